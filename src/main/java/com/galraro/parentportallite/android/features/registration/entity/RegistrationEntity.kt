/*
 * Holds a nullable registration message. empty() builds one whose message is String.empty().
 */
package com.galraro.parentportallite.android.features.registration.entity

import com.galraro.parentportallite.android.core.extension.empty

data class RegistrationEntity(
    val message: String?
) {

    companion object {

        fun empty() = RegistrationEntity(String.empty())
    }

}
