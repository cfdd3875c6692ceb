/*
 * Inflates the custom_bg_bus layout through data binding as this view's child. Once the view has
 * been inflated from XML, it starts two slide animations, one on the street view and one on the
 * bus. fillAfter keeps both views at their end positions instead of snapping back.
 */
package com.galraro.parentportallite.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.databinding.CustomBgBusBinding

class BottomImageAnimation: LinearLayout {
    private lateinit var binding: CustomBgBusBinding
    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * Every constructor calls this, so binding is set before onFinishInflate reads it;
     * attachToParent true adds the layout under this view.
     */
    private fun init(context: Context) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_bg_bus, this, true)
    }

    private fun startAnimation() {
        val slideView = AnimationUtils.loadAnimation(context, R.anim.translate_view)
        val slideBus = AnimationUtils.loadAnimation(context, R.anim.translate_bus)
        slideView.fillAfter = true
        slideBus.fillAfter = true
        binding.viewOnStreet.startAnimation(slideView)
        binding.bus.startAnimation(slideBus)
    }

    /**
     * The framework calls this only after inflation from XML, so a view built in code does not
     * start the animation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        startAnimation()
    }
}
