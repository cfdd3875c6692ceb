package com.galraro.parentportallite.android.core.exception

/**
 * Base class of every failure a use case can hand back in Either.Left. Failures shared by all
 * features are nested here; each feature declares its own as subclasses of [FeatureFailure].
 */
sealed class Failure {
    class NetworkConnection : Failure()
    class ServerError : Failure()
    class IllegalArgumentError : Failure()
    class DeleteOneInboxFailed : Failure()

    /** Extend this class for feature specific failures. */
    abstract class FeatureFailure : Failure()
}
