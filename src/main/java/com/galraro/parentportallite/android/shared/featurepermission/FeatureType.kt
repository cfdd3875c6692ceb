/*
 * Fixed feature keys for permission lookups. Each child key extends its parent's key with another
 * colon-separated segment, such as "PPL:ST" and "PPL:ST:AS".
 */
package com.galraro.parentportallite.android.shared.featurepermission

enum class FeatureType(val key: String) {
    STUDENT("PPL:ST"),
    ADD_STUDENT_ACCESS_REQUEST("PPL:ST:AS"),
    REMOVE_STUDENT_ACCESS_REQUEST("PPL:ST:RS"),
    WHERE_MY_CHILD("PPL:ST:WMC"),
    SCAN_HISTORY("PPL:ST:SH"),
    LINK_STUDENT_VEHICLE("PPL:ST:LSV"),
    REMOVE_STUDENT_VEHICLE_LINK("PPL:ST:RSV"),
    SETTING_SCAN_NOTIFICATION("PPL:SSN"),
    SETTINGS_SCAN_NOTIFICATION_STUDENT_LIST("PPL:SSN:STL")
}
