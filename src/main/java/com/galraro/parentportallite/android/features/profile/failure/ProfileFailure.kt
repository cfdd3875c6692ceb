/*
 * Groups the feature-specific failure types for a failed profile fetch and a failed user profile
 * update, both extending Failure.FeatureFailure.
 */
package com.galraro.parentportallite.android.features.profile.failure

import com.galraro.parentportallite.android.core.exception.Failure

@Suppress("ClassName")
class ProfileFailure {
    class GetProfileFailed : Failure.FeatureFailure()
    class ProfileUpdateUserFailed : Failure.FeatureFailure()
}
