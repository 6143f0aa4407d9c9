package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import ru.talneren.superdom.R

/** Shows a page built on the shared status view as loading, failed, or its content view. */
internal fun showPageState(page: View, contentId: Int, progress: Boolean, error: Boolean) =
    showPageState(page, page.findViewById<View>(contentId), progress, error)

/**
 * The same with the content view given and the status views looked up in status: the page, or only its status view
 * where the page holds other pages with status views of their own.
 */
internal fun showPageState(status: View, content: View, progress: Boolean, error: Boolean) {
    // findViewById returns the first match in status's subtree. Pass a narrower status view when
    // nested pages reuse these ids.
    status.findViewById<View>(R.id.progressLayout).isVisible = progress
    status.findViewById<View>(R.id.errorLayout).isVisible = error
    // Content is visible only when neither flag is set. Both set shows both status layouts.
    content.isVisible = !progress && !error
}

/** The title and text of the shared status view's error. */
internal fun setPageErrorMessage(page: View, title: String?, message: String?) {
    page.findViewById<TextView>(R.id.errorTitle).text = title
    page.findViewById<TextView>(R.id.errorText).text = message
}
