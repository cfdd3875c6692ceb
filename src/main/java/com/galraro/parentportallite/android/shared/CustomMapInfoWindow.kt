/*
 * Supplies Google Maps with custom info-window contents. Returning null from getInfoWindow keeps
 * the default window frame, and getInfoContents fills it with an inflated layout showing the
 * marker's title.
 */
package com.galraro.parentportallite.android.shared

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.galraro.parentportallite.android.R

class CustomMapInfoWindow(val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    override fun getInfoContents(marker: Marker?): View? {
        // The context must be an Activity, or this cast throws ClassCastException. A null marker
        // leaves the text empty.
        val layoutInflater = (context as Activity).layoutInflater
        val view = layoutInflater.inflate(R.layout.view_custom_marker_info, null)
        val content = view.findViewById<TextView>(R.id.content)
        content.text = marker?.title
        return view
    }
}
