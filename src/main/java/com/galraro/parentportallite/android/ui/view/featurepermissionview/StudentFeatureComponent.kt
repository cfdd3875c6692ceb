/*
 * A compound view that inflates an icon-and-label layout, styles it from XML attributes and
 * switches between an enabled and a disabled look. enable and disable swap the icon and the label
 * colour using resource ids stored at construction, and set isEnable. renderTenantFeature asks
 * FeaturePermissionHelper about the feature key; on the hide outcome it makes the view itself
 * invisible instead of notifying the callback.
 */
package com.galraro.parentportallite.android.ui.view.featurepermissionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.invisible
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionCallback
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermissionHelper
import com.galraro.parentportallite.android.shared.featurepermission.FeatureRenderInterface

class StudentFeatureComponent @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(mContext, attrs, defStyle), FeatureRenderInterface {
    var onPermissionCallback: FeaturePermissionCallback? = null

    override var featureKey: String = ""
        private set

    private var mFeatureIcon: ImageView
    private var mFeatureName: TextView
    /**
     * Stored so that enable and disable can reapply them on each call; for the two colour ids, 0
     * means no attribute was given.
     */
    private var mFeatureIconEnableDrawableResourceId: Int = 0
    private var mFeatureIconDisableDrawableResourceId: Int = 0
    private var mFeatureEnableColorDrawableResourceId: Int = 0
    private var mFeatureDisableColorDrawableResourceId: Int = 0

    /**
     * Has no backing field: it reads and writes the inflated label directly.
     */
    var text: CharSequence
        set(text) {
            mFeatureName.text = text
        }
        get() = mFeatureName.text

    /**
     * A plain flag: assigning it directly leaves the icon and colour unchanged; only enable and
     * disable update both.
     */
    var isEnable: Boolean = true

    init {
        featureKey = ""
        isEnable = true
        // Attaching to this view adds the inflated children under it, which the findViewById calls
        // below depend on.
        LayoutInflater.from(mContext).inflate(R.layout.item_student_feature_component, this, true)
        mFeatureIcon = findViewById(R.id.featureIcon)
        mFeatureName = findViewById(R.id.featureName)
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.StudentFeatureComponent, 0, 0)
        // styleable indices: 0 disabled icon, 1 enabled icon, 2 feature key, 3 label, 4 disabled color, 5 enabled color
        mFeatureIconEnableDrawableResourceId = a.getResourceId(1, R.drawable.ic_where_my_child)
        mFeatureIconDisableDrawableResourceId = a.getResourceId(0, R.drawable.ic_where_my_child_disable)
        mFeatureName.setText(a.getResourceId(3, R.string.empty))
        // A default of 0 marks the colour as unset, so enable and disable then skip setTextColor.
        mFeatureEnableColorDrawableResourceId = a.getResourceId(5, 0)
        mFeatureDisableColorDrawableResourceId = a.getResourceId(4, 0)
        // Runs only after the ids are read, so the first look is the enabled icon and colour.
        enable()

        featureKey = a.getString(2) ?: ""

        a.recycle()
    }

    fun enable() {
        isEnable = true
        mFeatureIcon.setImageResource(mFeatureIconEnableDrawableResourceId)
        // With no enabled colour attribute, the label keeps whatever colour it already had.
        if (mFeatureEnableColorDrawableResourceId != 0) {
            mFeatureName.setTextColor(resources.getColor(mFeatureEnableColorDrawableResourceId, context.theme))
        }
    }

    fun disable() {
        isEnable = false
        mFeatureIcon.setImageResource(mFeatureIconDisableDrawableResourceId)
        if (mFeatureDisableColorDrawableResourceId != 0) {
            mFeatureName.setTextColor(resources.getColor(mFeatureDisableColorDrawableResourceId, context.theme))
        }
    }

    override fun renderTenantFeature(tenantId: String) {
        if (featureKey.isEmpty()) {
            onPermissionCallback?.onAvailableLayout()
        } else {
            FeaturePermissionHelper.renderTenantPermission(
                featureKey,
                tenantId,
                { onPermissionCallback?.onAvailableLayout() },
                { this.invisible() },
                { onPermissionCallback?.onUnAvailableLayout() }
            )
        }
    }

    /**
     * Empty body: only tenant rendering changes anything here.
     */
    override fun renderAppFeature() {}
}
