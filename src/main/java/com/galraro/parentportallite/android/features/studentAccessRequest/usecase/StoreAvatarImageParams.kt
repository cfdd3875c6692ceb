/*
 * Bundles the user id, student and image file that StoreAvatarImageUseCase combines to save an
 * avatar.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.usecase

import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student

import java.io.File

class StoreAvatarImageParams(
    val userId: String,
    val student: Student,
    val avatarFile: File
)
