package com.galraro.parentportallite.android.ui.view

import android.os.Bundle

/**
 * Keeps which rows of a list are swiped open by each row's id, so a recycled SwipeRevealLayout
 * shows its own row's state, and optionally lets only one row be open at a time.
 */
class ViewBinderHelper {
    private val openIds = linkedSetOf<String>()
    private val layouts = mutableMapOf<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(layout: SwipeRevealLayout, id: String) {
        layouts.entries.removeAll { it.value === layout }
        layouts[id] = layout
        if (id in openIds) layout.open() else layout.close()
        layout.onOpenChanged = { open ->
            if (open) {
                if (openOnlyOne) {
                    openIds.filter { it != id }.forEach { layouts[it]?.close() }
                    openIds.clear()
                }
                openIds.add(id)
            } else {
                openIds.remove(id)
            }
        }
    }

    fun saveStates(outState: Bundle?) {
        outState?.putStringArrayList(OPEN_IDS, ArrayList(openIds))
    }

    fun restoreStates(inState: Bundle?) {
        inState?.getStringArrayList(OPEN_IDS)?.let {
            openIds.clear()
            openIds.addAll(it)
        }
    }

    companion object {
        private const val OPEN_IDS = "ViewBinderHelper.openIds"
    }
}
