/*
 * Groups two Failure.FeatureFailure subclasses, one for saving and one for listing alert zones.
 */
package com.galraro.parentportallite.android.features.geofences.failure

import com.galraro.parentportallite.android.core.exception.Failure

class AlertZoneFailure {
    class SaveAlertZoneFailure : Failure.FeatureFailure()
    class GetListAlertZoneFailure : Failure.FeatureFailure()
}
