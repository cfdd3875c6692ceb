/*
 * Groups the registration-specific Failure.FeatureFailure subtypes. None of them carries data, so
 * callers tell them apart by type.
 */
package com.galraro.parentportallite.android.features.registration.failure

import com.galraro.parentportallite.android.core.exception.Failure

class RegistrationFailure {

    class RegistrationFailed : Failure.FeatureFailure()

    class RegistrationEmailExisted : Failure.FeatureFailure()

    class RegistrationPasswordError : Failure.FeatureFailure()
}
