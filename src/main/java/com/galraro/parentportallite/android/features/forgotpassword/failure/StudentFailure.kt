/*
 * Nested FeatureFailure subclasses for student operations. A read that fails is kept apart from a
 * read that returns nothing.
 */
package com.galraro.parentportallite.android.features.forgotpassword.failure

import com.galraro.parentportallite.android.core.exception.Failure.FeatureFailure

class StudentFailure {
    class GetAllStudentFailed : FeatureFailure()
    class GetLinkBusStudentFailed: FeatureFailure()
    class GetScanHistoryFailed: FeatureFailure()
    class GetScanHistoryEmpty: FeatureFailure()
    class GetAllStudentEmpty: FeatureFailure()

    /**
     * These are write failures for adding or deleting a student and for linking or unlinking a
     * student and a bus. A link that already exists has its own kind.
     */
    class AddStudentFailed: FeatureFailure()
    class DeleteStudentFailed: FeatureFailure()
    class LinkStudentBusFailed: FeatureFailure()
    class LinkStudentBusExistingFailed: FeatureFailure()
    class UnLinkStudentBusFailed: FeatureFailure()
}
