/*
 * Shows a list of HomeCard items as cards, one per item, each inflated from the row_card layout.
 * Assigning a new list to collection rebinds every row. On each bind, the holder fills the
 * localized labels and lets TenantSettingUtils show or hide the vehicle and route rows through two
 * callbacks. It then builds a coloured state line, tints the card by isStateIn and wires the row
 * and btnMore taps to the adapter's current listeners. The listeners and helpers are passed into
 * bind each time, so the holder keeps no state of its own.
 */
package com.galraro.parentportallite.android.features.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.features.home.entity.HomeCard
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.shared.tenantSetting.TenantSettingUtils
import io.realm.Realm
import javax.inject.Inject
import kotlin.properties.Delegates

class HomeCardAdapter @Inject constructor(
    private val multiLanguageHelper: MultiLanguageHelper,
    private val tenantSettingUtils: TenantSettingUtils,
    private val realm: Realm
) : RecyclerView.Adapter<HomeCardAdapter.HomeCardViewHolder>() {

  /**
   * The observer fires only when the property is reassigned. Adding to or removing from the
   * current list in place does not call notifyDataSetChanged, so callers must assign a new list to
   * refresh the rows. Until then the list is empty and getItemCount returns 0.
   */
  internal var collection: MutableList<HomeCard> by Delegates.observable(arrayListOf()) { _, _, _ ->
    notifyDataSetChanged()
  }

  /**
   * The no-op default lets bind run before a real listener is set. The lambda is read at bind
   * time, so replacing it affects only rows bound afterwards.
   */
  internal var clickListener: (HomeCard) -> Unit = {}

  /**
   * Receives the card together with the tapped btnMore view.
   */
  internal var unfollowListener: (HomeCard, View) -> Unit = { _, _ -> }

  override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
    // Indexes collection directly, so the list must not shrink between the last notify and this
    // bind.
    holder.bind(collection[position], clickListener, unfollowListener, multiLanguageHelper, tenantSettingUtils, realm)
  }

  /**
   * viewType is ignored; every row uses the same layout and holder type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder =
      parent.inflate(R.layout.row_card).let {
        HomeCardViewHolder(it)
      }

  override fun getItemCount(): Int {
    return collection.size
  }

  class HomeCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        card: HomeCard,
        clickListener: (HomeCard) -> Unit,
        unfollowListener: (HomeCard, View) -> Unit,
        multiLanguageHelper: MultiLanguageHelper,
        tenantSettingUtils: TenantSettingUtils,
        realm: Realm
    ) {
      // apply makes itemView the receiver, so the bare setOnClickListener further down targets the
      // whole row, not btnMore.
      itemView.apply {
        val vehicleInformationLabel = itemView.findViewById<TextView>(R.id.vehicleInformationLabel)
        vehicleInformationLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_vehicle_information")

        val routeCodeLabel = itemView.findViewById<TextView>(R.id.routeCodeLabel)
        routeCodeLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_route_code")

        val codeLabel = itemView.findViewById<TextView>(R.id.codeLabel)
        codeLabel.text = multiLanguageHelper.getTextFromLanguageCache("home_cards_code_name_label")

        if (card.geofenceNumber > 1) {
          val alertZonesLabel = itemView.findViewById<TextView>(R.id.alertZonesLabel)
          alertZonesLabel.text = multiLanguageHelper.getTextFromLanguageCache("home_cards_alert_zones_label")
        } else {
          val alertZonesLabel = itemView.findViewById<TextView>(R.id.alertZonesLabel)
          alertZonesLabel.text = multiLanguageHelper.getTextFromLanguageCache("home_cards_alert_zones_label")
        }

        val tenantId = card.tenantId
        val busNumber = card.busNumber
        // The first callback controls the vehicle label and value, the second the route label and
        // value. Both branches set visibility explicitly because holders are recycled: a row
        // hidden for one card must be shown again for the next. When hidden, the old text is left
        // in place but is not visible.
        tenantSettingUtils.renderTripInformation(
          realm, tenantId,
          card.vehicleName, busNumber, card.routeCode,
          { visible, vehicleInfo ->
            if (visible) {
              val vehicleInformationLabel = itemView.findViewById<TextView>(R.id.vehicleInformationLabel)
              vehicleInformationLabel.visibility = View.VISIBLE

              val vehicleInformation = itemView.findViewById<TextView>(R.id.vehicleInformation)
              vehicleInformation.visibility = View.VISIBLE

              val vehicleInformation2 = itemView.findViewById<TextView>(R.id.vehicleInformation)
              vehicleInformation2.text = vehicleInfo
            } else {
              val vehicleInformationLabel = itemView.findViewById<TextView>(R.id.vehicleInformationLabel)
              vehicleInformationLabel.visibility = View.GONE

              val vehicleInformation = itemView.findViewById<TextView>(R.id.vehicleInformation)
              vehicleInformation.visibility = View.GONE
            }
          },
          { visible, routeInfo ->
            if (visible) {
              val routeCodeLabel = itemView.findViewById<TextView>(R.id.routeCodeLabel)
              routeCodeLabel.visibility = View.VISIBLE

              val routeCode = itemView.findViewById<TextView>(R.id.routeCode)
              routeCode.visibility = View.VISIBLE

              val routeCode2 = itemView.findViewById<TextView>(R.id.routeCode)
              routeCode2.text = routeInfo
            } else {
              val routeCodeLabel = itemView.findViewById<TextView>(R.id.routeCodeLabel)
              routeCodeLabel.visibility = View.GONE

              val routeCode = itemView.findViewById<TextView>(R.id.routeCode)
              routeCode.visibility = View.GONE
            }
          }
        )

        val registrationCode = itemView.findViewById<TextView>(R.id.registrationCode)
        registrationCode.text = card.registrationCode

        val busState = itemView.findViewById<TextView>(R.id.busState)
        // Returns an empty spannable when the card is not state-in, which is what hides busState
        // and the divider below.
        val vehicleStateWithStateIn = getVehicleStatusWithStateIn(busState.context, card, multiLanguageHelper)

        if (vehicleStateWithStateIn.isNotEmpty()) {
          val busState = itemView.findViewById<TextView>(R.id.busState)
          busState.text = vehicleStateWithStateIn
          val busState2 = itemView.findViewById<TextView>(R.id.busState)
          busState2.visibility = View.VISIBLE
          val divider = itemView.findViewById<View>(R.id.divider)
          divider.visibility = View.VISIBLE
        } else {
          val busState = itemView.findViewById<TextView>(R.id.busState)
          busState.visibility = View.GONE
          val divider = itemView.findViewById<View>(R.id.divider)
          divider.visibility = View.GONE
        }

        val geofenceCardHomeNumber = itemView.findViewById<TextView>(R.id.geofenceCardHomeNumber)
        // Shows the count as a plain integer, for example 3 becomes "3".
        geofenceCardHomeNumber.text = card.geofenceNumber.toString()

        setOnClickListener { clickListener(card) }

        val homeCardLayout = itemView.findViewById<CardView>(R.id.homeCardLayout)
        // The colour is set on every bind, so a recycled card never keeps the previous card's
        // tint.
        homeCardLayout.setCardBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (card.isStateIn) R.color.bus_card_state_in else R.color.bus_card_state_out
            )
        )

        val btnMore = itemView.findViewById<ImageView>(R.id.btnMore)
        // The lambda's it is btnMore itself, so the listener gets the view that was actually
        // tapped.
        btnMore.setOnClickListener {
          unfollowListener(card, it)
        }
      }
    }

    /**
     * Builds the localized entered text plus a space, followed by card.enteredGeofence. The first
     * part is coloured lightNavyBlue and the geofence part is darkTeal and bold. For example, "In"
     * and "Gate A" give "In Gate A": the blue span covers [0,3), including the space, and the teal
     * and bold spans both cover [3,9).
     */
    private fun getVehicleStatusWithStateIn(
        context: Context,
        card: HomeCard,
        multiLanguageHelper: MultiLanguageHelper
    ): Spannable {
      val stringBuilder = SpannableStringBuilder()
      if (card.isStateIn) {
        // Set first text
        val stateInText = multiLanguageHelper.getTextFromLanguageCache("home_card_entered")
        var color = context.getColor(R.color.lightNavyBlue)
        var foregroundColorSpan = ForegroundColorSpan(color)
        // The start offset is taken before appending, so the span covers exactly the newly
        // appended text.
        var spanStart = stringBuilder.length
        stringBuilder.append("$stateInText ")
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span, and text
        // inserted at its end does not.
        stringBuilder.setSpan(
            foregroundColorSpan, spanStart,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Set second text
        color = context.getColor(R.color.darkTeal)
        foregroundColorSpan = ForegroundColorSpan(color)
        spanStart = stringBuilder.length
        // Bold and colour are two separate spans over the same range. Removing one leaves the
        // other intact.
        val styleSpan = StyleSpan(Typeface.BOLD)
        val styleSpanStart = stringBuilder.length
        stringBuilder.append(card.enteredGeofence)
        stringBuilder.setSpan(
            styleSpan, styleSpanStart,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            foregroundColorSpan, spanStart,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
      }
      // SpannableStringBuilder implements Spannable, so the builder is returned directly without
      // copying.
      return stringBuilder
    }
  }
}
