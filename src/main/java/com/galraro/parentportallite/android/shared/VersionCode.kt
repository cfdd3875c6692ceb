/*
 * Builds version strings from the app's own PackageInfo and falls back to defaults when the
 * package lookup throws NameNotFoundException.
 */
package com.galraro.parentportallite.android.shared

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat

import com.galraro.parentportallite.android.core.extension.empty

object VersionCode {
    fun getVersionInfo(context: Context): String {
        // Version name followed by the last two digits of the version code
        var versionCode = 0
        var versionName = String.empty()
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: String.empty()

            // Example: version name 2.1.0 with version code 20105 gives 20105 % 100 = 5, so the
            // result is "2.1.0 (5)"; no leading zero is kept.
            versionCode = (PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt() % 100)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "$versionName ($versionCode)"
    }

    /**
     * Returns only the version name, or the String.empty() default when the lookup fails or the
     * name is null.
     */
    fun getCurrentVersion(context: Context): String {
        var currentVersion = String.empty()
        try {
            currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: String.empty()

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return currentVersion
    }
}
