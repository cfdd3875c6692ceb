/*
 * Decides whether a feature should be shown, using permission records read from a Realm database,
 * and calls the caller's callbacks to match. initInstance must run first, because it caches the
 * default Realm that every lookup shares; until then the render methods call no callback and
 * checkTenantPermission returns false. Each render or check method looks up the app record for a
 * key through FeaturePermissionDao, and sometimes a tenant record too. It passes them to
 * hasPermission, which reads the availability bit mask and returns SHOW or HIDE. The render
 * methods turn SHOW into action() and HIDE into hide(), and clear deletes the stored records
 * through the same DAO.
 */
package com.galraro.parentportallite.android.shared.featurepermission

import io.realm.Realm

object FeaturePermissionHelper {

    /**
     * Set only by initInstance and never reset, so clear leaves it cached.
     */
    private var mRealm: Realm? = null

    fun initInstance() {
        // Only the first call opens the default Realm; later calls reuse the cached instance.
        if (mRealm == null) {
            mRealm = Realm.getDefaultInstance();
        }
    }

    /***
     * check the feature permission
     * @appPermission - app permission data
     * @tenantFeaturePermission - tenant permission data
     * @featurePermissionType - permission type of app, appAction, tenant
     */
    fun hasPermission(
        appPermission: FeaturePermission,
        tenantFeaturePermission: FeaturePermission? = null,
        featurePermissionType: FeaturePermissionType
    ): FeaturePermissionVisibilityType {
        // availability is a bit mask: 1 means visible, 2 means enabled and 4 means the tenant
        // record decides. For example, 7 sets all three, 3 is visible and enabled, and 5 is
        // visible and tenant-controlled but not enabled at app level.
        val isVisble =
            (appPermission.availability and 1) == 1 // check first first bit 1 availability
        val isEnabled =
            (appPermission.availability and 2) == 2 // check second second bit 2 enabled
        val needTenantPermssion =
            (appPermission.availability and 4) == 4 // check third availbility 4 tenant
        var result = false;

        when (featurePermissionType) {
            // App and action features show only when both the visible and enabled bits are set, so
            // availability 2 gives HIDE because bit 1 is clear.
            FeaturePermissionType.APP, FeaturePermissionType.APP_ACTION -> {
                // app or action feature permissions
                result = if (isVisble) {
                    isEnabled
                } else false
            }
            FeaturePermissionType.TENANT -> {
                if (isVisble) {
                    result = if (needTenantPermssion) {
                        // With the tenant bit set, the tenant record's enable flag wins, and the
                        // app's enabled bit is only the fallback when no tenant record exists.
                        // With availability 5, an enabled tenant record gives SHOW, but no tenant
                        // record gives HIDE.
                        tenantFeaturePermission?.enable ?: isEnabled
                    } else {
                        isEnabled
                    }
                }
            }
        }


        // Only SHOW or HIDE comes out of this method, never SHOW_MESSAGE.
        return if (result)
            FeaturePermissionVisibilityType.SHOW
        else
            FeaturePermissionVisibilityType.HIDE
    }

    /**
     * Evaluates the app record for key together with the tenant record for key and tenantId, using
     * TENANT rules. A missing app record always leads to hide().
     */
    fun renderTenantPermission(
        key: String,
        tenantId: String,
        action: () -> Unit,
        hide: () -> Unit,
        warning: () -> Unit
    ) {
        mRealm?.let {
            val appFeaturePermission =
                FeaturePermissionDao.findAppFeaturePermission(
                    it,
                    key,
                    FeaturePermissionType.APP.name
                )

            val tenantFeaturePermission =
                FeaturePermissionDao.findTenantFeaturePermission(
                    it,
                    key,
                    tenantId,
                    FeaturePermissionType.TENANT.name
                )

            if (appFeaturePermission != null) {
                val result = FeaturePermissionHelper.hasPermission(
                    appPermission = appFeaturePermission,
                    tenantFeaturePermission = tenantFeaturePermission,
                    featurePermissionType = FeaturePermissionType.TENANT
                )

                // The else branch runs nothing, and hasPermission never returns the value it would
                // catch.
                when (result) {
                    FeaturePermissionVisibilityType.SHOW -> {
                        action()
                    }
                    FeaturePermissionVisibilityType.HIDE -> {
                        hide()
                    }
                    else -> {
                    }
                }
            } else {
                hide()
            }
        }

    }

    /**
     * Uses APP rules on the app record alone, so the tenant bit has no effect here.
     */
    fun renderAppPermission(
        key: String,
        action: () -> Unit,
        hide: () -> Unit,
        warning: () -> Unit
    ) {
        mRealm?.let {
            val appFeaturePermission =
                FeaturePermissionDao.findAppFeaturePermission(
                    it,
                    key,
                    FeaturePermissionType.APP.name
                )

            if (appFeaturePermission != null) {
                val result = FeaturePermissionHelper.hasPermission(
                    appPermission = appFeaturePermission,
                    tenantFeaturePermission = null,
                    featurePermissionType = FeaturePermissionType.APP
                )

                when (result) {
                    FeaturePermissionVisibilityType.SHOW -> {
                        action()
                    }
                    FeaturePermissionVisibilityType.HIDE -> {
                        hide()
                    }
                    else -> {
                    }
                }
            } else {
                hide()
            }

        }
    }

    /**
     * Follows the same lookups and rules as renderTenantPermission but returns true only for SHOW.
     * It returns false when the Realm is not cached, the app record is missing or the result is
     * HIDE.
     */
    fun checkTenantPermission(key: String, tenantId: String): Boolean {
        var isPermissionEnabled = false
        mRealm?.let {
            val appFeaturePermission =
                FeaturePermissionDao.findAppFeaturePermission(
                    it,
                    key,
                    FeaturePermissionType.APP.name
                )

            val tenantFeaturePermission =
                FeaturePermissionDao.findTenantFeaturePermission(
                    it,
                    key,
                    tenantId,
                    FeaturePermissionType.TENANT.name
                )

            if (appFeaturePermission != null) {
                val result = FeaturePermissionHelper.hasPermission(
                    appPermission = appFeaturePermission,
                    tenantFeaturePermission = tenantFeaturePermission,
                    featurePermissionType = FeaturePermissionType.TENANT
                )

                if (result == FeaturePermissionVisibilityType.SHOW) {
                    isPermissionEnabled = true
                }
            }
        }

        return isPermissionEnabled
    }

    fun renderAtLeastTenantPermission(
        key: String,
        action: () -> Unit,
        hide: () -> Unit,
        warning: () -> Unit
    ) {
        mRealm?.let { it ->
            val appFeaturePermission =
                FeaturePermissionDao.findAppFeaturePermission(
                    it,
                    key,
                    FeaturePermissionType.APP.name
                )

            // Gets every TENANT record for key and keeps those whose key, with their own tenantId
            // removed from the end, equals key. For example, key "K" with tenantId "t1" matches a
            // stored key "Kt1". Only enabled records are kept.
            val resultTenantPermssion =
                FeaturePermissionDao.findAllTenantFeaturePermission(
                    it,
                    key,
                    FeaturePermissionType.TENANT.name
                )
                    ?.filter { tenantPermission ->
                        tenantPermission.key.removeSuffix(tenantPermission.tenantId) == key
                    }
                    ?.filter {
                        it.enable
                    }


            // Only the first surviving tenant record is used, so one enabled tenant is enough for
            // SHOW when the app record is visible and has the tenant bit. If no tenant record
            // survives, hide() runs.
            resultTenantPermssion?.firstOrNull()?.let { tenantPermssionObj: FeaturePermission ->
                if (appFeaturePermission != null) {
                    val permissionResult = FeaturePermissionHelper.hasPermission(
                        appPermission = appFeaturePermission,
                        tenantFeaturePermission = tenantPermssionObj,
                        featurePermissionType = FeaturePermissionType.TENANT
                    )

                    when (permissionResult) {
                        FeaturePermissionVisibilityType.SHOW -> {
                            action()
                        }
                        FeaturePermissionVisibilityType.HIDE -> {
                            hide()
                        }
                        else -> {
                        }
                    }
                } else {
                    hide()
                }
            } ?: hide()
        }

    }

    fun clear() {
        // Deletes the stored records but keeps the cached Realm, so later lookups find nothing and
        // call hide().
        mRealm?.let {
            FeaturePermissionDao.deleteFeaturePermission(it)
        }
    }
}
