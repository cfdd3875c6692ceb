/*
 * Shows vehicles as cards in a RecyclerView and filters them by text. updateDataList stores a
 * sorted master list in origin. Within this class only publishResults assigns collection, so after
 * updateDataList a filter pass, even with an empty constraint, is what puts rows on screen.
 * Filtering and binding both read each vehicle's trip information through TenantSettingUtils. The
 * follow switch passes user changes to onCheckedChange and is disabled while isRefreshing is set.
 */
package com.galraro.parentportallite.android.features.vehicles.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.core.extension.space
import com.galraro.parentportallite.android.features.vehicles.entity.Vehicle
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils

import io.realm.Realm

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.row_card_vehicle.view.*

class VehicleListAdapter @Inject constructor(
    private val tenantSettingUtils: TenantSettingUtils,
    private val realm: Realm
) : RecyclerView.Adapter<VehicleListAdapter.VehicleCardViewHolder>(), Filterable {
    // Overwritten each time a row is attached, so it holds the context of the last attached card.
    internal var context: Context? = null
    // Read only in onBindViewHolder, so a change shows only on rows bound after it.
    internal var isRefreshing = false

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper

    // Unfiltered list that every filter pass starts from, sorted by updateDataList.
    internal var origin: List<Vehicle> = emptyList()

    // Every assignment refreshes the whole list.
    internal var collection: List<Vehicle> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: (Vehicle) -> Unit = { _ -> }

    // Called after each filter pass with true when no vehicle matched.
    internal var notifyFilterResult: (Boolean) -> Unit = {}

    internal var onCheckedChange: (Vehicle, Boolean, CompoundButton) -> Unit = { _, _, _ -> }

    override fun getFilter(): Filter = object : Filter() {
        // Opens its own default Realm for each vehicle because performFiltering runs on the
        // Filter's worker thread, and use closes it afterwards. A vehicle matches when any of its
        // trip information strings contains the constraint, ignoring case; for example "r1"
        // matches a returned string "R12".
        fun filter(constraint: String, vehicle: Vehicle): Boolean {
            return Realm.getDefaultInstance().use { threadRealm ->
                tenantSettingUtils.getAllTripInformation(threadRealm, vehicle.tenantId, vehicle.name, vehicle.busNumber, vehicle.routeCode)
                    .firstOrNull { it.contains(constraint, true) }?.isNotEmpty() == true
            }
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            return FilterResults().also { filterResults ->
                filterResults.values = when {
                    // A null or empty constraint returns the full origin list.
                    constraint.isNullOrEmpty() -> origin
                    else -> origin.filter { filter(constraint.toString(), it) }
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Keeps only Vehicle elements from the results, and null results become an empty list.
            val newCollection = results?.let { (it.values as List<*>).filterIsInstance<Vehicle>().toMutableList() } ?: mutableListOf()
            collection = newCollection
            notifyDataSetChanged()
            notifyFilterResult(newCollection.isEmpty())
        }
    }

    // Updates only origin; a later filter pass is needed to change what is displayed.
    fun updateDataList(listVehicle: MutableList<Vehicle>) {
        // The sort key is the vehicle's trip information strings joined with spaces, so "A 1"
        // comes before "B 0" regardless of the second field.
        this.origin = listVehicle.sortedBy {
            tenantSettingUtils.getAllTripInformation(realm, it.tenantId, it.name, it.busNumber, it.routeCode).joinToString(
                separator = String.space()
            )
        }
    }

    override fun onViewAttachedToWindow(holder: VehicleCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        context = holder.itemView.context
    }

    override fun onBindViewHolder(holder: VehicleCardViewHolder, position: Int) {
        // Position indexes the filtered collection, not origin.
        val bus = collection[position]
        holder.bind(bus, isRefreshing, onCheckedChange, multiLanguageHelper, tenantSettingUtils, realm)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VehicleCardViewHolder {
        return VehicleCardViewHolder(parent.inflate(R.layout.row_card_vehicle))
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    class VehicleCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            bus: Vehicle,
            isRefreshing: Boolean,
            onCheckedChange: (Vehicle, Boolean, CompoundButton) -> Unit,
            multiLanguageHelper: MultiLanguageHelper,
            tenantSettingUtils: TenantSettingUtils,
            realm: Realm
        ) {
            with(itemView) {
                // Labels are set again on every bind, so text from the language cache is used each
                // time a row is rebound.
                vehicleInformationLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_vehicle_information")
                routeCodeLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_route_code")

                // Each callback receives a flag and a text. A false flag hides both the label and
                // the value, and a true flag shows them again, so a recycled card keeps no
                // visibility from an earlier vehicle.
                tenantSettingUtils.renderTripInformation(
                    realm, bus.tenantId, bus.name, bus.busNumber, bus.routeCode,
                    { isConfigVehicleInformation, vehicleInfo ->
                        if (isConfigVehicleInformation) {
                            vehicleInformationLabel.visibility = View.VISIBLE
                            vehicleInformation.visibility = View.VISIBLE
                            vehicleInformation.text = vehicleInfo
                        } else {
                            vehicleInformationLabel.visibility = View.GONE
                            vehicleInformation.visibility = View.GONE
                        }
                    }, { isConfigRouteCode, routeInfo ->
                        if (isConfigRouteCode) {
                            routeCodeLabel.visibility = View.VISIBLE
                            routeCode.visibility = View.VISIBLE
                            routeCode.text = routeInfo
                        } else {
                            routeCodeLabel.visibility = View.GONE
                            routeCode.visibility = View.GONE
                        }
                    }
                )
            }

            // The old listener is cleared and the state is set before the new listener is attached,
            // so this assignment does not report the vehicle's own stored state back through onCheckedChange.
            itemView.busStatusVehicle.setOnCheckedChangeListener(null)
            itemView.busStatusVehicle.isChecked = bus.isFollow
            // Only react to changes made while the switch is on screen
            itemView.busStatusVehicle.setOnCheckedChangeListener { button, checked ->
                if (button.isShown) {
                    onCheckedChange(bus, checked, button)
                }
            }
            // Set after the listener, so the switch is disabled during a refresh while still
            // showing the stored follow state.
            itemView.busStatusVehicle.isEnabled = !isRefreshing
        }
    }
}
