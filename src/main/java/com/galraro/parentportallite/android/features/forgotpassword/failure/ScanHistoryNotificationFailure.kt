/*
 * Nested FeatureFailure subclasses for failures when listing scan-history notifications or turning
 * them on or off.
 */
package com.galraro.parentportallite.android.features.forgotpassword.failure

import com.galraro.parentportallite.android.core.exception.Failure.FeatureFailure

class ScanHistoryNotificationFailure {
    class GetAllScanHistoryNotificationFailed: FeatureFailure()
    class TurnOnScanHistoryNotificationFailed: FeatureFailure()
    class TurnOffScanHistoryNotificationFailed: FeatureFailure()
}
