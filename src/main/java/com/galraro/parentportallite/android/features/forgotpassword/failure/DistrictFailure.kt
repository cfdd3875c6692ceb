/*
 * Nested FeatureFailure subclasses for district lookups and subscriptions, so callers can match on
 * the exact kind.
 */
package com.galraro.parentportallite.android.features.forgotpassword.failure

import com.galraro.parentportallite.android.core.exception.Failure.FeatureFailure

class DistrictFailure {

    class GetAllDistrictFailed : FeatureFailure()
    class GetAllDistrictEmpty : FeatureFailure()
    class SubscribleFailed : FeatureFailure()
    class UnSubscribleFailed : FeatureFailure()
    /**
     * Carries the code that was not found, which the other kinds do not.
     */
    class CodeNotFound(val code: String) : FeatureFailure()
    class CodeNotFoundWhenUnSubscrible : FeatureFailure()
}
