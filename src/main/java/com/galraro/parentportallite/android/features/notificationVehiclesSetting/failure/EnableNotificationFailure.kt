/*
 * Declares the feature failure reported when a vehicle notification setting cannot be sent.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.failure

import com.galraro.parentportallite.android.core.exception.Failure

class EnableNotificationFailure {
    class EnableNotificationFailure : Failure.FeatureFailure()
}
