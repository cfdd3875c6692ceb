package com.galraro.parentportallite.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose main view (the last child) slides left to reveal the view behind it (the first
 * child), such as a delete button. A swipe past half the hidden view's width opens the row, a
 * swipe back closes it; [setLockDrag] turns swiping off.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var lockDrag = false

    /** Told when the row opens or closes through a swipe. */
    internal var onOpenChanged: ((Boolean) -> Unit)? = null

    private var isOpened = false

    private val mainView get() = getChildAt(childCount - 1)
    private val revealWidth get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    internal fun open() {
        isOpened = true
        mainView?.translationX = -revealWidth
    }

    internal fun close() {
        isOpened = false
        mainView?.translationX = 0f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isOpened) open()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag || childCount < 2) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startTranslation = mainView.translationX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(event.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag || childCount < 2) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startTranslation = mainView.translationX
            }
            MotionEvent.ACTION_MOVE ->
                mainView.translationX = (startTranslation + event.x - downX).coerceIn(-revealWidth, 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val open = -mainView.translationX > revealWidth / 2
                if (open) open() else close()
                onOpenChanged?.invoke(open)
                dragging = false
            }
        }
        return true
    }
}
