/*
 * Builds and shows one-off platform AlertDialogs from a message string. The OK and cancel labels
 * come from string resources, or the caller supplies them. The variants differ in whether a caller
 * listener handles the positive button and whether the back button or an outside touch can cancel
 * the dialog.
 */
package com.galraro.parentportallite.android.ui.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.galraro.parentportallite.android.R

object AlertDialogHelper {
    fun showAlertDialog(context: Context, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(context.getString(R.string.general_ok)){
                dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * The dialog is not cancelable, so it can only close through OK, and the caller's listener
     * runs on that close.
     */
    fun showAlertDialog(context: Context, message: String, event: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(context.getString(R.string.general_ok), event)
        builder.setCancelable(false)
        builder.show()
    }

    fun showAlertDialogConfirm(context: Context, message: String, event: DialogInterface.OnClickListener, yes: String, no: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(yes, event)
        builder.setNegativeButton(no) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Unlike showAlertDialogConfirm, this dialog stays cancelable and uses the fixed OK and cancel
     * resource labels.
     */
    fun showAlertDialogOnClickTwoCase(context: Context, message: String, event: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(context.getString(R.string.general_ok), event)
        builder.setNegativeButton(context.getString(R.string.general_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }
}
