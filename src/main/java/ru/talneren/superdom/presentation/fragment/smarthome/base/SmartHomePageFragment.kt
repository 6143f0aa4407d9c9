package ru.talneren.superdom.presentation.fragment.smarthome.base

import android.view.View

import ru.talneren.superdom.R
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.presentation.activity.boundary.NewBasePageView
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.setPageErrorMessage
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.showPageState

/**
 * A smart-home page with its status layout (progress, error) over its content. It opens the pages
 * that follow it over itself, in its fragmentContainer: a page's close removes it, a back press
 * goes to the page in front, and when a page is done (a data update that asks to finish) the
 * update is passed on and this page closes too.
 */
abstract class SmartHomePageFragment : BaseSmartHomeFragment(), NewBasePageView {

    protected abstract val statusLayout: StatusLayoutBinding
    protected abstract val content: View

    /**
     * Pages opened over this one, in the order they were opened; the last one is in front.
     */
    private val pages = ArrayList<BaseSmartHomeFragment>()

    fun openPage(page: BaseSmartHomeFragment) {
        pages.add(page)
        // A page that the opened page opens in turn is stacked here too, so the stack stays flat
        // and the back press reaches the front page.
        page.setSecondaryFragmentStateListener(object : SecondaryFragmentStateListener {
            override fun onOpened(fragment: BaseSmartHomeFragment) = openPage(fragment)

            override fun onClosed() {
            }
        })
        page.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                // The page leaves the list first, so a back press that comes after it no longer
                // goes to the removed page.
                pages.remove(page)
                // commitAllowingStateLoss also runs after the state is saved. The change is then
                // lost if the fragments are restored.
                childFragmentManager.beginTransaction().remove(page).commitAllowingStateLoss()
            }

            override fun onLoadingDataFinished() {
            }
        })
        // The update always goes on with finish false; this page closes itself, and its own host
        // decides about closing further.
        page.setOnDataUpdateListener { data, finish ->
            onDataUpdateListener?.onDataUpdated(data, false)
            if (finish) actionListener?.onCloseClicked()
        }
        childFragmentManager.beginTransaction().add(R.id.fragmentContainer, page).commitAllowingStateLoss()
    }

    override fun backPressClicked() {
        // Only the front page gets the back press. With no pages open, this page asks to be
        // closed.
        pages.lastOrNull()?.backPressClicked() ?: super.backPressClicked()
    }

    override fun setErrorMessage(title: String?, message: String?) = setPageErrorMessage(statusLayout.root, title, message)

    override fun showProgress() = showPageState(statusLayout.root, content, progress = true, error = false)

    override fun showContent() = showPageState(statusLayout.root, content, progress = false, error = false)

    override fun showError() = showPageState(statusLayout.root, content, progress = false, error = true)
}
