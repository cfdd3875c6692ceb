/*
 * Builds one tab view for a menu item. It inflates a data-bound layout into itself, fills the
 * title and icon from the item, and styles itself as a centred vertical layout that fills its
 * parent.
 */
package com.galraro.parentportallite.android.features.home.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.databinding.ItemHomeMenuBinding

class HomeMenuItem : LinearLayout {
    private lateinit var binding: ItemHomeMenuBinding
    private var menuItem: MenuItem? = null

    constructor(context: Context, menuItem: MenuItem) : super(context) {
        this.menuItem = menuItem
        initView(context)
    }

    /**
     * This constructor skips initView, so nothing is inflated and menuItem stays null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun initView(context: Context) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_menu, this, true)
        // titleRes is shown as literal text.
        binding.tvTitle.text = menuItem?.titleRes
        // With no item, the student list icon is used as the fallback.
        binding.ivIcon.setImageResource(menuItem?.iconRes ?: R.drawable.ic_student_list)
        layoutParams = LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.bg_tabs_selected)
    }
}
