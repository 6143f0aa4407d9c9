/*
 * The personal area shell and how control moves through it. The view model's screen state picks
 * which of the splash, progress, error, no-places and content layouts is shown. CONTENT starts the
 * tab request and the place loading. Tabs live in fragmentsArray and are switched by loadFragment,
 * which also opens the launch push target once. Bus events, banners and push extras all end in
 * openTarget, which maps a type string to a screen, or in openTab. A chat overlay sits in a
 * separate container above the tabs. Profile results can log the user out or move them to the
 * public zone.
 */
package ru.talneren.superdom.presentation.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.MvpAppCompatActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.base.BaseMainFragment
import ru.talneren.superdom.core.http.SimpleRequest
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.http.items.BannerItem
import ru.talneren.superdom.data.http.items.FragmentItem
import ru.talneren.superdom.data.http.model.response.data.RegistrationAndPlaceClass
import ru.talneren.superdom.databinding.ActivityMainBinding
import ru.talneren.superdom.databinding.ListPickerBottomSheetDialogBinding
import ru.talneren.superdom.domain.entity.ChatTypeEnum
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.adapter.SelectPlaceAndRegistrationAdapter
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.global.ChatFragment
import ru.talneren.superdom.presentation.model.MainViewModel

private const val newsFeedPermissionDeniedCode = 11

/**
 * The personal area: loads the places of the account, then the tabs from the server (GET
 * sections), shows them in the bottom navigation and opens a push or banner target.
 */
class MainActivity : MvpAppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    val viewModel: MainViewModel by viewModels(factoryProducer = DefaultViewModelFactoryProvider(this))

    lateinit var navigation: AHBottomNavigation

    /**
     * Entries are looked up by bottom-navigation position, by fragment identity and by server tag,
     * so each field should be unique within the list.
     */
    val fragmentsArray = ArrayList<FragmentItem>()
    var currentFragment: BaseMainFragment? = null
    /**
     * loadFragment sets both ids to the shown tab. Choosing a place then copies the current id
     * into oldFragmentId before the reload.
     */
    var currentFragmentId = 0
    var oldFragmentId = 0
    var screenWidth = 0
    var screenHeight = 0
    /**
     * Shown by showError. The ERROR state sets it to the internet error text, and callers may set
     * it before calling showError.
     */
    var errorLoadingMessage = ""

    /**
     * Dialogs the server asked to show (policy, rating, update); they are shown one after another.
     */
    val modalTasks = ArrayList<Dialog>()

    /**
     * Non-null exactly while the chat overlay is attached. Back press and openChat both close it
     * through closeChat.
     */
    private var chatFragment: ChatFragment? = null
    /**
     * Keeps the launch intent's push target from opening more than once, even though loadFragment
     * runs on every tab switch.
     */
    private var pushOpened = false
    /**
     * Computed when places load and cleared by the first showPlaceSelector, so the hint shows at
     * most once per load.
     */
    private var askForPlace = false

    enum class AlertType {
        SELECT_PLACE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels

        navigation = binding.bottomNavigation
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        // Reselecting the current tab scrolls it to the top. Any other tab is shown as a user
        // selection. The listener returns true even when no item matches the position.
        navigation.setOnTabSelectedListener { position, wasSelected ->
            fragmentsArray.firstOrNull { it.position == position }?.let { item ->
                if (wasSelected) item.fragment.scrollUp()
                else loadFragment(item.fragment, item.id, item.tag, item.position, true)
            }
            true
        }

        binding.updateButton.setOnClickListener { viewModel.loadData() }
        binding.updateButton2.setOnClickListener { viewModel.loadData() }
        binding.selectPlace.setOnClickListener { openSelectPlaceDialog() }

        // The null branch makes the when exhaustive for a LiveData value that may be unset.
        viewModel.screenStateLiveData.observe(this, FunctionObserver<MainViewModel.ScreenState> { state ->
            when (state) {
                MainViewModel.ScreenState.LOADING -> showProgress()
                MainViewModel.ScreenState.CONTENT -> onPlacesLoaded()
                MainViewModel.ScreenState.NO_PLACES -> showNoPlaces()
                MainViewModel.ScreenState.ERROR -> {
                    errorLoadingMessage = getString(R.string.internet_error)
                    showError()
                }
                null -> {}
            }
        })

        // Registered from onCreate to onDestroy, so bus events are handled even while the activity
        // is in the background.
        EventBus.getDefault().register(this)
        viewModel.loadData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Unlike the other state methods it leaves splashLayout as it is, so a splash still on screen
     * stays up during loading.
     */
    private fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        binding.noPlacesLayout.visibility = View.GONE
    }

    private fun showNoPlaces() {
        binding.splashLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.noPlacesLayout.visibility = View.VISIBLE
    }

    fun showError() {
        binding.splashLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        binding.noPlacesLayout.visibility = View.GONE
        binding.errorText.text = errorLoadingMessage
        binding.errorLayout.visibility = View.VISIBLE
    }

    private fun showContent() {
        binding.splashLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.noPlacesLayout.visibility = View.GONE
    }

    /**
     * Places are known: the tabs of the current place are loaded, and the server's modal dialogs
     * are collected.
     */
    private fun onPlacesLoaded() {
        // Order matters. The tabs request starts first. askForPlace is then computed from the
        // places the view model holds at this moment. For example, two places and no hint shown
        // before give true.
        showContent()
        loadTabs()
        viewModel.user.loadUserPlaces(MainLoadPlaceListener(this), null, null, null, null, null)
        askForPlace = (viewModel.usersPlaces?.size ?: 0) > 1 && !MyApplication.getInstance().wasSelectPlaceAlertShowed()
    }

    /**
     * One place switcher is shown: the tab's own header one, or else the activity's. The one-time
     * hint points at the shown one, once a tab is on screen.
     */
    private fun showPlaceSelector(fragment: BaseMainFragment) {
        // A tab with its own selectPlace view in its header hides the activity's switcher. If the
        // fragment's view isn't created yet, the activity's switcher is shown.
        val own = fragment.view?.findViewById<View>(R.id.selectPlace)
        binding.selectPlace.visibility = if (own != null) View.GONE else View.VISIBLE
        if (!askForPlace) return
        askForPlace = false
        // onDone is called directly to show the hint anchored on whichever switcher is visible.
        AskForPlaceDoneListener(
            this,
            own ?: binding.selectPlace,
            getString(R.string.select_place_hint_title),
            getString(R.string.select_place_hint_description),
            AlertType.SELECT_PLACE
        ).onDone()
    }

    private fun loadTabs() {
        val request = SimpleRequest()
        // Tabs come from the sections endpoint under the base URL. LoadTabsPostExecute receives
        // the activity to act on the response.
        request.load(API.getBaseUrl() + "sections")
        request.execute()
        request.setOnPostExecute(LoadTabsPostExecute(this))
    }

    /**
     * Shows the tab's fragment and hides the one shown before; the first time a tab is shown by
     * the user, the tab is told so it can load.
     */
    fun loadFragment(fragment: BaseMainFragment, id: Int, tag: String, position: Int, byUser: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        // The previous fragment is hidden only if it is a different one. Reselecting the same
        // fragment just shows it again.
        currentFragment?.takeIf { it !== fragment }?.let { transaction.hide(it) }
        transaction.show(fragment).commitAllowingStateLoss()
        // Running the transaction now makes the fragment's view state current before
        // showPlaceSelector looks up views in it. commitAllowingStateLoss avoids an exception if
        // the state is already saved.
        supportFragmentManager.executePendingTransactions()

        currentFragment = fragment
        currentFragmentId = id
        oldFragmentId = id
        // Passing false keeps the navigation's tab listener from firing, so loadFragment doesn't
        // call itself again.
        navigation.setCurrentItem(position, false)

        val item = fragmentsArray.firstOrNull { it.fragment === fragment }
        // The flag on FragmentItem makes firstOpen run once per tab. This happens on the first
        // show whether or not the user picked it.
        if (item != null && !item.isWasHandOpened) {
            item.setWasHandOpened(true)
            fragment.firstOpen()
        }
        if (byUser) {
            // Analytics are reported only for user selections, and only for tabs that carry an
            // event string.
            item?.eventString?.let { reportAnalyticsEvent(this, it) }
        }
        fragment.updateTopViews()
        showPlaceSelector(fragment)
        // The push target opens after the first tab is on screen, so the target screen opens on
        // top of the tabs.
        openPushTargetOnce()
    }

    /**
     * The badge of a tab; "0" clears it.
     */
    fun setNavigationWarning(text: String, position: Int) {
        // For example, "3" shows a badge of 3, while "0" sets an empty string.
        navigation.setNotification(if (text == "0") "" else text, position)
    }

    fun initBannerDialog(item: BannerItem) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(item.title)
        dialog.setBody(item.subtitle)
        // The place and building change only when the banner supplies them. The empty scope then
        // becomes -1 in openTarget.
        dialog.setPositiveButton(item.buttonText) {
            if (!item.placeId.isNullOrEmpty()) viewModel.user.currentPlace = item.placeId
            if (!item.buildingId.isNullOrEmpty()) viewModel.user.currentBuilding = item.buildingId
            openTarget(item.targetType, item.targetId, "")
        }
        dialog.setNegativeButton(getString(R.string.cancel), null)
        dialog.show()
    }

    /**
     * Shows the next dialog the server asked for; its done listener shows the one after it.
     */
    fun showModals() {
        // Dialogs are shown first in, first out. Nothing is shown once the activity is finishing
        // or the list is empty.
        if (modalTasks.isNotEmpty() && !isFinishing) {
            modalTasks.removeAt(0).show()
        }
    }

    fun openExploitationChat() {
        openChat(ChatTypeEnum.EXPLOITATION_CHAT, null, null)
    }

    private fun openChat(chatType: ChatTypeEnum, orderId: String?, scopeTypeId: String?) {
        // Closing first keeps at most one chat fragment attached.
        closeChat()
        val fragment = ChatFragment(true)
        fragment.arguments = Bundle().apply {
            // The chat type is passed under the public_zone_type_notification key.
            putSerializable("public_zone_type_notification", chatType)
            orderId?.let { putString("orderId", it) }
            scopeTypeId?.let { putString("scopeTypeId", it) }
        }
        fragment.chatFragmentOnClickListener = object : ChatFragment.ChatFragmentOnClickListener {
            override fun backOnClick() {
                closeChat()
            }
        }
        chatFragment = fragment
        binding.secondaryFragmentContainer.visibility = View.VISIBLE
        // The chat is added on top of the tab fragments, in a container made visible just before.
        supportFragmentManager.beginTransaction()
            .add(R.id.secondaryFragmentContainer, fragment)
            .commitAllowingStateLoss()
    }

    private fun closeChat() {
        chatFragment?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        chatFragment = null
        binding.secondaryFragmentContainer.visibility = View.GONE
    }

    /**
     * The places of the account to switch between, then its registration requests still under
     * review; the tabs are reloaded for the chosen place, and a request shows its status.
     */
    fun openSelectPlaceDialog() {
        // Without places there is no dialog, even when registrations exist.
        val places = viewModel.usersPlaces ?: return
        if (places.isEmpty()) return
        val dialog = BottomSheetDialog(this)
        val sheet = ListPickerBottomSheetDialogBinding.inflate(layoutInflater)
        val adapter = SelectPlaceAndRegistrationAdapter()
        // Places come first, then registrations, and a null registration list counts as empty.
        adapter.setData(ArrayList<RegistrationAndPlaceClass>(places + viewModel.usersRegistrations.orEmpty()))
        adapter.setOnPlaceRecyclerViewClickListener { place ->
            dialog.dismiss()
            // Null ids are stored as empty strings. loadData then reloads places and, through
            // CONTENT, the tabs for the new place.
            viewModel.user.currentPlace = place.placeId ?: ""
            viewModel.user.currentBuilding = place.buildingId ?: ""
            oldFragmentId = currentFragmentId
            viewModel.loadData()
        }
        adapter.setOnRegistrationRecyclerViewClickListener { registration ->
            dialog.dismiss()
            startActivity(
                NewCustomerRegistrationActivity.newInstance(
                    this, NewCustomerRegistrationActivity.CustomerSignUpTypeEnum.ON_PERSONAL_AREA, listOf(registration)
                )
            )
        }
        sheet.pickerRv.layoutManager = LinearLayoutManager(this)
        sheet.pickerRv.adapter = adapter
        dialog.setContentView(sheet.root)
        // Starts expanded so the whole list is visible without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    private fun openPushTargetOnce() {
        if (pushOpened) return
        pushOpened = true
        // The extras are written by getActivityIntent, which stores null values as empty strings.
        // An empty type opens nothing.
        val type = intent.getStringExtra("type") ?: ""
        if (type.isNotEmpty()) {
            openTarget(type, intent.getStringExtra("targetId") ?: "", intent.getStringExtra("scopeTypeId") ?: "")
        }
    }

    /**
     * Opens what a push, a banner or a bus event points at.
     */
    private fun openTarget(type: String?, targetId: String?, scopeTypeId: String?) {
        val id = targetId ?: ""
        // The scope is parsed as an int: "2" gives 2, while null, "" or non-numeric gives -1. The
        // invoice branch passes the raw string instead.
        val scope = scopeTypeId?.toIntOrNull() ?: -1
        // Any type not listed, including null, is ignored without a message.
        when (type) {
            "event", "order" -> startActivity(
                Intent(this, EventDetailsActivity::class.java).putExtra("id", id).putExtra("scopeTypeId", scope)
            )
            "chat" -> startActivity(
                Intent(this, EventDetailsActivity::class.java).putExtra("id", id).putExtra("scopeTypeId", scope)
                    .putExtra("openChat", true)
            )
            "chat-exploitation" -> openExploitationChat()
            // The developer's sales chat, which the launcher opens in the public zone (as PushHelperActivity does while this runs).
            "chat-construction" -> startActivity(Intent(this, WelcomeActivity::class.java).putExtra("targetType", type))
            "bill", "invoice" -> startActivity(
                Intent(this, InvoiceActivity::class.java).putExtra("scopeId", id).putExtra("scopeTypeId", scopeTypeId ?: "")
            )
            "metric" -> startActivity(Intent(this, CreateMetricsActivity::class.java).putExtra("id", id))
            "pass", "permanentpass" -> startActivity(Intent(this, PassActivity::class.java))
            "autopayment" -> startActivity(Intent(this, AutoPaymentActivity::class.java))
            "advert" -> startActivity(Intent(this, AdvertsActivity::class.java).putExtra("targetId", id))
            "smartHomeAlert" -> startActivity(Intent(this, SmarthomeActivity::class.java))
            "news", "poll", "customerNotification", "communication", "promotion" -> startActivity(
                Intent(this, NewsfeedDetailsActivity::class.java)
                    .putExtra("targetId", id)
                    .putExtra("entityName", entityName(type))
            )
        }
    }

    /**
     * Maps a target type to an entity name. For example, "poll" gives "polls", and "news" or any
     * unlisted type gives "news".
     */
    private fun entityName(type: String): String = when (type) {
        "poll" -> "polls"
        "customerNotification" -> "notifications"
        "communication" -> "communications"
        "promotion" -> "promotion"
        else -> "news"
    }

    /**
     * Delivered on the main thread, so the handlers can touch views and fragments directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.eventType) {
            BusEventType.MAIN_LOGIN -> openRegistration()
            BusEventType.OPEN_EXPLOITATION_CHAT -> openExploitationChat()
            BusEventType.OPEN_COMMON_CHAT -> openChat(ChatTypeEnum.GENERAL_CHAT, null, null)
            // as? String turns a missing or non-string value into null, which openTarget treats as
            // an empty id.
            BusEventType.OPEN_CHAT -> openTarget("chat", event.getValue("orderId") as? String, event.getValue("scopeTypeId") as? String)
            BusEventType.OPEN_EVENT_DIALOG -> openTarget("event", event.getValue("targetId") as? String, event.getValue("scopeTypeId") as? String)
            // The invoices tab is shown first. Then, if a target id is present, the invoice screen
            // opens over it.
            BusEventType.OPEN_INVOICES -> {
                openTab("invoices")
                (event.getValue("targetId") as? String)?.takeIf { it.isNotEmpty() }
                    ?.let { openTarget("invoice", it, event.getValue("scopeTypeId") as? String) }
            }
            // A meter push names the meter; without one the payments tab, which lists the meters, is shown.
            BusEventType.OPEN_METRICS -> (event.getValue("targetId") as? String)?.takeIf { it.isNotEmpty() }
                ?.let { openTarget("metric", it, null) } ?: openTab("invoices")
            BusEventType.OPEN_PASS_PAGE -> openTarget("pass", null, null)
            // A registration request was answered: the places (and with them the tabs) are loaded again.
            BusEventType.REGISTRATION -> viewModel.loadData()
            BusEventType.OPEN_ADVERTS -> openTarget("advert", event.getValue("targetId") as? String, null)
            BusEventType.OPEN_AUTOPAYMENT -> openTarget("autopayment", null, null)
            BusEventType.OPEN_NEWS -> openTarget("news", event.getValue("targetId") as? String, null)
            BusEventType.OPEN_PROMOTION -> openTarget("promotion", event.getValue("targetId") as? String, null)
            BusEventType.OPEN_SMARTHOME -> openTarget("smartHomeAlert", null, null)
            else -> {}
        }
    }

    /**
     * Shows the tab of this name (as the server names it), if the current place has it.
     */
    private fun openTab(name: String) {
        // If the current place has no tab with this tag, nothing happens.
        fragmentsArray.firstOrNull { it.tag == name }?.let { loadFragment(it.fragment, it.id, it.tag, it.position, true) }
    }

    /**
     * The clearing flags remove the whole task, and finish ends this activity too.
     */
    private fun openRegistration() {
        startActivity(
            NewRegistrationActivity.newInstance(this)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for PROFILE_REQUEST are handled. Any other result code from that request
        // refreshes the current tab.
        if (requestCode == PROFILE_REQUEST) {
            when (resultCode) {
                PROFILE_LOGOUT -> {
                    viewModel.user.clearUser()
                    openRegistration()
                }
                PROFILE_PUBLIC_ZONE -> {
                    // The user is cleared before the public zone starts in a fresh task, and this
                    // activity finishes.
                    viewModel.user.clearUser()
                    startActivity(
                        Intent(this, PublicZoneActivity::class.java)
                            .putExtra("allowGoBack", false)
                            .putExtra("data", data?.getStringExtra("data") ?: "")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                    finish()
                }
                else -> currentFragment?.updateInsideData()
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the chat overlay first. Only when no chat is open does the default back
        // handling run.
        if (chatFragment != null) closeChat()
        else super.onBackPressed()
    }

    companion object {
        private const val PROFILE_REQUEST = 1234
        private const val PROFILE_LOGOUT = 120
        private const val PROFILE_PUBLIC_ZONE = 110

        /**
         * The personal area, opened on the target of a push (empty strings: no target).
         */
        @JvmStatic
        @JvmOverloads
        fun getActivityIntent(
            context: Context?,
            type: String?,
            targetId: String?,
            scopeTypeId: String?,
            fromLogin: Boolean,
            subTargetId: String? = ""
        ): Intent {
            // Null arguments are stored as empty strings, so openPushTargetOnce reads a null type
            // as no target.
            return Intent(context, MainActivity::class.java)
                .putExtra("type", type ?: "")
                .putExtra("targetId", targetId ?: "")
                .putExtra("scopeTypeId", scopeTypeId ?: "")
                .putExtra("subTargetId", subTargetId ?: "")
                .putExtra("fromLogin", fromLogin)
        }
    }
}
