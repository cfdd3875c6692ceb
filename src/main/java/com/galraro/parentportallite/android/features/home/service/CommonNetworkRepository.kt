/*
 * Implements the data source by handing each Retrofit call to RequestBuilder.request together with
 * a success mapper, an error-response mapper that produces a Failure, a default value and a
 * Failure instance. The application config request goes to Preference.commonEnvEndpoint and the
 * other requests go to Preference.envEndpoint. Both endpoints are read on every call, so an
 * endpoint change in Preference takes effect on the next request.
 */
package com.galraro.parentportallite.android.features.home.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.home.entity.TenantSettingEntity
import com.galraro.parentportallite.android.features.home.entity.TotalInboxEntity
import com.galraro.parentportallite.android.features.home.failure.CommonServiceFailure
import com.galraro.parentportallite.android.features.home.failure.GelAppConfigFailure
import com.galraro.parentportallite.android.features.home.failure.GetTotalFailedFailure
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.features.wheremybus.service.WhereMyBusService
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder

import java.net.HttpURLConnection
import javax.inject.Inject

class CommonNetworkRepository @Inject constructor(
    private val whereMyBusService: WhereMyBusService,
    private val commonService: CommonService,
    private val preference: Preference
) : CommonDataSource {
    /**
     * Posts the vehicle id list to the live-events search path and converts the body with
     * toBusListStatus. Any error response becomes a ServerError whatever its status.
     */
    override fun refreshData(vehicleIds: List<String>): Either<Failure, List<Bus>> = RequestBuilder.request(
        whereMyBusService.getBusListStatus(
            preference.envEndpoint + "/api/v1.0/vehicleliveevents/search",
            vehicleIds
        ),
        { it.toBusListStatus() },
        { Failure.ServerError() },
        emptyList(),
        CommonServiceFailure.GetBusListLocationFailure
    )

    /**
     * Both the error mapper and the final argument create new GelDataAppConfigFailure instances,
     * so callers should match on type rather than on identity.
     */
    override fun getApplicationConfig(params: GetApplicationConfigParams): Either<Failure, HashMap<String, List<FeaturePermission>>> =
        RequestBuilder.request(
            commonService.getApplicationConfig(
                preference.commonEnvEndpoint + "/api/v1/afm/snapshot",
                params
            ),
            { it.toFeaturePermissions() },
            {
                GelAppConfigFailure.GelDataAppConfigFailure()
            },
            HashMap(),
            GelAppConfigFailure.GelDataAppConfigFailure()
        )

    /**
     * The query is built from params, so receiver r1 and sourceApp app give
     * ".../inbox/count?receiver=r1&sourceApp=app". The body is returned unchanged.
     */
    override fun getTotalInBox(params: TotalInboxParams): Either<Failure, TotalInboxEntity> = RequestBuilder.request(
        commonService.getTotalInbox(
            preference.envEndpoint + "/api/v2/notification/inbox/count" +
                "?receiver=${params.receiver}&sourceApp=${params.sourceApp}"
        ),
        { it },
        {
            // Every branch, whether 404, 403, 400 or any other status, yields the same failure
            // type, so the status code never changes the result.
            when (it.code()) {
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    GetTotalFailedFailure.GetTotalFailedFailed()
                }
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    GetTotalFailedFailure.GetTotalFailedFailed()
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    GetTotalFailedFailure.GetTotalFailedFailed()
                }
                else -> {
                    GetTotalFailedFailure.GetTotalFailedFailed()
                }
            }
        },
        TotalInboxEntity.empty(),
        GetTotalFailedFailure.GetTotalFailedFailed()
    )

    /**
     * Flattens the per-tenant results into one list, keeping the order of the response.
     */
    override fun getTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantSettingEntity>> = RequestBuilder.request(
        commonService.getTenantSettings(
            preference.envEndpoint + "/api/v1.0/tenantsettings/search",
            params
        ),
        {
            val tenantSettings = mutableListOf<TenantSettingEntity>()
            // A tenant without settings contributes a single default entry
            it.result.map {
                // For example, tenant A with no settings followed by tenant B with two settings
                // gives three entries: A's default, then B's two.
                val tenantSettingList = if (it.tenantSettings.isEmpty()) {
                    listOf(TenantSettingEntity.default(it.tenantId))
                } else {
                    it.tenantSettings
                }
                tenantSettings.addAll(tenantSettingList)
            }
            // Returns a copy as a List, so the mutable accumulator is not exposed.
            tenantSettings.toList()
        },
        {
            // Any error status becomes a ServerError rather than a tenant-settings-specific
            // failure.
            Failure.ServerError()
        },
        emptyList(),
        CommonServiceFailure.GetTenantSettingsFailure
    )
}
