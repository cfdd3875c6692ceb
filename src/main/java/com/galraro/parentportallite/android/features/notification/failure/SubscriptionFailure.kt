/*
 * Nests two Failure.FeatureFailure subclasses, one for subscription and one for unsubscription, in
 * an otherwise empty class.
 */
package com.galraro.parentportallite.android.features.notification.failure

import com.galraro.parentportallite.android.core.exception.Failure

class SubscriptionFailure {
    class SubscriptionFailed : Failure.FeatureFailure()
    class UnSubscriptionFailed : Failure.FeatureFailure()

}
