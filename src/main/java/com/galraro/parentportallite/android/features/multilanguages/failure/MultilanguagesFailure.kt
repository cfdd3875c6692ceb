/*
 * Failure types for the multilanguage feature, each a Failure.FeatureFailure nested in a holder
 * class; the repository returns the list and download ones.
 */
package com.galraro.parentportallite.android.features.multilanguages.failure

import com.galraro.parentportallite.android.core.exception.Failure

class MultilanguagesFailure {
    class GetAllMultilanguagesFailed : Failure.FeatureFailure()
    class GetAccountLanguageFailed : Failure.FeatureFailure()
    class UpdateAccountLanguageFailed : Failure.FeatureFailure()
    class DownloadMultilanguagesFailed : Failure.FeatureFailure()
}
