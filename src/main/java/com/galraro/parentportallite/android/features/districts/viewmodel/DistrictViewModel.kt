/*
 * Loads the signed-in user's subscribed districts and lets the screen subscribe or unsubscribe a
 * registration code, publishing each result through LiveData and sending failures to the inherited
 * handleFailure. A district load also fans out: its distinct tenant ids drive an
 * application-config request whose feature permissions replace those stored in Realm, an optional
 * tenant-settings request, and a tenant-list cache update. Each use case is initialised in init
 * and released in dispose. Each public action first checks connectivity, and when offline it does
 * nothing, not even calling the progress callback.
 */
package com.galraro.parentportallite.android.features.districts.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.districts.entity.AccessRequestType
import com.galraro.parentportallite.android.features.districts.entity.AccessToRegisterDslAccept
import com.galraro.parentportallite.android.features.districts.entity.District
import com.galraro.parentportallite.android.features.districts.entity.RegistrationCode
import com.galraro.parentportallite.android.features.districts.entity.SubscribeCode
import com.galraro.parentportallite.android.features.districts.service.SubscribeCodeParam
import com.galraro.parentportallite.android.features.districts.service.UnSubscribeCodeParam
import com.galraro.parentportallite.android.features.districts.usecase.NewGetDistrictsUseCase
import com.galraro.parentportallite.android.features.districts.usecase.NewGetDistrictsUseCaseParams
import com.galraro.parentportallite.android.features.districts.usecase.NewSubscribeCodeUserCase
import com.galraro.parentportallite.android.features.districts.usecase.UnSubscribleCodeUserCase
import com.galraro.parentportallite.android.features.home.entity.TenantListCache
import com.galraro.parentportallite.android.features.home.service.GetApplicationConfigParams
import com.galraro.parentportallite.android.features.home.service.GetTenantSettingsParams
import com.galraro.parentportallite.android.features.home.usecase.GetApplicationConfigUseCase
import com.galraro.parentportallite.android.features.home.usecase.GetTenantSettingsUseCase
import com.galraro.parentportallite.android.features.profile.eventbus.ProfileEvent
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionDao
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils

import io.realm.Realm

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * The injected Realm is shared by the tenant-settings update and the feature-permission store.
 */
class DistrictViewModel @Inject constructor(
    private val newSubscribeCodeUserCase: NewSubscribeCodeUserCase,
    private val unSubscribleCodeUserCase: UnSubscribleCodeUserCase,
    private val newGetDistrictsUseCase: NewGetDistrictsUseCase,
    private val getApplicationConfigUseCase: GetApplicationConfigUseCase,
    private val getTenantSettingsUseCase: GetTenantSettingsUseCase,
    private val tenantSettingUtils: TenantSettingUtils,
    private val preference: Preference,
    private val tenantListCache: TenantListCache,
    private val connectivityProvider: ConnectivityProvider,
    private val realm: Realm
) : BaseViewModel() {

    /**
     * Holds every returned district sorted by tenantname, duplicates included; only the follow-up
     * requests use deduplicated tenant ids.
     */
    var districtList: MutableLiveData<List<District>> = MutableLiveData()
    var success: MutableLiveData<RegistrationCode> = MutableLiveData()
    var subscribeSuccess: MutableLiveData<SubscribeCode> = MutableLiveData()
    var unSubscribeSuccess: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Every use case is initialised here so any public method can invoke it; dispose releases the
     * same five.
     */
    init {
        newSubscribeCodeUserCase.init()
        unSubscribleCodeUserCase.init()
        newGetDistrictsUseCase.init()
        getApplicationConfigUseCase.init()
        getTenantSettingsUseCase.init()
    }

    override fun dispose() {
        newSubscribeCodeUserCase.dispose()
        unSubscribleCodeUserCase.dispose()
        newGetDistrictsUseCase.dispose()
        getApplicationConfigUseCase.dispose()
        getTenantSettingsUseCase.dispose()
    }

    /**
     * flagGetTenantSetting is passed through to handleGetDistrictsSuccess and decides whether
     * tenant settings are also fetched.
     */
    fun getSubscribedDistricts(showProgress: () -> Unit, flagGetTenantSetting: Boolean) {

        if (connectivityProvider.isNetworkAvailable()) {
            showProgress()

            // The email is sent both as the requesting user and inside the accept object, paired
            // with the REGISTRATIONCODE_SUBSCRIPTION request type name.
            val params = NewGetDistrictsUseCaseParams(
                preference.email, accept = AccessToRegisterDslAccept(
                    preference.email,
                    AccessRequestType.REGISTRATIONCODE_SUBSCRIPTION.name
                )
            )
            newGetDistrictsUseCase(params) { it.either(::handleFailure) { it2 -> handleGetDistrictsSuccess(it2, flagGetTenantSetting) } }

            // Notify the profile feature after requesting the district list.
            EventBus.getDefault().postSticky(ProfileEvent(1005))
        }
    }

    fun subscribeCode(showDistrictProgress: () -> Unit, registerCodeInput: String, deviceId: String) {
        if (connectivityProvider.isNetworkAvailable()) {
            showDistrictProgress()

            // The fourth argument is always an empty string; only the code, device id and email
            // vary.
            val param = SubscribeCodeParam(registerCodeInput, deviceId, preference.email, String.empty())
            newSubscribeCodeUserCase(param) {
                it.either(::handleFailure, ::handleSubscribleCodedSuccess)
            }
        }
    }

    fun unsubscribeCode(showDistrictProgress: () -> Unit, documentId: String, deviceId: String) {
        if (connectivityProvider.isNetworkAvailable()) {
            showDistrictProgress()

            val param = UnSubscribeCodeParam(documentId, deviceId)
            unSubscribleCodeUserCase(param) {
                it.either(::handleFailure, ::handleUnsubscribeCodeSuccess)
            }
        }
    }

    private fun getTenantSetting(tenantIds: List<String>) {
        // Only the VEHICLE_INFORMATION_RULE setting is requested, and a failure is ignored by the
        // empty lambda instead of reaching handleFailure.
        val params = GetTenantSettingsParams(tenantIds, listOf("VEHICLE_INFORMATION_RULE"))
        getTenantSettingsUseCase(params) {  it.either({ }, { listTenantSetting ->
            tenantSettingUtils.updateTenantSetting(realm, listTenantSetting)
        }) }
    }

    private fun handleGetDistrictsSuccess(list: List<District>, flagGetTenantSetting: Boolean = false) {
        // Example: districts with tenantids A, A, B give ids [A, B], which go to the config
        // request, the optional settings request and the cache. The let block yields Unit, which
        // run discards to return all three districts sorted by tenantname. An empty list skips the
        // follow-ups and leaves the cache as it was, but districtList is still set to the empty
        // list.
        districtList.value = list.distinctBy { it.tenantid }.map { it.tenantid }.let {
            if (it.isNotEmpty()) {
                getApplicationConfig(it)
                if (flagGetTenantSetting) {
                    getTenantSetting(it)
                }
                tenantListCache.putTenantList(it)
            }
        }.run { list.sortedBy { it.tenantname } }
    }

    private fun handleSubscribleCodedSuccess(success: SubscribeCode) {
        subscribeSuccess.value = success
    }

    /**
     * Posting Unit still notifies observers, so each successful unsubscribe fires once.
     */
    private fun handleUnsubscribeCodeSuccess(success: Unit) {
        unSubscribeSuccess.value = success
    }

    private fun getApplicationConfig(tenantIds: List<String>) {
        // The request covers all tenant ids together with the environment name from preferences.
        val params = GetApplicationConfigParams(tenantIds, preference.envName)
        getApplicationConfigUseCase(params) { it.either(::handleFailure, ::handleGetApplicationConfigSuccess) }
    }

    private fun handleGetApplicationConfigSuccess(map: HashMap<String, List<FeaturePermission>>) {
        storeFeaturePermissions(map)
    }

    /**
     * Replaces the stored permissions rather than merging them. The delete runs even for an empty
     * map, leaving none stored. If a save throws midway, the earlier deletes and saves stay in
     * place and the exception is only logged.
     */
    private fun storeFeaturePermissions(map: HashMap<String, List<FeaturePermission>>) {
        try {
            FeaturePermissionDao.deleteFeaturePermission(realm)
            if (map.isNotEmpty()) {
                // Permissions of all tenants are saved into one flat store in map iteration order.
                for ((tenantid,featurePermissions) in map) {
                    featurePermissions.forEach { featurePermission ->
                        FeaturePermissionDao.saveFeaturePermission(realm, featurePermission)
                    }
                }
            }
        } catch (e : Exception) {
            Log.e("permission", "ex = $e")
        }
    }
}
