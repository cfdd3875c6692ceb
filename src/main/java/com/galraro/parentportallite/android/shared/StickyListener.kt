package com.galraro.parentportallite.android.shared

import android.view.View

/**
 * All positions are nullable; implementations decide what a null position or result means.
 */
interface StickyListener {
    // Get header holder layout resource id;
    fun getHeaderLayout(headerPosition: Int?): Int?

    // Get the position of the header for the given position
    fun getHeaderPositionForItem(itemPosition: Int?): Int?

    // Check if the current position is the header
    fun isHeader(itemPosition: Int?): Boolean?

    // Bind the header view with its corresponding data
    fun bindHeaderData(header: View, headerPosition: Int?)
}
