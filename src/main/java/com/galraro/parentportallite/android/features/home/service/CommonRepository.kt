/*
 * Guards each CommonDataSource call with a connectivity check. When ConnectivityProvider reports a
 * network, the call is passed unchanged to CommonNetworkRepository and that result is returned as
 * is. Otherwise the method returns Either.Left(Failure.NetworkConnection()) and makes no request.
 * The check runs again on every call, and the class keeps no state between calls.
 */
package com.galraro.parentportallite.android.features.home.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.home.entity.TenantSettingEntity
import com.galraro.parentportallite.android.features.home.entity.TotalInboxEntity
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.functional.Either

import java.util.HashMap

import javax.inject.Inject

class CommonRepository
@Inject constructor(private val connectivityProvider: ConnectivityProvider,
                    private val commonNetworkRepository: CommonNetworkRepository) :
    CommonDataSource {
    // Vehicle ids are passed through as given. An empty list gets no special handling here, so the
    // network repository decides what comes back.
    override fun refreshData(vehicleIds: List<String>): Either<Failure, List<Bus>> {
        return if (connectivityProvider.isNetworkAvailable()) {
            commonNetworkRepository.refreshData(vehicleIds)
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    // Offline callers get the NetworkConnection failure, not an empty permission map, so they can
    // tell "no network" apart from "no permissions".
    override fun getApplicationConfig(params: GetApplicationConfigParams): Either<Failure, HashMap<String, List<FeaturePermission>>> {
        return if (connectivityProvider.isNetworkAvailable()) {
            commonNetworkRepository.getApplicationConfig(params)
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    override fun getTotalInBox(params: TotalInboxParams): Either<Failure, TotalInboxEntity> {
        return if (connectivityProvider.isNetworkAvailable()) {
            commonNetworkRepository.getTotalInBox(params)
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }

    // Works the same way as the methods above: the network check comes first, and the
    // tenant-setting list comes straight from the network repository.
    override fun getTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantSettingEntity>> {
        return if (connectivityProvider.isNetworkAvailable()) {
            commonNetworkRepository.getTenantSettings(params)
        } else {
            Either.Left(Failure.NetworkConnection())
        }
    }
}
