/*
 * Two genders. from matches the exact, case-sensitive name and throws IllegalArgumentException for
 * anything else.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.entity

enum class Gender {
    MALE,
    FEMALE,
    ;

    companion object {
        fun from(gender: String): Gender =
            Gender.valueOf(gender)
    }
}
