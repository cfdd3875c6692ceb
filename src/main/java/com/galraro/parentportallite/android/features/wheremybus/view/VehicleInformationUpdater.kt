/*
 * Shows or hides the vehicle information label and its value together inside the given root view,
 * setting the text only when vehicle info is present.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import android.view.View
import android.widget.TextView
import com.galraro.parentportallite.android.R

internal class VehicleInformationUpdater(
    private val root: View
): ((Boolean, String) -> Unit) {
    override fun invoke(hasVehicleInfo: Boolean, vehicleInfo: String) {
        if (hasVehicleInfo) {
            root.findViewById<TextView>(R.id.vehicleInformationLabel).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.vehicleInformation).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.vehicleInformation).text = vehicleInfo
        } else {
            // The hidden value keeps its previous text, and GONE removes the space both views took
            // in the layout.
            root.findViewById<TextView>(R.id.vehicleInformationLabel).visibility = View.GONE
            root.findViewById<TextView>(R.id.vehicleInformation).visibility = View.GONE
        }
    }
}
