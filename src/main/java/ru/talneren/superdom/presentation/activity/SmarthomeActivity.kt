/*
 * Smart-home screen. Three tab fragments sit in fragmentContainer and are switched by showing and
 * hiding them. A page that a tab opens is added to contentLayout, remembered as frontPage, and
 * gets back presses until it closes. The presenter's SmarthomeData goes to the devices and rooms
 * tabs. A data change reported by a page either closes the screen or reloads the data and the
 * scenarios. A Kotlin Moxy binder for this activity follows the class.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.View

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

import moxy.MvpAppCompatActivity
import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.databinding.ActivitySmarthomeBinding
import ru.talneren.superdom.presentation.activity.boundary.SmarthomeView
import ru.talneren.superdom.presentation.fragment.smarthome.DevicesFragment
import ru.talneren.superdom.presentation.fragment.smarthome.RoomsFragment
import ru.talneren.superdom.presentation.fragment.smarthome.ScenariosFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.SmarthomePresenter

/**
 * The smart home of the place: its bottom tabs hold the devices page, the rooms page and the
 * scenarios page. A page that a tab opens (a device, a room, adding a device, a scenario) lies over
 * the tabs until it is closed; when it has changed something, the rooms and devices are loaded
 * again for the tabs, and the scenarios too.
 */
class SmarthomeActivity : MvpAppCompatActivity(), SmarthomeView, BaseSmartHomeFragment.ActionListener,
    BaseSmartHomeFragment.SecondaryFragmentStateListener, BaseSmartHomeFragment.OnDataUpdateListener {

    @InjectPresenter
    lateinit var presenter: SmarthomePresenter

    private lateinit var binding: ActivitySmarthomeBinding
    /**
     * The tab fragments are created with each activity instance. The clean-up in onCreate removes
     * any copies restored from an earlier instance.
     */
    private val devicesFragment = DevicesFragment()
    private val roomsFragment = RoomsFragment()
    private val scenariosFragment = ScenariosFragment()
    /**
     * Null when no page is open. onBackPressed and onCloseClicked depend on it.
     */
    private var frontPage: BaseSmartHomeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySmarthomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        val tabs = listOf<BaseSmartHomeFragment>(devicesFragment, roomsFragment, scenariosFragment)
        val transaction = supportFragmentManager.beginTransaction()
        // After recreation the FragmentManager restores old fragments in both containers. Removing
        // them in the same transaction keeps the new tabs from stacking over stale copies.
        supportFragmentManager.fragments.filter { it.id == R.id.fragmentContainer || it.id == R.id.contentLayout }.forEach { transaction.remove(it) }
        for (tab in tabs) {
            // The listeners are attached before the fragments are added, so a tab can report from
            // its first moment.
            tab.setSecondaryFragmentStateListener(this)
            tab.setOnDataUpdateListener(this)
            transaction.add(R.id.fragmentContainer, tab)
        }
        // The devices tab stays visible. commitNow applies this at once, before the navigation can
        // switch tabs.
        transaction.hide(roomsFragment).hide(scenariosFragment).commitNow()

        val navigation = binding.navigation
        // The items are added in the same order as tabs, so a selected position indexes that list
        // directly.
        navigation.addItem(AHBottomNavigationItem(getString(R.string.smarthome_devices), 0, R.color.white))
        navigation.addItem(AHBottomNavigationItem(getString(R.string.smarthome_rooms), 0, R.color.white))
        navigation.addItem(AHBottomNavigationItem(getString(R.string.smarthome_scenarios), 0, R.color.white))
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        navigation.setAccentColor(ThemeColorUtil.getPrimaryColor())
        navigation.setOnTabSelectedListener { position, _ ->
            val shown = tabs[position]
            val change = supportFragmentManager.beginTransaction()
            tabs.forEach { if (it === shown) change.show(it) else change.hide(it) }
            // State loss is allowed so that a tab switch after state has been saved does not
            // throw.
            change.commitAllowingStateLoss()
            true
        }

        binding.errorLayout.updateButton.setOnClickListener { presenter.loadData() }
    }

    /**
     * The scenarios tab gets no SmarthomeData. It is refreshed through reload in onDataUpdated.
     */
    override fun setSmarthome(data: SmarthomeData) {
        devicesFragment.setData(data)
        roomsFragment.setData(data)
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message wins over the title. The title is used only when the message is null.
        binding.errorLayout.errorText.text = message ?: title
    }

    override fun showProgress() = showState(progress = true)

    override fun showContent() = showState()

    override fun showError() = showState(error = true)

    private fun showState(progress: Boolean = false, error: Boolean = false) {
        binding.progressLayout.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.errorLayout.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        // Content is hidden while progress or error is showing. A call with no flags shows only
        // content.
        binding.contentLayout.visibility = if (progress || error) View.GONE else View.VISIBLE
    }

    /**
     * A tab opened a page: it is shown over the tabs and takes the back press.
     */
    override fun onOpened(fragment: BaseSmartHomeFragment) {
        // The opened page reports closing and data changes back to this activity.
        fragment.setActionListener(this)
        fragment.setOnDataUpdateListener(this)
        frontPage = fragment
        // The page is added over the tabs, not in place of them, so the tabs keep their state
        // underneath.
        supportFragmentManager.beginTransaction().add(R.id.contentLayout, fragment).commitAllowingStateLoss()
    }

    override fun onClosed() {
        // Only forgets the page. It does not remove any fragment.
        frontPage = null
    }

    override fun onCloseClicked() {
        // Removes the page that is in front, then clears the reference.
        frontPage?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        onClosed()
    }

    override fun onLoadingDataFinished() {
    }

    /**
     * When finishActivity is true the whole screen closes. Otherwise the rooms and devices are
     * loaded again and the scenarios tab reloads.
     */
    override fun onDataUpdated(data: Any?, finishActivity: Boolean) {
        if (finishActivity) {
            finish()
        } else {
            presenter.loadData(false)
            scenariosFragment.reload()
        }
    }

    override fun onBackPressed() {
        val page = frontPage
        // While a page is open it gets the back press instead of the activity.
        if (page != null) page.backPressClicked() else super.onBackPressed()
    }
}

/**
 * Same contract as the Java binders. There is one "presenter" field, filled with a new
 * SmarthomePresenter and assigned to the lateinit property.
 */
class `SmarthomeActivity$$PresentersBinder` : moxy.PresenterBinder<SmarthomeActivity>() {
    override fun getPresenterFields(): List<PresenterField<in SmarthomeActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SmarthomeActivity>("presenter", null, SmarthomePresenter::class.java) {
        override fun providePresenter(delegated: SmarthomeActivity): MvpPresenter<*> = SmarthomePresenter()

        override fun bind(target: SmarthomeActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SmarthomePresenter
        }
    }
}
