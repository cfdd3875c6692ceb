package com.galraro.parentportallite.android.features.studentAccessRequest.service

import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

/** Every call goes straight to the Retrofit-generated implementation of [StudentAPI]. */
@Singleton
class StudentService @Inject constructor(retrofit: Retrofit) : StudentAPI by retrofit.create(StudentAPI::class.java)
