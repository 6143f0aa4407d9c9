package ru.talneren.superdom.core.utils.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Removes every item decoration of the list.
 */
fun RecyclerView.removeItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

@JvmName("removeItemDecorationsOf")
fun removeItemDecorations(recyclerView: RecyclerView) = recyclerView.removeItemDecorations()
