package ru.talneren.superdom.presentation.fragment.publiczone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Placeholder for a tab that has no content of its own (the login tab).
 */
class EmptyFragment : Fragment() {

    /**
     * A bare FrameLayout, so the tab has a view without inflating any layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
