package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import ru.talneren.superdom.R

/** Shows a page built on the shared status view as loading, failed, or its content view. */
internal fun showPageState(page: View, contentId: Int, progress: Boolean, error: Boolean) {
    page.findViewById<View>(R.id.progressLayout).isVisible = progress
    page.findViewById<View>(R.id.errorLayout).isVisible = error
    page.findViewById<View>(contentId).isVisible = !progress && !error
}

/** The title and text of the shared status view's error. */
internal fun setPageErrorMessage(page: View, title: String?, message: String?) {
    page.findViewById<TextView>(R.id.errorTitle).text = title
    page.findViewById<TextView>(R.id.errorText).text = message
}
