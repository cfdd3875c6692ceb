/*
 * Shows vehicle notification settings as cards in a RecyclerView, one row per
 * VehicleSettingNotification. Assigning a new collection redraws the whole list, and each bind
 * hands the item, both callbacks, the language helper, the tenant settings and the Realm to the
 * holder. The holder fills the labels, lets TenantSettingUtils decide whether the vehicle and
 * route details show, and sends row clicks and switch changes back through clickListener and
 * onCheckedChange. Callers set both callbacks; until they do, the defaults ignore every event.
 */
package com.galraro.parentportallite.android.features.notificationVehiclesSetting.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.features.notificationVehiclesSetting.entity.VehicleSettingNotification
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils
import io.realm.Realm
import kotlinx.android.synthetic.main.row_card_vehicle_notification.view.*
import javax.inject.Inject
import kotlin.properties.Delegates

class NotificationVehiclesListAdapter
@Inject constructor(val multiLanguageHelper: MultiLanguageHelper, val tenantSettingUtils: TenantSettingUtils, val realm: Realm) : RecyclerView.Adapter<NotificationVehiclesListAdapter.VehicleCardViewHolder>() {

    /**
     * Update View when data changes
     */
    internal var collection: MutableList<VehicleSettingNotification> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    // Receives the tapped item and its adapter position; onCheckedChange receives the item and the
    // switch's new state.
    internal var clickListener: ((VehicleSettingNotification, Int) -> Unit) = { _, _ -> }
    internal var onCheckedChange: ((VehicleSettingNotification, Boolean) -> Unit) = { _, _ ->  }

    override fun onBindViewHolder(holder: VehicleCardViewHolder, position: Int) =
            holder.bind(collection[position], onCheckedChange, clickListener, multiLanguageHelper, tenantSettingUtils, realm)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VehicleCardViewHolder(parent.inflate(R.layout.row_card_vehicle_notification))

    override fun getItemCount(): Int = collection.size


    /**
     * We use ViewHolder to hold each view
     */
    class VehicleCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Recycled rows are bound again for other items, so each optional view gets its visibility
         * set in both branches; a row hidden for one item would otherwise stay hidden for the
         * next.
         */
        fun bind(bus: VehicleSettingNotification, onCheckedChange: ((VehicleSettingNotification, Boolean) -> Unit), clickListener: ((VehicleSettingNotification, Int) -> Unit), multiLanguageHelper: MultiLanguageHelper, tenantSettingUtils: TenantSettingUtils, realm: Realm) = with(itemView) {
            vehicleInformationLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_vehicle_information")
            routeCodeLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_route_code")
            codeLabel.text = multiLanguageHelper.getTextFromLanguageCache("home_cards_code_name_label")


            val tenantId = bus.tenantId
            val busNumber = bus.busNumber

            // The two trailing lambdas handle the vehicle and route details in that order; each
            // gets a visibility flag and text, and the text is written only when the flag is true.
            tenantSettingUtils.renderTripInformation(realm, tenantId, bus.vehicleName, busNumber, bus.routeCode, { visible, vehicleInfo ->
                if (visible) {
                    vehicleInformationLabel.visibility = View.VISIBLE
                    vehicleInformation.visibility = View.VISIBLE
                    vehicleInformation.text = vehicleInfo
                }else {
                    vehicleInformationLabel.visibility = View.GONE
                    vehicleInformation.visibility = View.GONE
                }
            }, { visible, routeInfo ->
                if (visible) {
                    routeCodeLabel.visibility = View.VISIBLE
                    routeCode.visibility = View.VISIBLE
                    routeCode.text = routeInfo
                }else {
                    routeCodeLabel.visibility = View.GONE
                    routeCode.visibility = View.GONE
                }
            })
            /* config registration code */
            if (bus.registrationCode.length > 0) {
                codeLabel.visibility = View.VISIBLE
                registrationCode.visibility = View.VISIBLE
                registrationCode.text = bus.registrationCode
            } else {
                codeLabel.visibility = View.GONE
                registrationCode.visibility = View.GONE
            }

            /* config notification toggle */
            busStatusVehicle.isChecked = bus.isNotification

            // Replaces any click listener left from an earlier bind, so a reused row reports its
            // current item.
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // later moves in the list.
                clickListener(bus, adapterPosition)
            }
            // Changes are forwarded only while the switch is shown, meaning it and all its
            // ancestors are visible and attached to a window.
            itemView.busStatusVehicle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isShown)
                {
                    Log.d("VehicleCardViewHolder", "VehicleCardViewHolder")
                    onCheckedChange(bus, isChecked)
                }
            }
        }
    }
}
