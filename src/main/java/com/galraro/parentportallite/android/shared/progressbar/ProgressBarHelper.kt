/*
 * Covers the activity's window with a full-size, clickable layer holding a centered, indeterminate
 * large spinner. The constructor attaches the layer to the root view above the content view and
 * hides it, so the activity's content must exist first. After that, show and hide only change its
 * visibility and log any failure to Crashlytics.
 */
package com.galraro.parentportallite.android.shared.progressbar

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ProgressBarHelper(val activity: Activity) {
    private val mProgressBar: ProgressBar
    private val relativeLayout: RelativeLayout

    init {
        val contentView = this.activity.findViewById<View>(android.R.id.content).rootView as ViewGroup

        mProgressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
        mProgressBar.isIndeterminate = true

        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        relativeLayout = RelativeLayout(activity)
        // Clickable so that taps stop at the layer and do not reach the views beneath it while the
        // spinner shows.
        relativeLayout.isClickable = true
        relativeLayout.gravity = Gravity.CENTER
        relativeLayout.addView(mProgressBar)

        contentView.addView(relativeLayout, params)
        hide()
    }

    /**
     * Makes progress bar visible
     */
    fun show() {
        try {
            relativeLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message ?: "")
        }
    }

    /**
     * Hide progress bar
     */
    fun hide() {
        try {
            relativeLayout.visibility = View.GONE
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message ?: "")
        }
    }
}
