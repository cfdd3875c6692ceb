/*
 * Nested FeatureFailure subclasses for the two ways a forgot-password request can fail.
 */
package com.galraro.parentportallite.android.features.forgotpassword.failure

import com.galraro.parentportallite.android.core.exception.Failure.FeatureFailure

class ForgotPasswordFailure {
    class ForgotPasswordFailed: FeatureFailure()
    class EmailNotExisting: FeatureFailure()
}
