package com.renterio.mobile.misc

import android.view.View
import android.view.ViewGroup

/**
 * Puts the view below the status bar: its top margin becomes the status bar's height.
 */
fun View.replaceMarginTopWithStatusBarHeight() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = height
        layoutParams = it
    }
}
