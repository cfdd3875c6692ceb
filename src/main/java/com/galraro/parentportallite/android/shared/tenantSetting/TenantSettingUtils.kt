/*
 * Decides how a trip's vehicle name, bus number and route code are shown, based on the tenant's
 * three enabled flags. Settings are looked up in the in-memory cache first, then in Realm through
 * TenantSettingsDao, and fall back to TenantSetting.default. Saves go to Realm first, and they
 * replace the cache only when the save returns a result. The flag list and the value list are
 * always built in the same order, so they can be zipped and indexed together.
 */
package com.galraro.parentportallite.android.shared.tenantSetting

import android.util.Log
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.twoDash
import com.galraro.parentportallite.android.features.home.entity.TenantSetting
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TenantSettingUtils @Inject constructor(){
    companion object {
        const val TAG = "TenantSettingUtils"
        /**
         * Positions in the flag and value lists, which follow the order vehicle name, bus number,
         * route code.
         */
        private const val vehicleNameIndex = 0
        private const val busNumberIndex = 1
        private const val routeCodeIndex = 2
    }

    /// in-memory cache of tenant settings
    var mCache: MutableList<TenantSetting> = mutableListOf()

    // region Save Tenant Settings
    /** Save Tenant Setting in cache and realm */
    fun updateTenantSetting(realm: Realm, tenantSetting: TenantSetting) {
        // A single save replaces the whole cache with that one setting; if the save fails and
        // returns null, the cache is left as it was.
        TenantSettingsDao.saveTenantSetting(realm, tenantSetting)?.let {
            mCache.clear()
            mCache.add(it)
        }
    }

    /** Save List Tenant Setting in cache and realm */
    fun updateTenantSetting(realm: Realm, listTenantSetting: List<TenantSetting>) {
        TenantSettingsDao.saveTenantSetting(realm, listTenantSetting)?.let {
            mCache.clear()
            mCache.addAll(it)
        }
    }
    // endregion

    fun getAllTripInformation(realm: Realm, tenantId: String,
                              busName: String, busNumber: String,
                              routeCode: String): List<String> {
        val setting = findTenantSetting(realm, tenantId)

        val settings = listOf<Boolean>(setting.vehicleNameEnabled,
                setting.busNumberEnabled,
                setting.routeCodeEnabled)
        val rawValues = listOf<String>(busName, busNumber, routeCode)

        // With no flag enabled, returns only the first non-empty value, or a list holding one
        // empty string if all three values are empty.
        if(settings.all { it.not() }) {
            return listOf(rawValues.firstOrNull {
                it.isNotEmpty()
            } ?: "")
        }
        // Otherwise keeps the enabled fields in order and lowercases them, keeping empty ones;
        // e.g. flags (true, false, true) with ("Bus A", "12", "R1") give ["bus a", "r1"].
        var displayValues = settings
                .zip(rawValues)
                .filter { it.first }
                .map { it.second.lowercase() }

        return displayValues
    }
    /**
     *  Internal API for retrieving the trip information.
     *  - busName, busNumber and routeCode are trip information
     */
    fun getTripInformationByPriority(realm: Realm, tenantId: String,
                              busName: String, busNumber: String, routeCode: String): Pair<VehicleInfoType, String> {
        val setting = findTenantSetting(realm, tenantId)

        val rawValues = listOf<String>(busName, busNumber, routeCode)
        val settings = listOf<Boolean>(setting.vehicleNameEnabled,
                setting.busNumberEnabled,
                setting.routeCodeEnabled)
        // If all settings are false, treat every value as enabled
        val displayVehicle = if(settings.all { it.not() }) listOf(true, true, true) else settings

        // Disabled values are blanked, and the index of the first non-empty value then picks both
        // the enum constant and the raw value. This relies on VehicleInfoType declaring its
        // constants in the same order as the lists. For example, all flags false with ("", "12",
        // "R1") give (BusNumber, "12"), and no non-empty value gives (VehicleName, twoDash).
        return displayVehicle
                .zip(rawValues).map {
                    if (it.first) it.second else String.empty()
                }.indexOfFirst { it.isNotEmpty() }.let {
                    if (it == -1) {
                        Pair(VehicleInfoType.VehicleName, String.twoDash())
                    } else {
                        Pair(VehicleInfoType.values()[it], rawValues[it])
                    }
                }
    }

    /**
     *  Internal API for rendering the trip information.
     *  - busName, busNumber and routeCode are trip information
     *  - displayVehicleInfo is method for updating value on trip information view
     *  - displayRouteInfo is method for updating route info on trip information view
     */
    fun renderTripInformation(realm: Realm, tenantId: String,
                              busName: String, busNumber: String, routeCode: String,
                              displayVehicleInfo: (Boolean, String) -> Unit,
                              displayRouteInfo:(Boolean, String) -> Unit) {
        Log.d(TAG, "renderTripInformation")
        val setting = findTenantSetting(realm, tenantId)

        val rawValues = listOf(busName, busNumber, routeCode)
        val settings = listOf(setting.vehicleNameEnabled,
                setting.busNumberEnabled,
                setting.routeCodeEnabled)
        // When any flag is on, an enabled but empty field shows the twoDash placeholder and a
        // disabled field becomes empty, so an enabled field is never hidden.
        if(settings.any { it }) {
            val displayValues = settings.zip(rawValues).map {
                if (it.first) {
                    it.second.ifEmpty { String.twoDash() }
                } else {
                    String.empty()
                }
            }

            // Vehicle name and bus number share one view and are joined with " / " when both are
            // non-empty; e.g. flags (true, true, false) with ("Blue", "", "R1") show "Blue / "
            // followed by the twoDash placeholder, and the route is hidden.
            var display = displayValues[vehicleNameIndex]
            if(displayValues[busNumberIndex].isNotEmpty()) {
                display = if (display.isNotEmpty()) {
                    "${display} / ${displayValues[busNumberIndex]}"
                } else {
                    displayValues[busNumberIndex]
                }
            }
            displayVehicleInfo(display.isNotEmpty(), display)
            displayRouteInfo(displayValues[routeCodeIndex].isNotEmpty(), displayValues[routeCodeIndex])
        } else {
            getVehicleInfoByPriority(busName, busNumber, routeCode, displayVehicleInfo, displayRouteInfo)
        }
    }

    /**
     * Find tenant setting in cache then find in realm db
     */
    private fun findTenantSetting(realm: Realm, tenantId: String): TenantSetting {
        // A setting found in Realm is not added to the cache; only saves fill it.
        return mCache.firstOrNull {
            it.tenantId == tenantId
        } ?: TenantSettingsDao.findTenantSetting(realm, tenantId) ?: TenantSetting.default(tenantId)
    }

    // Shows the first non-empty value of busName, busNumber, routeCode and hides the route info
    private fun getVehicleInfoByPriority(busName: String, busNumber: String, routeCode: String,
                                         displayVehicleInfo: (Boolean, String) -> Unit,
                                         displayRouteInfo:(Boolean, String) -> Unit) {
        var display = busName
        var vehicleDisplay = displayVehicleInfo
        var routeDisplay = displayRouteInfo

        if(display.isEmpty()) {
            if(busNumber.isNotEmpty()) {
                display = busNumber
            } else if(routeCode.isNotEmpty()){
                display = routeCode

                // swap function
                vehicleDisplay = displayRouteInfo
                // With only a route code present, the callbacks are swapped, so the route code is
                // shown through displayRouteInfo and the vehicle view is hidden; e.g. ("", "",
                // "R1") calls displayRouteInfo(true, "R1") and displayVehicleInfo(false, empty).
                routeDisplay = displayVehicleInfo
            } else {
                display = String.twoDash()
            }
        }

        vehicleDisplay(true, display)
        routeDisplay(false, String.empty())
    }
}
