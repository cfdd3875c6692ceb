/*
 * Stores a TenantSetting in a Realm running under Robolectric through TenantSettingUtils, then
 * asks the same utils which trip values to show for that tenant, with each test using its own
 * tenant id.
 */
package com.galraro.parentportallite.android.shared.tenantSetting

import org.robolectric.RuntimeEnvironment
import com.galraro.parentportallite.android.features.home.entity.TenantSetting
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenantSettingUtilsTest {
    private lateinit var realm: Realm
    private val utils = TenantSettingUtils()

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("test").build())
        realm = Realm.getDefaultInstance()
    }

    @Test
    fun `only the trip values that the tenant enables are shown, in name, number, route order`() {
        utils.updateTenantSetting(realm, TenantSetting("t1", vehicleNameEnabled = true, routeCodeEnabled = true))
        // Name and route are enabled, so "Bus A" and "R1" come back lowercased and the number "12"
        // is left out.
        assertEquals(listOf("bus a", "r1"), utils.getAllTripInformation(realm, "t1", "Bus A", "12", "R1"))
    }

    @Test
    fun `with nothing enabled the first non-empty value is shown`() {
        utils.updateTenantSetting(realm, TenantSetting("t2"))
        // The name is empty and nothing is enabled, so "12", the first non-empty of the three, is
        // the only value, and the priority form pairs it with BusNumber.
        assertEquals(listOf("12"), utils.getAllTripInformation(realm, "t2", "", "12", "R1"))
        assertEquals(VehicleInfoType.BusNumber to "12", utils.getTripInformationByPriority(realm, "t2", "", "12", "R1"))
    }
}
