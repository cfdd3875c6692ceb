package com.galraro.parentportallite.android.features.studentAccessRequest.view

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.shared.featurepermission.FeatureType

class StudentDetailsFragment {

    /**
     * These stateless singletons fill slots that need a view callback when nothing should happen.
     */
    private object RenderLinkingBusDisableNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object RenderButtonWhereMyChildDisableNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object RenderButtonScanHistoryDisableNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private inner class RenderRemoveLinkedBus(private val student: Student) : () -> Unit {
        override fun invoke() {
            // The click handler is attached only for approved students; other statuses leave the
            // view without this listener.
            if (student.status == Student.Status.APPROVE) {
                requireView()
                    .findViewById<TextView>(R.id.removeLinkedBus)
                    .setSafeOnClickListener {
                        // The view is looked up again when clicked, not when rendered.
                        // requireView() throws if the fragment's view is gone by then.
                        showRemoveLinkBusDialog(requireView().findViewById<TextView>(R.id.removeLinkedBus).context, student)
                    }
            }
        }
    }

    private object RenderRemoveLinkedBusNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object HideLinkingBusNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object HideButtonScanHistoryNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private object HideButtonWhereMyChildNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private inner class RemoveLinkedBusVisible : () -> Unit {
        override fun invoke() {

            requireView().findViewById<TextView>(R.id.removeLinkedBus).setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<TextView>(R.id.removeLinkedBus).context,
                    R.color.backgroundButton
                )
            )
            requireView().findViewById<TextView>(R.id.removeLinkedBus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.removeLinkedBus).setSafeOnClickListener {
                // The button stays visible and styled, but a click reports the missing permission
                // instead of removing the link.
                showPermissionNotAvailable(FeatureType.REMOVE_STUDENT_VEHICLE_LINK.key)
            }
        }
    }

    private inner class CancelTransportationRequestClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                // Only the positive button starts the cancel; other buttons do nothing here.
                DialogInterface.BUTTON_POSITIVE -> studentDetailsViewModel.cancelTransportationRequest { showProgress() }
            }
        }
    }

    private object CommonTransportationRequestEmptyAction : () -> Unit {
        override fun invoke() {}
    }

    private object CommonTransportationRequestViewNoOp : (View) -> Unit {
        override fun invoke(view: View) {}
    }

    private inner class RemoveLinkBusConfirmClick : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
            // An empty id skips the unlink call, but the dialog is dismissed either way, so
            // confirming with no linked bus just closes it.
            if (linkBusId.isNotEmpty())
                studentDetailsViewModel.unLinkStudentBus({ showProgress() }, linkBusId)
            dialog.dismiss()
        }
    }

    private object RemoveLinkBusCancelClick : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
            dialog.dismiss()
        }
    }

    private object BottomSheetExpander : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            // This cast throws if the listener is attached to any dialog other than a
            // BottomSheetDialog.
            val dialog = dialog as BottomSheetDialog
            // If the sheet container is not found, the dialog keeps its default background and
            // state.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(R.color.transparent)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Opening fully expanded shows the whole sheet without the user dragging it up.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private class RideRequestHelpDismissClick(private val dialog: BottomSheetDialog) : (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
        }
    }
}
