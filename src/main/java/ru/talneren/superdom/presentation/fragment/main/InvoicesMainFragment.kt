package ru.talneren.superdom.presentation.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.talneren.superdom.R
import ru.talneren.superdom.core.base.BaseMainFragment

/**
 * The invoices tab (bills of the current place) of the personal area. Its view is the tab layout the main activity inflated and
 * handed over with setMainView.
 */
class InvoicesMainFragment : BaseMainFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (mainView?.parent as? ViewGroup)?.removeView(mainView)
        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTopViews()
    }

    override fun firstOpen() {
        loadData(null)
    }

    override fun loadData(target: String?) {
        updateInsideData()
    }

    override fun scrollUp() {
        mainView?.findViewById<View>(R.id.scrollView)?.scrollTo(0, 0)
    }

    override fun updateInsideData() {
        updateTopViews()
    }

    override fun updateTopViews() {
        mainView?.findViewById<TextView>(R.id.title)?.text = fragmentTitle
    }
}
