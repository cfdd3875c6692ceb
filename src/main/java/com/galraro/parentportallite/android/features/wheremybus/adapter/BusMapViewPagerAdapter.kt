/*
 * Builds one card for each followed vehicle, for a horizontally paged RecyclerView. Callers assign
 * `collection` and `currentPosition`, and each assignment redraws every card. Each bind sets
 * localized labels, shows or hides the vehicle and route rows through `renderTripInformation`
 * callbacks, shows the alert zone count and the matching button, and highlights the card whose
 * position equals `currentPosition`. Taps are sent to the three listener properties, which do
 * nothing until the host assigns them.
 */
package com.galraro.parentportallite.android.features.wheremybus.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.features.districts.entity.FollowedVehicle
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils
import io.realm.Realm
import kotlinx.android.synthetic.main.row_bus_map.view.*
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Receives the language helper, the tenant settings helper and the Realm instance by injection and
 * passes them to every bind, so tenant settings are read through the same Realm.
 */
class BusMapViewPagerAdapter @Inject constructor(
        private val multiLanguageHelper: MultiLanguageHelper,
        private val tenantSettingUtils: TenantSettingUtils,
        private val realm: Realm
) : RecyclerView.Adapter<BusMapViewPagerAdapter.HomeCardViewHolder>() {
    /**
     * Assigning a new list redraws everything, but adding to or removing from the current list in
     * place does not notify the adapter.
     */
    internal var collection: MutableList<FollowedVehicle> by Delegates.observable(arrayListOf()) { _, _, _ -> notifyDataSetChanged() }

    /**
     * The value -1 means no card is highlighted. Every assignment redraws all cards, even when the
     * value is unchanged.
     */
    internal var currentPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()      // Update itself
        }

    /**
     * Called only when the tapped card is not already selected. The adapter never updates
     * `currentPosition` itself, so the caller must set it for the highlight to move.
     */
    internal var clickListener: (FollowedVehicle, Int) -> Unit = { _, _ -> }
    internal var seeAllVehicleClickListener: (FollowedVehicle, Int) -> Unit = { _, _ -> }    //See all button
    internal var createAlertZoneClickListener: (FollowedVehicle, Int) -> Unit = { _, _ -> }    //Create alert zone

    inner class HomeCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every visible field and both button listeners are rewritten on each call, so a recycled
         * holder never keeps the previous vehicle's text or click target.
         */
        fun bind(
                vehicle: FollowedVehicle,
                index: Int,
                clickListener: (FollowedVehicle, Int) -> Unit,
                seeAllAlertZoneAction: (FollowedVehicle, Int) -> Unit,
                createAlertZoneAction: (FollowedVehicle, Int) -> Unit,
                multiLanguageHelper: MultiLanguageHelper,
                tenantSettingUtils: TenantSettingUtils,
                realm: Realm
        ) {

            itemView.vehicleInformationLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_vehicle_information")
            itemView.vehicleInformation.maxLines = 1
            itemView.routeCodeLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_route_code")

            itemView.seeAllAlertZone.text = multiLanguageHelper.getTextFromLanguageCache("where_my_bus_see_all_button")
            itemView.createAlertZone.text = multiLanguageHelper.getTextFromLanguageCache("where_my_bus_create_alert_zone_button")

            // Counts above 1 use the plural key, while 0 and 1 use the singular key. For example,
            // 0 zones reads as singular.
            if (vehicle.numberOfAlertZone > 1)
                itemView.alertZonesLabel.text = multiLanguageHelper.getTextFromLanguageCache("where_my_bus_alert_zone_plural")
            else itemView.alertZonesLabel.text = multiLanguageHelper.getTextFromLanguageCache("where_my_bus_alert_zone_single")

            var tenantId = vehicle.tenantId
            var busnumber = vehicle.busnumber

            // `renderTripInformation` decides from the tenant settings whether each row is shown.
            // Each callback receives a visible flag and text, and the label and value are shown or
            // hidden together.
            tenantSettingUtils.renderTripInformation(realm,
                    tenantId,
                    vehicle.vehicleName,
                    busnumber,
                    vehicle.routeCode,
                    { visible, vehicleInfo ->
                        if (visible) {
                            itemView.vehicleInformationLabel.visibility = View.VISIBLE
                            itemView.vehicleInformation.visibility = View.VISIBLE

                            itemView.vehicleInformation.text = vehicleInfo
                        } else {
                            itemView.vehicleInformationLabel.visibility = View.GONE
                            itemView.vehicleInformation.visibility = View.GONE
                        }
                    },
                    { visible, routeInfo ->
                        if (visible) {
                            itemView.routeCodeLabel.visibility = View.VISIBLE
                            itemView.routeCode.visibility = View.VISIBLE

                            itemView.routeCode.text = routeInfo
                        } else {
                            itemView.routeCodeLabel.visibility = View.GONE
                            itemView.routeCode.visibility = View.GONE
                        }
                    }
            )


            //Click on the whole card selects this item
            itemView.cardBusMap.setSafeOnClickListener {
                // `index` is the position at bind time. Tapping the card that is already
                // highlighted does nothing.
                if (currentPosition != index) {
                    clickListener(vehicle, index)
                }
            }

            // Exactly one button is shown. Any zone shows "see all", and zero zones shows
            // "create".
            if (vehicle.numberOfAlertZone > 0) {
                itemView.seeAllAlertZone.visibility = View.VISIBLE
                itemView.createAlertZone.visibility = View.GONE

                itemView.seeAllAlertZone.setSafeOnClickListener {
                    seeAllAlertZoneAction(vehicle, index)
                }
            } else {
                itemView.seeAllAlertZone.visibility = View.GONE
                itemView.createAlertZone.visibility = View.VISIBLE

                itemView.createAlertZone.setSafeOnClickListener {
                    createAlertZoneAction(vehicle, index)
                }
            }

            // The count is shown in both cases, including 0.
            itemView.geofenceCardHomeNumber.text = vehicle.numberOfAlertZone.toString()

            // Set selected
            if (currentPosition == adapterPosition) {
                // The highlight uses `adapterPosition`, while clicks report the bind-time `index`.
                // The else branch resets the background to transparent so that a recycled card
                // does not keep an old blue border.
                itemView.cardBusMap.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_blue_border)
            } else {
                //For viewholder recycler case
                itemView.cardBusMap.setBackgroundResource(R.color.transparent)

            }
        }
    }

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        // The listener properties are read here at bind time. A listener assigned later reaches a
        // card only after that card is bound again.
        return holder.bind(collection[position], position, clickListener, seeAllVehicleClickListener, createAlertZoneClickListener, multiLanguageHelper, tenantSettingUtils, realm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder =
            HomeCardViewHolder(parent.inflate(R.layout.row_bus_map))

    override fun getItemCount(): Int = collection.size
}
