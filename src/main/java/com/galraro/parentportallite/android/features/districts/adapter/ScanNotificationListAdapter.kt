/*
 * Shows a list of SubscriptionNotification rows, each with a student name and an on/off switch.
 * Replacing `collection` redraws the whole list. `onBindViewHolder` passes each item and the two
 * caller-set callbacks to `ViewHolder.bind`. `bind` fills in the name and switch state, tints the
 * card and switch, and attaches listeners that report clicks and switch changes back through those
 * callbacks.
 */
package com.galraro.parentportallite.android.features.districts.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.features.geofences.entity.SubscriptionNotification

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.row_scan_notification.view.*

class ScanNotificationListAdapter @Inject constructor() :
    RecyclerView.Adapter<ScanNotificationListAdapter.ViewHolder>() {

    // The observer fires only when the property is reassigned, so a new list triggers
    // notifyDataSetChanged but changing the current list in place does not.
    internal var collection: MutableList<SubscriptionNotification> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    // Both callbacks do nothing until the caller assigns them. They are read at bind time, so a
    // later assignment reaches only rows bound after it.
    internal var clickListener: (SubscriptionNotification, Int) -> Unit = { _, _ -> }
    internal var onCheckedChange: (SubscriptionNotification, Boolean) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the callbacks as they are now, so each rebinding picks up their latest values.
        holder.bind(collection[position], onCheckedChange, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(com.galraro.parentportallite.android.R.layout.row_scan_notification))

    override fun getItemCount() = collection.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            subscription: SubscriptionNotification,
            onCheckedChange: (SubscriptionNotification, Boolean) -> Unit,
            clickListener: (SubscriptionNotification, Int) -> Unit
        ) = with(itemView) {
            // Builds the name from the trimmed first and last names, for example " Ann " and "Lee"
            // become "Ann Lee". A part that is null or empty is skipped.
            var name = String.empty()
            if (subscription.studentFirstName.isNullOrEmpty().not()) {
                name = subscription.studentFirstName!!.trim()
            }
            if (subscription.studentLastName.isNullOrEmpty().not()) {
                name = "$name ${subscription.studentLastName!!.trim()}"
            }

            subscriptionName.text = name
            subscriptionStatus.isChecked = subscription.enabled



            // Gray rows get a gray card and a gray-tinted switch, and the switch is made
            // non-clickable.
            if (subscription.isGraySwipe){
                subscriptionRowMain.setCardBackgroundColor(Color.parseColor("#DEDEDE"))
                subscriptionStatus.isClickable = false
                // MULTIPLY mode multiplies the drawable's pixels by the given color, so the thumb
                // and track take its tint.
                subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.tv_day_gray), PorterDuff.Mode.MULTIPLY)
                subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.tv_day_gray), PorterDuff.Mode.MULTIPLY)

            } else {
                subscriptionStatus.isClickable = true
                subscriptionRowMain.setCardBackgroundColor(Color.parseColor("#ffffff"))
                // These tints match the ones the change listener below applies, so a freshly bound
                // row looks the same as one the user just toggled.
                if (subscription.enabled){
                    subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
                    subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY)
                } else {
                    subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
                    subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.tv_day_gray), PorterDuff.Mode.MULTIPLY)
                }
            }

            setOnClickListener {
                // adapterPosition is read when the click happens, so it reports the row's current
                // position rather than its position at bind time.
                clickListener(subscription, adapterPosition)
            }
            // A new listener replaces the old one on every bind, so a recycled row reports its
            // current subscription.
            subscriptionStatus.setOnCheckedChangeListener { compoundButton, isChecked ->
                // Only react while the row is visible on screen
                if (compoundButton.isShown) {
                    Log.d("ViewHolder", "ViewHolder")
                    // The caller is told before the switch is recolored. The subscription's
                    // `enabled` field is not changed here.
                    onCheckedChange(subscription, isChecked)
                if (isChecked){
                    subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
                    subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY)
                } else{
                    subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
                    subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.tv_day_gray), PorterDuff.Mode.MULTIPLY)
                }
                }

            }
        }
    }
}
