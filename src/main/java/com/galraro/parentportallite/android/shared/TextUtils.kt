/*
 * Applies colored, clickable spans to a TextView's text in two ways. One marks the last
 * case-insensitive match of a substring in a caller's Spannable. The other looks up two strings
 * through MultiLanguageHelper and marks the first match of the second inside the first, also in
 * bold. Both then install LinkMovementMethod, which the click spans need to receive touches, and a
 * transparent highlight so a tap shows no selection tint. When nothing matches, the text is still
 * set but left plain.
 */
package com.galraro.parentportallite.android.shared

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galraro.parentportallite.android.core.extension.SafeClickableSpan
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import com.galraro.parentportallite.android.ui.view.UnChangedClickableSpan

class TextUtils {
    companion object {
        fun decorateSpannable(
            textView: TextView,
            spannable: Spannable,
            textToSpan: String,
            textColorSpan: Int,
            onClick: (view: View) -> Unit
        ) {
            // The start index of the last case-insensitive match. For "Tap here, then here" and
            // "here", it is 15 and the span covers 15 to 19.
            val spanStart = spannable.lastIndexOf(textToSpan, ignoreCase = true)
            if (spanStart >= 0) {
                // The draw-state callback drops the underline and background, so the clickable
                // range shows only the foreground color applied below.
                val safeClickableSpan = SafeClickableSpan(onClick = onClick, updateDrawState = {
                    it.isUnderlineText = false
                    it.bgColor = Color.TRANSPARENT
                })
                // Here textColorSpan is a color resource id resolved through ContextCompat, while
                // createSpannableString receives an already resolved color int.
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            textView.context,
                            textColorSpan
                        )
                    ),
                    spanStart,
                    spanStart + textToSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    safeClickableSpan,
                    spanStart,
                    spanStart + textToSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = spannable
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }

        fun decorateSpannable(
            textView: TextView,
            multiLanguageHelper: MultiLanguageHelper,
            descriptionStringKey: String,
            statusStringKey: String,
            textColorResourceId: Int,
            onClick: () -> Unit
        ) {
            // The status string must occur inside the description string, ignoring case, for any
            // span to be applied.
            val descriptionString = multiLanguageHelper.getTextFromLanguageCache(descriptionStringKey)
            val statusString = multiLanguageHelper.getTextFromLanguageCache(statusStringKey)
            // The resource id is resolved against the view's theme before it is handed on as a
            // plain color int.
            textView.text = createSpannableString(descriptionString, statusString, textView.resources.
            getColor(textColorResourceId, textView.context.theme), onClick)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }

        /**
         * Builds a new SpannableString and marks the first match, not the last. For "Status:
         * pending, pending" and "pending", spanStart is 8 and the spans cover 8 to 15.
         */
        private fun createSpannableString(
            allString: String,
            spanString: String,
            textColorSpan: Int,
            onClick: () -> Unit
        ): SpannableString {
            val spannableString = SpannableString(allString)
            val spanStart = allString.indexOf(spanString, 0, ignoreCase = true)
            if (spanStart != -1) {
                val colorSpan = ForegroundColorSpan(textColorSpan)
                spannableString.setSpan(
                    colorSpan,
                    spanStart,
                    spanStart + spanString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val boldSpan = StyleSpan(Typeface.BOLD)
                spannableString.setSpan(
                    boldSpan,
                    spanStart,
                    spanStart + spanString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The click span covers the same range as the color and bold spans, so the
                // tappable area matches the styled text exactly.
                spannableString.setSpan(UnChangedClickableSpan(textColorSpan, onClick),
                    spanStart, spanStart + spanString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableString
        }
    }
}
