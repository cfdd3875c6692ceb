/*
 * Groups three feature failures declared as objects, so every reference to one of them shares a
 * single instance.
 */
package com.galraro.parentportallite.android.features.home.failure

import com.galraro.parentportallite.android.core.exception.Failure

class CommonServiceFailure {
    object GetBusListLocationFailure : Failure.FeatureFailure()
    object GetApplicationConfigFailure : Failure.FeatureFailure()
    object GetTenantSettingsFailure : Failure.FeatureFailure()
}
