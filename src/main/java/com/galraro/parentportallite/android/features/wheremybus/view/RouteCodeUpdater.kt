/*
 * Shows or hides the route code label and its value together inside the given root view, and
 * writes the text only when route info is present.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import android.view.View
import android.widget.TextView
import com.galraro.parentportallite.android.R

internal class RouteCodeUpdater(
    private val root: View
): ((Boolean, String) -> Unit) {
    override fun invoke(hasRouteInfo: Boolean, routeInfo: String) {
        if (hasRouteInfo) {
            root.findViewById<TextView>(R.id.routeCodeLabel).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.routeCode).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.routeCode).text = routeInfo
        } else {
            // When hidden, the value keeps its old text, and GONE also frees the layout space both
            // views took.
            root.findViewById<TextView>(R.id.routeCodeLabel).visibility = View.GONE
            root.findViewById<TextView>(R.id.routeCode).visibility = View.GONE
        }
    }
}
