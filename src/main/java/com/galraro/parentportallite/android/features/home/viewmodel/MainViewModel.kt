/*
 * Runs the home-screen startup chain and exposes its results through LiveData. getProfile fetches
 * the environment config, then the network profile, then the language file, then the application
 * config, and stores its feature permissions in Realm; each step starts the next from its
 * callback. The language step and the config step move on whether they succeed or fail, so the
 * chain reaches isGetProfileSuccess either way. The use cases are initialised in init and released
 * in dispose, and every invoke depends on that pairing.
 */
package com.galraro.parentportallite.android.features.home.viewmodel

import android.util.Base64
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.galraro.parentportallite.android.BuildConfig
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.ExecutorType
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.geofences.usecase.SaveAlertZoneUseCase
import com.galraro.parentportallite.android.features.home.entity.TenantListCache
import com.galraro.parentportallite.android.features.home.service.GetApplicationConfigParams
import com.galraro.parentportallite.android.features.home.usecase.GetApplicationConfigUseCase
import com.galraro.parentportallite.android.features.home.usecase.GetEnvConfigCase
import com.galraro.parentportallite.android.features.login.entity.Profile
import com.galraro.parentportallite.android.features.login.entity.VersionCheckingEntity
import com.galraro.parentportallite.android.features.login.service.EnvParams
import com.galraro.parentportallite.android.features.login.service.VersionCheckingParams
import com.galraro.parentportallite.android.features.login.usecase.GetProfileType
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCase
import com.galraro.parentportallite.android.features.login.usecase.GetProfileUseCaseParams
import com.galraro.parentportallite.android.features.login.usecase.VersionCheckingUseCase
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguagesParams
import com.galraro.parentportallite.android.features.multilanguages.usercase.DownloadMultiLanguagesUseCase
import com.galraro.parentportallite.android.features.vehicles.usercase.GetFollowedVehiclesUseCase
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionDao
import io.realm.Realm
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import javax.inject.Inject
import org.json.JSONObject

/**
 * All collaborators are injected. The Realm instance is shared with FeaturePermissionDao for every
 * permission write.
 */
class MainViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val getVersionCheckingUseCase: VersionCheckingUseCase,
    private val getEnvConfigCase: GetEnvConfigCase,
    private val getFollowedVehiclesUseCase: GetFollowedVehiclesUseCase,
    private val saveAlertZoneUseCase: SaveAlertZoneUseCase,
    private val getApplicationConfigUseCase: GetApplicationConfigUseCase,
    private val downloadMultiLanguagesUseCase: DownloadMultiLanguagesUseCase,
    private val preference: Preference,
    private val realm: Realm,
    private val multiLanguageCache: MultiLanguageCache,
    private val tenantListCache: TenantListCache
) : BaseViewModel() {
    /**
     * Stays null until a network profile passes the validity and email checks in
     * handleGetNetworkProfileSuccess.
     */
    var profile : Profile? = null
    /**
     * Set to true only when getApplicationConfigAfm succeeds. A failed refresh goes to the shared
     * failure handler, so this never changes on failure.
     */
    var refreshAfmSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Marks the end of the startup chain. Both the config success and config failure handlers set
     * it to true, so a true value does not mean the config was loaded.
     */
    var isGetProfileSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only non-null version results are posted.
     */
    var statusVersionChecking: MutableLiveData<VersionCheckingEntity> = MutableLiveData()

    /**
     * Every use case is initialised here before any invoke can run. dispose releases the same
     * seven use cases.
     */
    init {
        getEnvConfigCase.init()
        getProfileUseCase.init()
        getVersionCheckingUseCase.init()
        getFollowedVehiclesUseCase.init()
        saveAlertZoneUseCase.init()
        getApplicationConfigUseCase.init()
        downloadMultiLanguagesUseCase.init()
    }

    override fun dispose() {
        getEnvConfigCase.dispose()
        getProfileUseCase.dispose()
        getVersionCheckingUseCase.dispose()
        getFollowedVehiclesUseCase.dispose()
        saveAlertZoneUseCase.dispose()
        getApplicationConfigUseCase.dispose()
        downloadMultiLanguagesUseCase.dispose()
    }

    /**
     * This is a standalone permission refresh outside the startup chain. It shares the failure
     * handler, so a failed refresh sets isGetProfileSuccess instead of refreshAfmSuccess.
     */
    fun getApplicationConfigAfm() {
        val params = GetApplicationConfigParams(environment = preference.envName)
        getApplicationConfigUseCase.invoke(params) {
            it.either(::handleGetApplicationConfigFailure, ::handleAfmConfigSuccess)
        }
    }


    internal fun handleAfmConfigSuccess(map: HashMap<String, List<FeaturePermission>>) {
        Log.e("handleAfmConfigSuccess", "MainViewMode map = " + map)
        storeFeaturePermissions(map)
        refreshAfmSuccess.value = true

    }

    private fun getApplicationConfig() {
        val params = GetApplicationConfigParams(environment = preference.envName)
        getApplicationConfigUseCase.invoke(params) {
            it.either(::handleGetApplicationConfigFailure, ::handleGetApplicationConfigSuccess)
        }
    }

    internal fun handleGetApplicationConfigFailure(failure: Failure?) {
        isGetProfileSuccess.value = true
    }

    internal fun handleGetApplicationConfigSuccess(map: HashMap<String, List<FeaturePermission>>) {
        Log.e("permission", "MainViewMode map = " + map)
        storeFeaturePermissions(map)
        isGetProfileSuccess.value = true
    }

    /**
     * Clears every stored permission first, then saves each permission from every list in the map.
     * The map keys are not stored. Any exception is only logged, so a failure partway through
     * leaves just the entries saved before it.
     */
    private fun storeFeaturePermissions(map: HashMap<String, List<FeaturePermission>>) {
        try {
            FeaturePermissionDao.deleteFeaturePermission(realm)
            // With an empty map the stored permissions are still cleared and nothing is saved.
            if (!map.isNullOrEmpty()) {
                map.forEach { featurePermission ->
                    val key = featurePermission.key
                    featurePermission.value.forEach { featurePermission ->
                        FeaturePermissionDao.saveFeaturePermission(realm, featurePermission)
                    }

                }
            }
        } catch (ex: java.lang.Exception) {
            Log.e("permission", "ex = " + ex)
        }
    }

    /**
     * Fetch and store user profile.
     */
    fun getProfile() {
        // Without a login or a stored email the whole chain is skipped, and none of the LiveData
        // fields change.
        if (preference.isLoggedIn && preference.email.isNotEmpty()) {
            // The callback ignores the env-config result and always continues to the profile
            // fetch.
            getEnvConfigCase.invoke(EnvParams(preference.email, "Parent Portal Lite")) {
                handleAfterGetEnvConfig()
            }
        }
    }

    private fun handleAfterGetEnvConfig() {
        val params = GetProfileUseCaseParams(
            GetProfileType.NETWORK,
            preference.email
        )
        // The profile fetch runs on the ASYNC executor. Both branches start the language download,
        // so the chain goes on after a failed profile fetch. On success the profile is kept only
        // after the download has been started.
        getProfileUseCase.invoke(params, ExecutorType.ASYNC) {
            it.either(
                {
                    handleDownloadLanguage()
                },
                { profile ->
                    handleDownloadLanguage()
                    handleGetNetworkProfileSuccess(profile)
                }
            )
        }
    }

    internal fun handleDownloadLanguage() {
        // Falls back to "en" when no current language is stored. For example, an empty
        // currentLanguage sends language = "en", and "fr" sends "fr".
        var locale: String = "en"
        if (preference.currentLanguage.isNotEmpty()) {
            locale = preference.currentLanguage
        }
        val params = MultiLanguagesParams(
            BuildConfig.LOCALIZATION_URL,
            environment = preference.envName,
            language = locale,
            version = preference.version,
            userId = URLEncoder.encode(preference.email, "UTF-8")
        )
        downloadLanguage(params)
    }

    /**
     * Keeps the network profile if it is valid and has an email.
     */
    internal fun handleGetNetworkProfileSuccess(profile: Profile) {
        if (profile.isValid() && profile.getEmail().isNotEmpty()) {
            this.profile = profile
        }
    }

    /**
     * Runs the app version check.
     */
    fun getVersionChecking(params: VersionCheckingParams) {
        // Failures go to the base class handleFailure. Successes go to the null check below.
        getVersionCheckingUseCase.invoke(params) {
            it.either(::handleFailure, ::handleGetVersionCheckingSuccess)
        }
    }

    internal fun handleGetVersionCheckingSuccess(versionChecking: VersionCheckingEntity?) {
        if (versionChecking != null) {
            statusVersionChecking.value = versionChecking
        }
    }

    private fun downloadLanguage(params: MultiLanguagesParams) {
        downloadMultiLanguagesUseCase.invoke(params) {
            it.either(::handleDownloadLanguageFailure, ::handleDownloadLanguageSuccess)
        }
    }

    /**
     * A failed language download still moves the chain on to the application config.
     */
    internal fun handleDownloadLanguageFailure(failure: Failure?) {
        getApplicationConfig()
    }

    /**
     * The payload is Base64-encoded UTF-8 JSON. It is written to a file named by
     * preference.currentLanguage and put into the in-memory cache only when the object has at
     * least one key. getApplicationConfig runs afterwards even when the payload is null or empty.
     */
    internal fun handleDownloadLanguageSuccess(fileLanguage: String?) {
        if (fileLanguage != null && fileLanguage.isNotEmpty()) {
            val data =
                Base64.decode(fileLanguage, Base64.DEFAULT)
            val text = String(
                data,
                Charset.forName("UTF-8")
            )
            saveFileLanguagesData(text, preference.currentLanguage)

            val jsonObject = JSONObject(text)
            if (jsonObject.length() > 0) {
                multiLanguageCache.put(jsonObject)
            }
        }
        getApplicationConfig()
    }

    /**
     * Creates the languages directory and the file if they are missing. FileWriter opens the file
     * without append, so each save replaces the previous content.
     */
    private fun saveFileLanguagesData(mJsonResponse: String, fileName: String) {
        try {
            val file = File(
                "/data/data/com.galraro.parentportallite.android/languages",
                fileName
            )
            if (!file.parentFile.exists())
                file.parentFile.mkdirs()

            if (!file.exists()) {
                file.createNewFile()
            }
            val writer = FileWriter(file)
            writer.write(mJsonResponse)
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            Log.e("TAG", "Error in Writing: " + e.localizedMessage)
        }

    }

    /**
     * Reads the whole file into a buffer sized by available(). A missing file raises
     * FileNotFoundException, which is an IOException, so this returns null for it just as for a
     * read error.
     */
    fun getFileLanguagesData(fileName: String): String? {
        try {
            val fis = FileInputStream(
                File(
                    "/data/data/com.galraro.parentportallite.android/languages",
                    fileName
                )
            )
            val size = fis.available()
            val buffer = ByteArray(size)
            fis.read(buffer)
            fis.close()
            return String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            Log.e("TAG", "Error in Reading: " + e.localizedMessage)
            return null
        }

    }
}
