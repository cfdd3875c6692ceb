/*
 * Shows a list of geofence zones as swipeable rows, each with its radius, name, address and an
 * optional time range. Assigning a new list to geofenceCollection redraws every row. Each bind
 * registers the row's swipe layout with binderHelper and then fills the row through
 * GeofenceViewHolder.bind. The hosting screen supplies clickListener and
 * clickListenerRemoveGeofence, and calls saveStates and restoreStates to pass binderHelper's state
 * through a Bundle.
 */
package com.galraro.parentportallite.android.features.wheremybus.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.toHourMinuteFormatString
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.features.wheremybus.entity.Geofence
import com.galraro.parentportallite.android.shared.DatetimeUtil
import com.galraro.parentportallite.android.shared.MeasurementUtils
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.ui.view.ViewBinderHelper


import javax.inject.Inject

import kotlin.properties.Delegates

class GeofenceAdapter @Inject constructor(val preference : Preference,
                                          var multiLanguageHelper : MultiLanguageHelper) : RecyclerView.Adapter<GeofenceAdapter.GeofenceViewHolder>() {

    /**
     * Only assigning a new list calls notifyDataSetChanged; adding to or removing from the current
     * list in place does not, so the list on screen stays stale until the property is reassigned.
     */
    internal var geofenceCollection: MutableList<Geofence> by Delegates.observable(ArrayList()) { _, _, _ -> notifyDataSetChanged() }

    /**
     * Both listeners default to no-op lambdas, so a click before the screen sets them does
     * nothing.
     */
    internal var clickListener: (geofence: Geofence, position : Int) -> Unit = { _, _ -> }
    internal var clickListenerRemoveGeofence: (position : Int) -> Unit = { }
    private val binderHelper = ViewBinderHelper()

    inner class GeofenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(geofence: Geofence, clickListener : (geofence: Geofence, position : Int) -> Unit, position: Int,
                 multiLanguageHelper : MultiLanguageHelper,
                 preference: Preference) {
            itemView.findViewById<TextView>(R.id.geofenceRadiusMap).text = MeasurementUtils.getDisplayMeasurement(geofence.radius,
                multiLanguageHelper, itemView.context, preference)
            itemView.findViewById<TextView>(R.id.expandedSwipeHistoryBusName).text = geofence.name
            itemView.findViewById<TextView>(R.id.addressGeofenceMap).text = geofence.address
            // The time range is written only when a start time and a timezone are present;
            // otherwise the label is cleared.
            if (!geofence.localFromTime.isNullOrEmpty() && !geofence.localTimezone.isNullOrEmpty()) {
                val startDate = DatetimeUtil.toHourMinuteDate(geofence.localFromTime, geofence.localTimezone)
                val startTime = startDate.toHourMinuteFormatString(this.itemView.context)
                val endDate = DatetimeUtil.toHourMinuteDate(geofence.localToTime, geofence.localTimezone)
                val endTime = endDate.toHourMinuteFormatString(this.itemView.context)

                // The cached label is the format pattern; startTime fills its first placeholder
                // and endTime its second.
                itemView.findViewById<TextView>(R.id.timeRangeGeofenceMap).text =
                    java.lang.String.format(multiLanguageHelper.getTextFromLanguageCache("alert_zone_card_time_label"), startTime, endTime)
            } else {
                // Rows are recycled, so without this reset a zone without times would show the
                // range of a zone bound earlier.
                itemView.findViewById<TextView>(R.id.timeRangeGeofenceMap).text = ""
            }

            // Listeners are set again on every bind, replacing those from the row's previous zone.
            itemView.findViewById<FrameLayout>(R.id.removeGeofenceMap).setOnClickListener {
                // adapterPosition is read when the click happens, so the callback gets the row's
                // current position even if items moved after binding.
                clickListenerRemoveGeofence.invoke( adapterPosition )
            }

            itemView.findViewById<FrameLayout>(R.id.geofenceBusMap).setOnClickListener {
                // Unlike the remove action, this passes the bound zone itself along with its
                // position.
                clickListener( geofence , adapterPosition )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceViewHolder {
        return GeofenceViewHolder(parent.inflate(R.layout.row_geofence_map))
    }

    override fun onBindViewHolder(holder: GeofenceViewHolder, position: Int) {
        binderHelper.setOpenOnlyOne(true)
        // The key is the zone's id, so the same zone keeps the same key on each bind.
        binderHelper.bind(holder.itemView.findViewById(R.id.geofenceMapSwipeRevealLayout), geofenceCollection[position].id)
        holder.bind(geofenceCollection[position], clickListener,position,multiLanguageHelper, preference)
    }

    override fun getItemCount(): Int = geofenceCollection.size

    /**
     * Only binderHelper's state is written; the zone list itself is not saved here.
     */
    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }
}
