package com.galraro.parentportallite.android.core.extension

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import java.io.File

fun View.visible() { visibility = View.VISIBLE }

fun View.invisible() { visibility = View.INVISIBLE }

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/** Clicks that follow the previous one within [SAFE_CLICK_INTERVAL] ms are dropped. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}

private const val SAFE_CLICK_INTERVAL = 1000L

/** A ClickableSpan whose clicks are filtered as [setSafeOnClickListener] does. */
class SafeClickableSpan(
    private val onClick: (View) -> Unit,
    private val updateDrawState: (TextPaint) -> Unit = {}
) : ClickableSpan() {
    private var lastClickTime = 0L

    override fun onClick(widget: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = now
            onClick.invoke(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        updateDrawState.invoke(ds)
    }
}

/** Shows the image stored at [path] on the device; the current image stays if there is none. */
fun ImageView.setLocalImage(path: String) {
    if (File(path).exists()) BitmapFactory.decodeFile(path)?.let { setImageBitmap(it) }
}
