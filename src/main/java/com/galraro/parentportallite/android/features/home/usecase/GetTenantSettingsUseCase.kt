/*
 * Loads tenant settings for the given parameters and converts each returned item into a
 * TenantSetting, keeping the order and count of the source list.
 */
package com.galraro.parentportallite.android.features.home.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.home.entity.TenantSetting
import com.galraro.parentportallite.android.features.home.entity.toTenantSetting
import com.galraro.parentportallite.android.features.home.service.CommonDataSource
import com.galraro.parentportallite.android.features.home.service.GetTenantSettingsParams
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap

import javax.inject.Inject

class GetTenantSettingsUseCase @Inject constructor(private val fullCommonDataSource: CommonDataSource)
    : JobUseCase<List<TenantSetting>, GetTenantSettingsParams>() {

    override suspend fun run(params: GetTenantSettingsParams): Either<Failure, List<TenantSetting>> {
        return fullCommonDataSource.getTenantSettings(params)
                .flatMap {
                    // The conversion cannot fail, so wrapping it in Either.Right inside flatMap
                    // acts as a plain map. A Failure from getTenantSettings passes through
                    // untouched, and an empty list stays empty.
                    Either.Right(it.map { obj -> obj.toTenantSetting() })
                }
    }
}
