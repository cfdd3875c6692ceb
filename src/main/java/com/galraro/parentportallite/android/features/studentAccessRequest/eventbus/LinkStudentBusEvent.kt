/*
 * Event-bus message for a student-bus link, carrying one status code.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.eventbus

data class LinkStudentBusEvent(val status: Int)
