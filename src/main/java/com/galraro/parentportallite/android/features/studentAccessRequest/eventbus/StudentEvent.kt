/*
 * Event-bus message about students that carries a single status code.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.eventbus

data class StudentEvent(val status: Int)
