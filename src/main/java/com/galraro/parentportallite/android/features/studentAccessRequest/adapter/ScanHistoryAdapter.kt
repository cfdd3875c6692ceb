/*
 * Shows a scan history list in a RecyclerView, mixing header rows and data rows, and filters it by
 * text matched against each scan's trip information. The full list lives in origin. Filtering
 * always reads origin, runs the matches through Configs.filterScanHistories, and then assigns
 * collection, which tells the RecyclerView to redraw. The context needed for that step is captured
 * only when a row attaches to the window. Data rows get vehicle and route details from
 * TenantSettingUtils using the injected realm, a street address from the scan coordinates, and a
 * localized time line.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.orZero
import com.galraro.parentportallite.android.core.extension.safeLet
import com.galraro.parentportallite.android.core.extension.toDateTimeFormatString
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ItemType
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.shared.Configs
import com.galraro.parentportallite.android.shared.DatetimeUtil
import com.galraro.parentportallite.android.shared.getAddressFromLocation
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils

import io.realm.Realm

import java.text.DateFormat

import javax.inject.Inject

import kotlin.properties.Delegates

class ScanHistoryAdapter @Inject constructor(val tenantSettingUtils: TenantSettingUtils, val realm: Realm) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Set only in onViewAttachedToWindow. publishResults needs it, so results published before any
     * row has attached fall back to an empty list.
     */
    internal var context: Context? = null

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper

    /**
     * Unfiltered source list. performFiltering reads from here, not from collection, so each query
     * starts again from the full set. Callers must assign it for filtering to find anything.
     */
    internal var origin: List<ScanHistory> = emptyList()

    /**
     * Every assignment calls notifyDataSetChanged through the observable delegate, so replacing
     * the list is enough to redraw.
     */
    internal var collection: List<ScanHistory> by Delegates.observable(emptyList())
    { property, oldValue, newValue -> notifyDataSetChanged()  }

    /**
     * Receives true when the published list is empty, so the screen can switch to a no-results
     * state.
     */
    internal var changeSearchUI: (Boolean) -> Unit = { }

    override fun getFilter(): Filter {
        return object : Filter() {

            // Matches when any non-empty trip information entry contains the query, ignoring case
            fun filter(query: String, item: ScanHistory): Boolean {
                // Opens its own default Realm for each item and closes it with use.
                // performFiltering runs on a worker thread, and Realm instances are bound to the
                // thread that opened them, so the injected realm is not used here.
                return Realm.getDefaultInstance().use { tripRealm ->
                    tenantSettingUtils.getAllTripInformation(tripRealm,item.tenantId, item.busName, item.busNumber, item.routeCode)
                        .firstOrNull { it.contains(query, true) }
                        ?.let {
                            // This return exits filter itself, not just the lambda. An entry that
                            // contains a non-empty query cannot be empty, so any match yields
                            // true.
                            return !it.isNullOrEmpty()
                        }
                        ?: kotlin.run {
                            // No trip information entry contained the query.
                            false
                        }
                }
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().also {
                    // A null or empty constraint keeps all of origin. For example, the query "ab"
                    // keeps items whose trip information contains "AB", "Ab" or "ab".
                    it.values = if (constraint.isNullOrEmpty()) origin else origin.filter {
                        filter(constraint.toString(), it)
                    }
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val list = safeLet(context, results) { context, res ->
                    val items = (res.values as List<*>).filterIsInstance<ScanHistory>().toMutableList()
                    // The raw matches are not shown directly; the result of
                    // Configs.filterScanHistories, called with the context and language cache,
                    // becomes the displayed list.
                    Configs.filterScanHistories(context, items, multiLanguageCache)
                } ?: emptyList()
                collection = list
                notifyDataSetChanged()
                // Runs after collection is replaced, so the callback reflects the list actually
                // shown.
                changeSearchUI(list.isEmpty())
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only HEADER items get the header view type; every other item type is drawn as a data
        // row.
        return if (collection[position].type == ItemType.HEADER) {
            ItemType.HEADER.value
        } else {
            ItemType.DATA.value
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        context = holder.itemView.context
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts hold because onCreateViewHolder builds the holder class from this same
            // view type.
            ItemType.HEADER.value -> {
                (viewHolder as HeaderViewHolder).bind(collection[position], position)
            }
            else -> {
                (viewHolder as PostViewHolder).bind(collection[position], multiLanguageHelper, tenantSettingUtils, realm)
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.HEADER.value -> {
                val header = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_scan_history_header, viewGroup, false)
                HeaderViewHolder(header)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_scan_history, viewGroup, false)
                PostViewHolder(view)
            }
        }

    }

    override fun getItemCount(): Int {
        return collection.size
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(scanHistory: ScanHistory, position: Int) {
            // The header at the top of the list hides its divider, and later headers show it to
            // separate groups. Both branches set visibility because recycled views keep their last
            // state.
            if (position == 0) {
                itemView.findViewById<View>(R.id.lineDividerScanHistory).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.lineDividerScanHistory).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.titleScanHeader).text = scanHistory.title
        }
    }

    class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(scanHistory: ScanHistory, multiLanguageHelper: MultiLanguageHelper, tenantSettingUtils: TenantSettingUtils, realm: Realm) {
            // The first callback handles vehicle details and the second handles route details.
            // When showLayout is false, each one hides both its icon and its text, so a recycled
            // row never keeps stale trip information.
            tenantSettingUtils.renderTripInformation(realm, scanHistory.tenantId, scanHistory.busName, scanHistory.busNumber, scanHistory.routeCode,
                    { showLayout, vehicleInformation ->
                        if (showLayout) {
                            itemView.findViewById<ImageView>(R.id.iconBus).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.vehicleInformation).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.vehicleInformation).text = vehicleInformation
                        } else {
                            itemView.findViewById<ImageView>(R.id.iconBus).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.vehicleInformation).visibility = View.GONE
                        }
                    }, { showLayout, routeInformation ->
                if (showLayout) {
                    itemView.findViewById<ImageView>(R.id.iconRoute).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.routeInformation).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.routeInformation).text = routeInformation
                } else {
                    itemView.findViewById<ImageView>(R.id.iconRoute).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.routeInformation).visibility = View.GONE
                }
            })

            itemView.findViewById<TextView>(R.id.scanLocation).also {
                // A missing location becomes 0.0 through orZero, so the address lookup then runs
                // for the point (0, 0).
                val lat = scanHistory.location?.lat.orZero()
                val lon = scanHistory.location?.lon.orZero()
                val location = LatLng(lat, lon)
                it.text =  location.getAddressFromLocation(itemView.context)
            }

            // The message key depends on the scan source, and the localized template is then
            // looked up in the language cache. The template is used as a format string with a
            // single argument, the formatted time.
            val localTemplate = scanHistory.getMessageKeyForScanSource().let { multiLanguageHelper.getTextFromLanguageCache(it) }

            itemView.findViewById<TextView>(R.id.scanTime).also {
                // eventTime is converted to milliseconds and then formatted in DateFormat.MEDIUM
                // style for this view's context.
                it.text = String.format(localTemplate, DatetimeUtil.toMilis(scanHistory.eventTime).toDateTimeFormatString(itemView.context, DateFormat.MEDIUM))
            }
        }
    }
}
