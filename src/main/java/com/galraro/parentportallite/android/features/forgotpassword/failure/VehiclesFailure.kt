/*
 * Nested FeatureFailure subclasses for listing, following and unfollowing vehicles. Some kinds
 * name a specific rejection reason instead of a generic failure.
 */
package com.galraro.parentportallite.android.features.forgotpassword.failure

import com.galraro.parentportallite.android.core.exception.Failure.FeatureFailure

class VehiclesFailure {
    class GetAllVehiclesFailed : FeatureFailure()
    class GetVehiclesFollowFailed : FeatureFailure()
    class UnFollowVehiclesFailed : FeatureFailure()
    class AccessRequestNotFoundFailure : FeatureFailure()
    class FollowVehiclesFailed : FeatureFailure()
    class InvalidVehicleInfoFailure : FeatureFailure()
    class VehicleInBlacklistFailure : FeatureFailure()
}
