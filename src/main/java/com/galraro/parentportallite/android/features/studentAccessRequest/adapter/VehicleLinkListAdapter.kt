/*
 * Shows vehicles as selectable cards and narrows them by trip text. updateDataList sorts the
 * incoming vehicles into origin. A filter pass reads origin and publishes its matches into
 * collection, which backs the rows, and each assignment to collection redraws the list.
 * updateDataList only sets origin, so the shown code fills collection only through a filter pass.
 * publishResults then reports through notifyFilterResult whether nothing matched.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.extension.space
import com.galraro.parentportallite.android.features.multilanguages.entity.MultiLanguageCache
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils

import io.realm.Realm

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.row_card_link_vehicle.view.*

class VehicleLinkListAdapter @Inject constructor(
    val tenantSettingUtils: TenantSettingUtils,
    val realm: Realm
) : RecyclerView.Adapter<VehicleLinkListAdapter.VehicleCardViewHolder>(), Filterable {

    // Passed to every bind; while true, each row's selection indicator is made non-focusable.
    internal var isRefreshing: Boolean = false

    // Full sorted list. Every filter pass starts from here, so a narrower query never builds on an
    // earlier result.
    internal var origin: List<Vehicle> = emptyList()

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper

    // Any assignment, even of an equal list, triggers a full redraw.
    internal var collection: List<Vehicle> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: (Vehicle) -> Unit = {}

    // Receives true when the published result is empty, and false otherwise.
    internal var notifyFilterResult: (Boolean) -> Unit = {}

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A vehicle matches when any of its trip information strings contains the constraint,
             * ignoring case. Android runs performFiltering on a worker thread, and Realm instances
             * are bound to their thread. So a fresh default instance is opened here and closed by
             * use, instead of using the injected realm.
             */
            fun filter(constraint: String, vehicle: Vehicle): Boolean {
                val renderTripMetaData = Realm.getDefaultInstance().use { tripRealm ->
                    tenantSettingUtils.getAllTripInformation(
                    tripRealm,
                    vehicle.tenantId,
                    vehicle.name,
                    vehicle.busNumber,
                    vehicle.routeCode
                    ).firstOrNull { it.contains(constraint, true) }
                }
                // firstOrNull gives null when no string matches, and orEmpty turns that into an
                // empty string, so the result is false.
                return renderTripMetaData.orEmpty().isNotEmpty()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val result = FilterResults()
                // A null or empty query returns origin unchanged, so clearing the search restores
                // every vehicle.
                if (constraint.isNullOrEmpty()) {
                    result.values = origin
                    return result
                }
                result.values = origin.filter { filter(constraint.toString(), it) }
                return result
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The values are untyped, so they are cast and kept only where they are Vehicle. A
                // null results object yields an empty list, which then reports as no match.
                collection = results?.let { (it.values as List<*>).filterIsInstance<Vehicle>().toMutableList() }
                    ?: mutableListOf()
                notifyDataSetChanged()
                notifyFilterResult.invoke(collection.isEmpty())
            }
        }
    }

    fun updateDataList(listVehicle: List<Vehicle>) {
        // The sort key is the vehicle's trip strings joined with a space. sortedBy is stable, so
        // vehicles with equal keys keep their incoming order.
        origin = listVehicle.sortedBy {
            tenantSettingUtils.getAllTripInformation(
                realm,
                it.tenantId,
                it.name,
                it.busNumber,
                it.routeCode
            ).joinToString(String.space())
        }
    }

    override fun onBindViewHolder(holder: VehicleCardViewHolder, position: Int) {
        val vehicle = collection[position]
        holder.bind(
            vehicle,
            isRefreshing,
            clickListener,
            multiLanguageHelper,
            tenantSettingUtils,
            realm
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleCardViewHolder {
        return VehicleCardViewHolder(parent.inflate(R.layout.row_card_link_vehicle))
    }

    override fun getItemCount() = collection.size

    class VehicleCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            bus: Vehicle,
            isRefreshing: Boolean,
            clickListener: (Vehicle) -> Unit,
            multiLanguageHelper: MultiLanguageHelper,
            tenantSettingUtils: TenantSettingUtils,
            realm: Realm
        ) {
            itemView.vehicleInformationLabel.text =
                multiLanguageHelper.getTextFromLanguageCache("general_vehicle_information")
            itemView.routeCodeLabel.text =
                multiLanguageHelper.getTextFromLanguageCache("general_route_code")
            // The two callbacks handle the vehicle and route sections separately. Both branches
            // set visibility explicitly, because a recycled holder would otherwise keep the state
            // of the vehicle it showed before.
            tenantSettingUtils.renderTripInformation(
                realm,
                bus.tenantId,
                bus.name,
                bus.busNumber,
                bus.routeCode,
                { show, vehicleInfo ->
                    if (show) {
                        itemView.vehicleInformationLabel.isVisible = true
                        itemView.vehicleInformation.isVisible = true
                        itemView.vehicleInformation.text = vehicleInfo
                    } else {
                        itemView.vehicleInformationLabel.isGone = true
                        itemView.vehicleInformation.isGone = true
                    }
                },
                { show, routeInfo ->
                    if (show) {
                        itemView.routeCodeLabel.isVisible = true
                        itemView.routeCode.isVisible = true
                        itemView.routeCode.text = routeInfo
                    } else {
                        itemView.routeCodeLabel.isGone = true
                        itemView.routeCode.isGone = true
                    }
                }
            )

            // INVISIBLE rather than GONE keeps the indicator's space, so rows line up whether or
            // not the vehicle is followed.
            if (bus.isFollow) {
                itemView.busSelectedLinkVehicle.visibility = View.VISIBLE
            } else {
                itemView.busSelectedLinkVehicle.visibility = View.INVISIBLE
            }
            // The lambda captures this bind's vehicle, so after recycling a click reports the
            // vehicle currently shown.
            itemView.vehicleLinkRowMain.setSafeOnClickListener { clickListener(bus) }
            itemView.busSelectedLinkVehicle.isFocusable = !isRefreshing
        }
    }
}
