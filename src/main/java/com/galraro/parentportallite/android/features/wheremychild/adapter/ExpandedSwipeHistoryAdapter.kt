/*
 * Shows scan history records in a RecyclerView, one row per record, with bus and route details, a
 * localized scan-time message and an address from the scan's coordinates. The helpers are
 * field-injected as lateinit properties, so they must be set before the first bind or reading them
 * throws. Assigning a new collection redraws the whole list. Each bind asks
 * TenantSettingUtils.renderTripInformation to decide, through two callbacks, whether the bus and
 * route views are shown and with what text.
 */
package com.galraro.parentportallite.android.features.wheremychild.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.core.extension.orZero
import com.galraro.parentportallite.android.core.extension.toDateTimeFormatString
import com.galraro.parentportallite.android.features.studentAccessRequest.adapter.getMessageKeyForScanSource
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.shared.DatetimeUtil
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.getAddressFromLocation
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils
import io.realm.Realm
import kotlinx.android.synthetic.main.row_expanded_swipe_history.view.*
import javax.inject.Inject
import kotlin.properties.Delegates

class ExpandedSwipeHistoryAdapter @Inject constructor() : RecyclerView.Adapter<ExpandedSwipeHistoryAdapter.HomeCardViewHolder>() {

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper
    @Inject
    lateinit var preference: Preference
    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils
    @Inject
    lateinit var realm: Realm

    internal var clickListener: (Student) -> Unit = { }

    /**
     * Any assignment, even of the same list, calls notifyDataSetChanged and rebinds every visible
     * row. Changes made inside the held list without reassigning it trigger nothing.
     */
    var collection: List<ScanHistory> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = collection.size

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        val history = collection[position]
        // Passes the adapter's injected helpers explicitly, so every row binds with the same
        // instances.
        holder.bind(history, multiLanguageHelper, tenantSettingUtils,realm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        // Every row uses the same layout, so viewType is not read.
        return HomeCardViewHolder(parent.inflate(R.layout.row_expanded_swipe_history))
    }

    inner class HomeCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(scanHistory: ScanHistory, multiLanguageHelper: MultiLanguageHelper, tenantSettingUtils: TenantSettingUtils, realm: Realm) {
            // Each callback gets a visibility flag and the text to show. Both branches set
            // visibility because recycled rows keep the previous record's state. GONE, not
            // INVISIBLE, removes the icon and its text from the layout.
            tenantSettingUtils.renderTripInformation(realm, scanHistory.tenantId, scanHistory.busName, scanHistory.busNumber, scanHistory.routeCode,
                    { isBusVisible: Boolean, tripBus: String ->
                        if (isBusVisible) {
                            itemView.iconBus.visibility = View.VISIBLE
                            itemView.vehicleInformation.visibility = View.VISIBLE
                            itemView.vehicleInformation.text = tripBus
                        } else {
                            itemView.iconBus.visibility = View.GONE
                            itemView.vehicleInformation.visibility = View.GONE
                        }
                    }, { isRouteVisible: Boolean, tripRoute: String ->
                if (isRouteVisible) {
                    itemView.iconRoute.visibility = View.VISIBLE
                    itemView.routeInformation.visibility = View.VISIBLE
                    itemView.routeInformation.text = tripRoute
                } else {
                    itemView.iconRoute.visibility = View.GONE
                    itemView.routeInformation.visibility = View.GONE
                }
            })
            // The message key depends on the scan source. The cached text is used as a format
            // pattern, with the formatted event time as its argument.
            itemView.scanTime.text = String.format(multiLanguageHelper.getTextFromLanguageCache(scanHistory.getMessageKeyForScanSource()), DatetimeUtil.toMilis(scanHistory.eventTime).toDateTimeFormatString(itemView.context, 2))
            // LatLng needs non-null coordinates, so orZero supplies a value when the location or
            // either coordinate is null. An address lookup still runs for that row.
            itemView.scanLocation.text = LatLng(scanHistory.location?.lat.orZero() ,scanHistory.location?.lon.orZero()).getAddressFromLocation(itemView.scanLocation.context)
        }
    }
}
