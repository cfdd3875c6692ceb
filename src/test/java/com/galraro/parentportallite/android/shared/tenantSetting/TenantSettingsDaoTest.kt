/*
 * Runs TenantSettingsDao against Realm in a Robolectric context. The first test walks through a
 * list save, lookups by one id and by several, a replace and a full delete. The second deletes a
 * stored object through Realm itself and checks that the DAO no longer finds it.
 */
package com.galraro.parentportallite.android.shared.tenantSetting

import org.robolectric.RuntimeEnvironment
import com.galraro.parentportallite.android.features.home.entity.TenantSetting
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Realm stand-in keeps, finds, updates and deletes objects as the app's DAOs use it. */
@RunWith(RobolectricTestRunner::class)
class TenantSettingsDaoTest {
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        // Realm.init has to run before any other Realm call, and Robolectric supplies the
        // application it takes.
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("PPL").schemaVersion(7).build())
        realm = Realm.getDefaultInstance()
    }

    @Test
    fun `settings are kept by tenant, found by one or several ids, replaced and deleted`() {
        TenantSettingsDao.saveTenantSetting(realm, listOf(TenantSetting("t1", busNumberEnabled = true), TenantSetting("t2"), TenantSetting("t3")))
        assertTrue(TenantSettingsDao.findTenantSetting(realm, "t1")!!.busNumberEnabled)
        // The test expects results in the order of the ids asked for, t1 then t3, with t2 left
        // out.
        assertEquals(listOf("t1", "t3"), TenantSettingsDao.findTenantSetting(realm, listOf("t1", "t3")).map { it.tenantId })

        // Saving the same tenant again replaces it; a stored copy doesn't follow the caller's object.
        val update = TenantSetting("t1", routeCodeEnabled = true)
        TenantSettingsDao.saveTenantSetting(realm, update)
        update.routeCodeEnabled = false
        val stored = TenantSettingsDao.findTenantSetting(realm, "t1")!!
        // busNumberEnabled was true for t1 before, and the update left it at its default, so the
        // save replaced the whole object rather than merging fields.
        assertFalse(stored.busNumberEnabled)
        assertTrue(stored.routeCodeEnabled)
        // An empty id list gives every stored setting: three, because t1 was replaced, not added.
        assertEquals(3, TenantSettingsDao.findTenantSetting(realm, listOf()).size)

        TenantSettingsDao.deleteTenantSettings(realm)
        assertNull(TenantSettingsDao.findTenantSetting(realm, "t1"))
    }

    @Test
    fun `a stored object deleted from Realm is no longer valid and no longer found`() {
        TenantSettingsDao.saveTenantSetting(realm, TenantSetting("t1"))
        val stored = TenantSettingsDao.findTenantSetting(realm, "t1")!!
        // Realm allows deleteFromRealm only inside a write transaction.
        realm.executeTransaction { stored.deleteFromRealm() }
        assertFalse(stored.isValid())
        assertNull(TenantSettingsDao.findTenantSetting(realm, "t1"))
    }
}
