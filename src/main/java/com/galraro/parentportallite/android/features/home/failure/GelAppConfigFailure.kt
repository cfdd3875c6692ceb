/*
 * Nests one feature failure class, so each use creates a new instance.
 */
package com.galraro.parentportallite.android.features.home.failure

import com.galraro.parentportallite.android.core.exception.Failure

class GelAppConfigFailure {
    class GelDataAppConfigFailure : Failure.FeatureFailure()
}
