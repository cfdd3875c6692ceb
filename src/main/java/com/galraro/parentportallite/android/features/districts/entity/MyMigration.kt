/*
 * Upgrades the app's Realm schema in place, working on the DynamicRealm that Realm passes in when
 * the stored schema version is older than the configured one. The single method runs version-gated
 * blocks in ascending order. From version 2 on, each test is oldVersion <= N, so a database
 * several versions behind runs every later block in turn, while the first block runs only when
 * oldVersion is exactly 1. Each block edits the shared RealmSchema: it adds nullable columns,
 * retypes the Geofence key and makes sure the FeaturePermission and TenantSetting classes exist.
 */
package com.galraro.parentportallite.android.features.districts.entity

import android.util.Log
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class MyMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Log.e("migration", "MyMigration start")

        val schema = realm.schema


        //if old 1
        if(oldVersion == 1L) {
            // schema.get returns null when the class is absent, and the ?. chains then skip that
            // block's edits without raising an error.
            val fallowRealmSchema = schema.get("FollowedVehicle")
            // A String column added without attributes is already nullable in Realm, so this check
            // normally finds nothing to change; let receives the same RealmObjectSchema that
            // addField returns.
            fallowRealmSchema?.addField("vehicleName", String::class.java)?.let { field ->
                if(!field.isNullable("vehicleName")){
                    field.setNullable("vehicleName", true)
                }
            }

            val notificationRealm = schema.get("VehicleNotification")
            notificationRealm?.addField("vehicleName", String::class.java)?.let { field ->
                if(!field.isNullable("vehicleName")){
                    field.setNullable("vehicleName", true)
                }
            }
        }

        //if old 2
        if(oldVersion <= 2L) {
            val fallowRealmSchema = schema.get("FollowedVehicle")
            // Int::class.java is the primitive int class, which Realm adds as a required column,
            // so setNullable is what actually makes numberOfAlertZone nullable.
            fallowRealmSchema?.addField("numberOfAlertZone", Int::class.java)?.let { field ->
                if(!field.isNullable("numberOfAlertZone")){
                    field.setNullable("numberOfAlertZone", true)
                }
            }

            // The same applies to the primitive boolean class: enable is added as required and
            // then relaxed to nullable.
            fallowRealmSchema?.addField("enable", Boolean::class.java)?.let { field ->
                if(!field.isNullable("enable")){
                    field.setNullable("enable", true)
                }
            }

            val notificationRealm = schema.get("VehicleNotification")
            notificationRealm?.addField("numberOfAlertZone", Int::class.java)?.let { field ->
                if(!field.isNullable("numberOfAlertZone")){
                    field.setNullable("numberOfAlertZone", true)
                }
            }
        }

        // if old 3
        if(oldVersion <= 3L) {
            // Adds a nullable string registrationCodeId to Geofence for databases at version 3 or
            // earlier.
            val geofenceSchema = schema.get("Geofence")
            geofenceSchema?.addField("registrationCodeId", String::class.java)?.let { field ->
                if(!field.isNullable("registrationCodeId")){
                    field.setNullable("registrationCodeId", true)
                }
            }
        }

        //if old 4
        if (oldVersion <= 4L) {
            // These steps must run in this order: id_tmp has to be filled from id before id is
            // dropped, and the key can be set only once the column holds unique values. For
            // example, an object with id 42 ends up with a primary key id of "42"; distinct ints
            // give distinct decimal strings, so uniqueness carries over.
            val geofenceSchema = schema.get("Geofence") // 1 - получение из DynamicRealm объекта, который нужно изменить
            geofenceSchema?.addField("id_tmp", String::class.java, FieldAttribute.REQUIRED) // 2 - создаем новое поле "id_tmp", которое будет являться первичным ключом
                ?.transform { obj -> // 3 - преобразовываем старые данные типа int в string
                    obj.setString("id_tmp", obj.getInt("id").toString())
                }
                ?.removeField("id") // 4 - удаляем первоначальное поле с данными в типе данных int
                ?.addPrimaryKey("id_tmp") // 5 - добавляем первичный ключ
                ?.renameField("id_tmp", "id") // 6 - переименменовываем поле (убираем "_tmp")
        }

        //if old 6
        if(oldVersion <= 6L) {
            // Existing installs may already have some FeaturePermission columns, so each column is
            // added only when hasField reports it missing; a class that is absent altogether goes
            // to the create branch below, which adds the same seven fields.
            schema.get("FeaturePermission")?.let {
                if (!it.hasField("key")) {
                    // setRequired marks the String primary key as non-nullable, because a String
                    // key column is otherwise created nullable.
                    it.addField("key", String::class.java, FieldAttribute.PRIMARY_KEY)
                    it.setRequired("key", true)
                }
                if (!it.hasField("name")) {
                    it.addField("name", String::class.java, FieldAttribute.REQUIRED)
                }
                if (!it.hasField("availability")) {
                    it.addField("availability", Int::class.java, FieldAttribute.REQUIRED)
                }
                if (!it.hasField("message")) {
                    it.addField("message", String::class.java, FieldAttribute.REQUIRED)
                }
                if (!it.hasField("enable")) {
                    it.addField("enable", Boolean::class.java, FieldAttribute.REQUIRED)
                }
                if (!it.hasField("tenantId")) {
                    it.addField("tenantId", String::class.java, FieldAttribute.REQUIRED)
                }
                if (!it.hasField("typeString")) {
                    it.addField("typeString", String::class.java, FieldAttribute.REQUIRED)
                }
            } ?: run {
                schema.create("FeaturePermission").apply {
                    addField("key", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .setRequired("key", true)
                    addField("name", String::class.java, FieldAttribute.REQUIRED)
                    addField("availability", Int::class.java, FieldAttribute.REQUIRED)
                    addField("message", String::class.java, FieldAttribute.REQUIRED)
                    addField("enable", Boolean::class.java, FieldAttribute.REQUIRED)
                    addField("tenantId", String::class.java, FieldAttribute.REQUIRED)
                    addField("typeString", String::class.java, FieldAttribute.REQUIRED)
                }
            }
        }

        // if old 7
        if(oldVersion <= 7L) {
            // Check if TenantSetting class already exists
            if (!schema.contains("TenantSetting")) {
                // The class is created only when missing, so running this block on a database that
                // already has TenantSetting leaves its fields as they are; tenantId is the
                // required string primary key.
                schema.create("TenantSetting").apply {
                    addField("tenantId", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .setRequired("tenantId", true)
                    addField("settingType", String::class.java, FieldAttribute.REQUIRED)
                    addField("status", String::class.java, FieldAttribute.REQUIRED)
                    addField("busNumberEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
                    addField("vehicleNameEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
                    addField("routeCodeEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
                }
            }
        }

    }
}
