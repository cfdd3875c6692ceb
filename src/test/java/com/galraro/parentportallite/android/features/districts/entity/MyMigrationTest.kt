/*
 * Checks MyMigration through Realm's migrateRealm in a Robolectric app. When no database file
 * exists there is nothing to migrate. A database created at schema version 6 gains the
 * TenantSetting class with routeCodeEnabled, and a typeString field on FeaturePermission, on its
 * way to version 7.
 */
package com.galraro.parentportallite.android.features.districts.entity

import org.robolectric.RuntimeEnvironment
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.FileNotFoundException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyMigrationTest {
    @Before
    fun setUp() {
        // Realm must be initialised with a context before any configuration is used.
        Realm.init(RuntimeEnvironment.getApplication())
    }

    @Test(expected = FileNotFoundException::class)
    fun `a fresh install has no database to migrate`() {
        Realm.migrateRealm(RealmConfiguration.Builder().name("PPL").schemaVersion(7).build(), MyMigration())
    }

    @Test
    fun `a version 6 database gets the tenant settings class`() {
        val old = RealmConfiguration.Builder().name("PPL").schemaVersion(6).build()
        Realm.setDefaultConfiguration(old)
        // Opening the default instance creates the version 6 file that migrateRealm then finds and
        // upgrades.
        Realm.getDefaultInstance()
        var migrated = false
        Realm.migrateRealm(RealmConfiguration.Builder().name("PPL").schemaVersion(7).build()) { realm, oldVersion, newVersion ->
            assertFalse(realm.schema.contains("TenantSetting"))
            MyMigration().migrate(realm, oldVersion, newVersion)
            assertTrue(realm.schema.get("TenantSetting")!!.hasField("routeCodeEnabled"))
            assertTrue(realm.schema.get("FeaturePermission")!!.hasField("typeString"))
            migrated = true
        }
        // The flag shows that the wrapped migration really ran, so its assertions were checked.
        assertTrue(migrated)
    }
}
