/*
 * Holds one subscription notification record, covering alert-zone, device, school, trip and
 * student details. Only alertZoneId and the three flags isLoggedIn, loggedIn and pushNotification
 * must be passed; every other field has a default. The companion's empty() builds a placeholder
 * instance through shared String, Long and AlertZoneLocation helpers.
 */
package com.galraro.parentportallite.android.features.geofences.entity

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.zero

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property, including
 * the mutable enabled, studentId and isGraySwipe. Changing one of those after the object is stored
 * in a hash-based set or used as a map key changes its hash and can make it unfindable there.
 */
data class SubscriptionNotification(
  val alertZoneId: String,
  val alertZoneAddress: String? = null,
  val alertZoneToTime: String? = null,
  val alertZoneFromTime: String? = null,
  val alertZoneLastNotificationTime: Long? = null,
  val alertZoneLLocation: AlertZoneLocation? = null,
  val alertZoneName: String? = null,
  val busNumber: String? = null,
  val created: Long? = null,
  val deviceId: String? = null,
  val deviceToken: String? = null,
  val endPointArn: String? = null,
  val id: String? = null,
  val isLoggedIn: Boolean,
  val lastModified: Long? = null,
  val loggedIn: Boolean,
  val personId: String? = null,
  val platform: String? = null,
  val pushNotification: Boolean,
  val registrationCode: String? = null,
  val registrationCodeDisplayName: String? = null,
  val schoolCode: String? = null,
  val schoolId: String? = null,
  val schoolName: String? = null,
  val sourceApp: String? = null,
  val subscriptionArn: String? = null,
  val subscriptionType: String? = null,
  val targetEntity: String? = null,
  val targetIdentity: String? = null,
  val tenantId: String? = null,
  val topicArn: String? = null,
  val topicName: String? = null,
  val tripFrequency: String? = null,
  val tripId: String? = null,
  val userId: String? = null,
  val vehicleId: String? = null,
  var enabled: Boolean = false,
  val studentFirstName: String? = null,
  val studentLastName: String? = null,
  var studentId: String? = null,
  var isGraySwipe: Boolean = false
) {
  /**
   * Factory for a placeholder instance, kept on the class so callers need no instance.
   */
  companion object {
    /**
     * Passes an explicit helper value for every parameter except isGraySwipe, which keeps its
     * false default. The result therefore differs from one built with only the required arguments,
     * whose nullable fields stay null. Each call returns a new instance, so mutating its var
     * fields affects no other caller.
     */
    fun empty() = SubscriptionNotification(
      alertZoneId = String.empty(),
      alertZoneAddress = String.empty(),
      alertZoneToTime = String.empty(),
      alertZoneFromTime = String.empty(),
      alertZoneLastNotificationTime = Long.zero(),
      alertZoneLLocation = AlertZoneLocation.empty(),
      alertZoneName = String.empty(),
      busNumber = String.empty(),
      created = Long.zero(),
      deviceId = String.empty(),
      deviceToken = String.empty(),
      endPointArn = String.empty(),
      sourceApp = String.empty(),
      subscriptionType = String.empty(),
      id = String.empty(),
      isLoggedIn = false,
      lastModified = Long.zero(),
      loggedIn = false,
      personId = String.empty(),
      platform = String.empty(),
      pushNotification = false,
      registrationCode = String.empty(),
      registrationCodeDisplayName = String.empty(),
      schoolCode = String.empty(),
      schoolId = String.empty(),
      schoolName = String.empty(),
      subscriptionArn = String.empty(),
      targetEntity = String.empty(),
      targetIdentity = String.empty(),
      tenantId = String.empty(),
      topicArn = String.empty(),
      tripFrequency = String.empty(),
      tripId = String.empty(),
      topicName = String.empty(),
      userId = String.empty(),
      vehicleId = String.empty(),
      enabled = false,
      studentFirstName = String.empty(),
      studentLastName = String.empty(),
      studentId = String.empty()
    )
  }
}
