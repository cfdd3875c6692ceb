/*
 * Pairs a mutable title with an optional integer type.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

class Model(
    var title: String,
    var type: Int?
)
