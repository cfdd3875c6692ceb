/*
 * Groups empty Failure.FeatureFailure subclasses that callers tell apart only by type; the
 * repository maps HTTP outcomes onto the GetBusStatus ones.
 */
package com.galraro.parentportallite.android.features.wheremybus.failure

import com.galraro.parentportallite.android.core.exception.Failure

class WhereMyBusFailure {
    class WhereMyBusFailed : Failure.FeatureFailure()

    class GetBusStatusFailed : Failure.FeatureFailure()
    class GetBusStatusOutSide : Failure.FeatureFailure()
    class GetBusStatusNotFound : Failure.FeatureFailure()
}
