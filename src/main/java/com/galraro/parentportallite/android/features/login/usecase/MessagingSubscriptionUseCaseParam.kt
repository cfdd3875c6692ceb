/*
 * Carries the device UUID and email that a messaging subscription request needs.
 */
package com.galraro.parentportallite.android.features.login.usecase

class MessagingSubscriptionUseCaseParam(
    val deviceUUID: String,
    val email: String
)
