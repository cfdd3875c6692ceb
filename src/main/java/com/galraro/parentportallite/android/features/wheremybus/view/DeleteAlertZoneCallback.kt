/*
 * Handles the confirm button of a delete dialog: for a valid row, it asks the fragment's view
 * model to delete that row's alert zone and shows the loading indicator, then closes the dialog.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import android.util.Log
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class DeleteAlertZoneCallback(
    private val fragment: WhereMyBusFragment,
    private val msgDelete: String,
    private val msgOk: String,
    private val msgCancel: String,
    private val position: Int
): MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // The bounds check means that a -1 or stale position never indexes the adapter's list; out
        // of range, only the dialog closes.
        if (position > -1 && position < fragment.geofenceAdapter.geofenceCollection.size) {
            try {
                fragment.whereMyBusViewModel.deleteAlertZone(
                    fragment.geofenceAdapter.geofenceCollection[position].id,
                    position
                )
                // Loading is shown only if the delete call returned without throwing.
                fragment.showLoading()
            } catch (ex: java.lang.Exception) {
                Log.e("Map", ex.toString())
            }
        }

        dialog.dismiss()
    }
}
