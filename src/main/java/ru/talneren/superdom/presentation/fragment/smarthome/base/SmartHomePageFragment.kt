package ru.talneren.superdom.presentation.fragment.smarthome.base

import android.view.View

import ru.talneren.superdom.R
import ru.talneren.superdom.databinding.StatusLayoutBinding
import ru.talneren.superdom.presentation.activity.boundary.NewBasePageView

/**
 * A smart-home page with its status layout (progress, error) over its content. It opens the pages
 * that follow it over itself, in its fragmentContainer: a page's close removes it, a back press
 * goes to the page in front, and when a page is done (a data update that asks to finish) the
 * update is passed on and this page closes too.
 */
abstract class SmartHomePageFragment : BaseSmartHomeFragment(), NewBasePageView {

    protected abstract val statusLayout: StatusLayoutBinding
    protected abstract val content: View

    private val pages = ArrayList<BaseSmartHomeFragment>()

    fun openPage(page: BaseSmartHomeFragment) {
        pages.add(page)
        page.setSecondaryFragmentStateListener(object : SecondaryFragmentStateListener {
            override fun onOpened(fragment: BaseSmartHomeFragment) = openPage(fragment)

            override fun onClosed() {
            }
        })
        page.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                pages.remove(page)
                childFragmentManager.beginTransaction().remove(page).commitAllowingStateLoss()
            }

            override fun onLoadingDataFinished() {
            }
        })
        page.setOnDataUpdateListener { data, finish ->
            onDataUpdateListener?.onDataUpdated(data, false)
            if (finish) actionListener?.onCloseClicked()
        }
        childFragmentManager.beginTransaction().add(R.id.fragmentContainer, page).commitAllowingStateLoss()
    }

    override fun backPressClicked() {
        pages.lastOrNull()?.backPressClicked() ?: super.backPressClicked()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        statusLayout.errorTitle.text = title
        statusLayout.errorText.text = message
    }

    override fun showProgress() = showState(progress = true)

    override fun showContent() = showState()

    override fun showError() = showState(error = true)

    private fun showState(progress: Boolean = false, error: Boolean = false) {
        statusLayout.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        statusLayout.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        content.visibility = if (progress || error) View.GONE else View.VISIBLE
    }
}
