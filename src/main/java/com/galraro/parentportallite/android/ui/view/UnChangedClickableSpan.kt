package com.galraro.parentportallite.android.ui.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A clickable span drawn in [textColor] without the link underline. */
class UnChangedClickableSpan(private val textColor: Int, private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = false
    }
}
