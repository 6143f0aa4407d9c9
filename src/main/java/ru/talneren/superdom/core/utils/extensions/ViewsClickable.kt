/*
 * Recursively enables or disables a view tree, dimming every descendant to 0.2 alpha when
 * disabled; the root view's own alpha is left unchanged.
 */
package ru.talneren.superdom.core.utils.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.isUserInteractionEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup && childCount > 0) {
        children.forEach{ view ->
            setTransparent(enabled, view)
            view.isUserInteractionEnabled(enabled)
        }
    }
}

private fun setTransparent(enabled: Boolean, view: View) {
    view.alpha = if (enabled) 1.0f else 0.2f
}
