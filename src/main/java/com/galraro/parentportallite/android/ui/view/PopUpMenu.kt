/*
 * Shows a popup menu under an anchor view with one item, titled by the caller, and passes a tap on
 * it to ItemMenuClick.
 */
package com.galraro.parentportallite.android.ui.view

import android.app.Activity
import android.view.View
import android.widget.PopupMenu

/** A one-item menu under a card's "more" button. */
object PopUpMenu {
    interface ItemMenuClick {
        fun popUpTripDetail()
    }

    fun showPopUpMenu(activity: Activity, anchor: View, itemMenuClick: ItemMenuClick, title: String) {
        PopupMenu(activity, anchor).apply {
            menu.add(title)
            setOnMenuItemClickListener {
                itemMenuClick.popUpTripDetail()
                // Returning true marks the click as handled.
                true
            }
            show()
        }
    }
}
