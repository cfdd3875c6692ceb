/*
 * Nested FeatureFailure subclasses, one per transportation operation, carry no data, so callers
 * tell these failures apart only by their type.
 */
package com.galraro.parentportallite.android.features.transportation.failure

import com.galraro.parentportallite.android.core.exception.Failure

/**
 * Has no members of its own and only scopes the nested failure names, which are written qualified
 * by TransportationFailure.
 */
class TransportationFailure {

  class GetTransportationRequestListFailed : Failure.FeatureFailure()
  class AddTransportationRequestFailed : Failure.FeatureFailure()
  class SendRideRegistrationFailed : Failure.FeatureFailure()
  class CancelRideRegistrationFailed : Failure.FeatureFailure()
  class GetRideRegistrationFailed : Failure.FeatureFailure()
  class GetRideRegistrationDetailsFailed : Failure.FeatureFailure()
  class DetailsTransportationRequestFailed : Failure.FeatureFailure()
  class ReadTransportationRequestFailed : Failure.FeatureFailure()
  class CancelTransportationRequestFailed : Failure.FeatureFailure()
  class SendTransportationRequestFailed : Failure.FeatureFailure()
}
