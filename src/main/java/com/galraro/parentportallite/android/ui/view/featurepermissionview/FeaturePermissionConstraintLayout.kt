/*
 * A ConstraintLayout that reads a feature key from its XML attributes and, when rendered for a
 * tenant, reports through an optional callback whether its content is available, hidden or
 * unavailable. The key is read once during construction. renderTenantFeature hands the decision to
 * FeaturePermissionHelper with three lambdas, so the callback must be set before that call for any
 * outcome to be seen.
 */
package com.galraro.parentportallite.android.ui.view.featurepermissionview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionCallback
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionHelper
import com.galraro.parentportallite.android.shared.featurepermission.FeatureRenderInterface

class FeaturePermissionConstraintLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr), FeatureRenderInterface {
    var onPermissionCallback: FeaturePermissionCallback? = null

    override var featureKey: String = ""
        private set

    init {
        val a: TypedArray = mContext.obtainStyledAttributes(
            attrs, R.styleable.FeaturePermissionConstraintLayout,
            defStyleAttr,
            0
        )

        // index 0: feature key attribute
        featureKey = a.getString(0) ?: ""

        // Returns the TypedArray to the framework, so it must come after the last attribute read.
        a.recycle()
    }

    override fun renderTenantFeature(tenantId: String) {
        // A missing attribute leaves the key empty, which skips the helper and counts as
        // available.
        if (featureKey.isEmpty()) {
            onPermissionCallback?.onAvailableLayout()
        } else {
            // The lambdas map the helper's outcomes, in order, to available, hide and unavailable;
            // each reads onPermissionCallback when invoked, so a null callback at that moment
            // makes the outcome a no-op.
            FeaturePermissionHelper.renderTenantPermission(
                featureKey,
                tenantId,
                { onPermissionCallback?.onAvailableLayout() },
                { onPermissionCallback?.onHideLayout() },
                { onPermissionCallback?.onUnAvailableLayout() }
            )
        }
    }

    /**
     * Empty body: only tenant rendering changes anything here.
     */
    override fun renderAppFeature() {}
}
