package com.galraro.parentportallite.android.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.galraro.parentportallite.android.R

/**
 * MessageView is a composite view that simply consists of the 'control_view' layout filled out with the
 * 'spinner_text' layout inside the 'content' view.
 *
 * For convenience, [setTitle] and [setMessage] are provided so that users don't have to go find the
 * [TextView] widgets.
 *
 * See [R.layout.control_view].
 */

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val title: TextView
    private val message: TextView

    init {
        this.orientation = VERTICAL

        // control_view must be inflated first, because the content container that spinner_text is
        // inflated into comes from it.
        View.inflate(context, R.layout.control_view, this)
        val content = findViewById<ViewGroup>(R.id.content)
        View.inflate(context, R.layout.spinner_text, content)

        this.title = findViewById(R.id.title)
        // This relies on content being empty before spinner_text is added, so its root becomes
        // child 0. The cast throws if that root is not a TextView.
        this.message = content.getChildAt(0) as TextView
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun setMessage(message: String) {
        this.message.text = message
    }
}
