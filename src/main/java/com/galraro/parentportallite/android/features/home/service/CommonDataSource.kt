/*
 * Defines the home feature's data operations as blocking calls that return Either, with a Failure
 * on the left or the parsed result on the right.
 */
package com.galraro.parentportallite.android.features.home.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.home.entity.TenantSettingEntity
import com.galraro.parentportallite.android.features.home.entity.TotalInboxEntity
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.functional.Either

interface CommonDataSource {
    fun refreshData(vehicleIds: List<String>): Either<Failure, List<Bus>>
    /**
     * The result maps a string key to that key's list of feature permissions.
     */
    fun getApplicationConfig(params: GetApplicationConfigParams) : Either<Failure, HashMap<String, List<FeaturePermission>>>
    fun getTotalInBox(params: TotalInboxParams): Either<Failure, TotalInboxEntity>
    /**
     * Yields one flat list of settings rather than one group per tenant.
     */
    fun getTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantSettingEntity>>
}
