/*
 * Checks connectivity before each alert zone operation and only then delegates to
 * AlertZoneNetworkRepository. With a network, each method returns the network repository's result
 * unchanged. Without one it returns Left(Failure.NetworkConnection()) and never calls the network
 * repository. Both classes implement AlertZoneDataSource, so either one can be used where that
 * interface is expected.
 */
package com.galraro.parentportallite.android.features.geofences.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.geofences.entity.AlertZone
import com.galraro.parentportallite.android.features.geofences.entity.GetAlertZoneListParams
import com.galraro.parentportallite.android.features.geofences.entity.SaveAlertZoneParams
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import javax.inject.Inject

class AlertZoneRepository @Inject constructor(
  private val connectivityProvider: ConnectivityProvider,
  private val alertZoneNetworkRepository: AlertZoneNetworkRepository
) : AlertZoneDataSource {

    override fun getAlertZones(
        getAlertZoneListParams: GetAlertZoneListParams
    ): Either<Failure, List<AlertZone>> {
        // Connectivity is queried on every call, not cached, so the answer reflects the state when
        // the operation starts.
        val networkAvailable = connectivityProvider.isNetworkAvailable()

        return when (networkAvailable) {
            true -> alertZoneNetworkRepository.getAlertZones(getAlertZoneListParams)
            // When offline, a new NetworkConnection failure is returned and the network repository
            // is never touched, so no connectivity looks the same for every operation.
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun createAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        val networkAvailable = connectivityProvider.isNetworkAvailable()

        return when (networkAvailable) {
            true -> alertZoneNetworkRepository.createAlertZone(alertZoneParams)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun updateAlertZone(alertZoneParams: SaveAlertZoneParams): Either<Failure, AlertZone> {
        val networkAvailable = connectivityProvider.isNetworkAvailable()

        return when (networkAvailable) {
            true -> alertZoneNetworkRepository.updateAlertZone(alertZoneParams)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun deleteAlertZone(alertZoneId: String): Either<Failure, Unit> {
        val networkAvailable = connectivityProvider.isNetworkAvailable()

        return when (networkAvailable) {
            // Deletion uses the same check, and Unit on the right means a success carries no data.
            true -> alertZoneNetworkRepository.deleteAlertZone(alertZoneId)
            false -> Either.Left(Failure.NetworkConnection())
        }
    }
}
