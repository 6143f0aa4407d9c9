/*
 * Shows a two-tab news feed, general and service, as a Moxy view driven by NewsfeedPresenter. The
 * presenter pushes lists, filters, badges, placeholders and load states through the NewsfeedView
 * callbacks. The fragment sends taps, pull-to-refresh, filter choices and scroll-to-bottom paging
 * back to the presenter. The cached counts gBadge and sBadge decide both the tab badges and
 * whether the options button shows. EventBus registration lasts from onCreateView to
 * onDestroyView; UPDATE_TOP_BADGES reloads the badges, and every updateBadge call posts
 * UPDATE_BADGES.
 */
package ru.talneren.superdom.presentation.fragment.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.presenter.InjectPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.base.BaseMainFragment
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.core.reportStringEvent
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersTypeData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsPlaceholderData
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.databinding.FragmentNewsfeedBinding
import ru.talneren.superdom.databinding.FragmentNewsfeedOptionsBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.activity.NewsfeedDetailsActivity
import ru.talneren.superdom.presentation.activity.boundary.NewsfeedView
import ru.talneren.superdom.presentation.adapter.NewsfeedFiltersAdapter
import ru.talneren.superdom.presentation.adapter.NewsfeedNewAdapter
import ru.talneren.superdom.presentation.dialog.AddReactionDialog
import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter
import ru.talneren.superdom.presentation.widget.global.CustomPageHeaderView

class NewsfeedFragment : BaseMainFragment(), NewsfeedView {

    /**
     * Moxy's presenter binder assigns this lateinit field, and loadData checks isInitialized
     * before using it.
     */
    @InjectPresenter
    lateinit var presenter: NewsfeedPresenter

    /**
     * Set in onCreateView; binding fails with IllegalArgumentException through requireNotNull if
     * it is read while this is null.
     */
    private var _binding: FragmentNewsfeedBinding? = null
    private val binding
        get() = requireNotNull(_binding)
    /**
     * Holds the general item last opened in the details screen, so the result callback knows which
     * item to refresh; opening a service item leaves it unchanged.
     */
    private var openedNewsItem: GeneralNewsFeedItemData? = null
    /**
     * Last known unread counts for the general and service tabs. updateBadge keeps the old value
     * when it is passed null, and a zero hides both the tab badge and the options button.
     */
    private var gBadge: Int = 0
    private var sBadge: Int = 0
    /**
     * Built lazily, so ThemeColorUtil is first read when initAdapters attaches the adapter.
     */
    private val newsfeedFiltersAdapter: NewsfeedFiltersAdapter by lazy {
        NewsfeedFiltersAdapter(ThemeColorUtil.getPrimaryColor())
    }
    private val generalNewsfeedAdapter = NewsfeedNewAdapter()
    private val serviceNewsfeedAdapter = NewsfeedNewAdapter()
    /**
     * While true, onViewCreated asks the presenter for badges; loadData sets it back to true.
     */
    private var needLoadData = true

    /**
     * Runs on the main thread. Only UPDATE_TOP_BADGES does anything, and updateBadge posts the
     * different type UPDATE_BADGES, so the two do not call each other in a loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.eventType) {
            BusEventType.UPDATE_TOP_BADGES -> presenter.loadBadges(false)
            else -> {}
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is started. The callback does nothing if no general item was opened, and asks
     * the presenter to refresh the item only on RESULT_OK.
     */
    private val detailsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = openedNewsItem ?: return@registerForActivityResult
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.updateItem(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This fragment receives BusEvent only while it is registered. Registration happens here,
        // once per view creation, and ends when the view is destroyed.
        EventBus.getDefault().register(this)
        // Inflated with attachToParent false, because the fragment system adds the returned root
        // itself.
        _binding = FragmentNewsfeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the register call in onCreateView, so bus events stop reaching the fragment
        // once its view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters must be attached before setupView, and both run before any presenter load
        // can push data into them.
        setupTopMargin()
        updateHeader()
        initAdapters()
        setupView()
        binding.pageHeaderView.setHomeBadge(user.currentPlaceBadge)
        if (needLoadData) {
            presenter.loadBadges()
        }
    }

    private fun initAdapters() {
        binding.filterRecyclerView.run {
            adapter = newsfeedFiltersAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        binding.generalRecyclerView.run {
            adapter = generalNewsfeedAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.serviceRecyclerView.run {
            adapter = serviceNewsfeedAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Load the next page once the content is scrolled to the very bottom
        binding.contentLayout.viewTreeObserver.addOnScrollChangedListener {
            // The last child of the scroll container; diff is how far its bottom lies below the
            // visible bottom edge. For example, a bottom of 2400 with a height of 800 and scrollY
            // of 1600 gives 0 and triggers a load.
            val view = binding.contentLayout.getChildAt(binding.contentLayout.childCount - 1)
            val diff = (view.bottom - (binding.contentLayout.height + binding.contentLayout.scrollY))
            if (diff == 0) {
                // The Boolean that loadMoreNewsfeed returns picks the paging spinner's visibility,
                // and showContent hides the spinner again.
                binding.newPageLoading.visibility = if (presenter.loadMoreNewsfeed()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        // Reports the tapped filter's title to analytics, then lets the presenter apply that
        // filter to the general feed.
        newsfeedFiltersAdapter.selectTypeClickListener = { data ->
            reportStringEvent(requireContext(), "События: нажатие на фильтр " + data.title)
            presenter.selectGeneralNewsfeedFilterType(data)
        }
        // The general list opens either kind of item; a reaction tap sends the chosen reaction
        // straight to the presenter, and the add tap opens a picker.
        generalNewsfeedAdapter.listener = (object : NewsfeedNewAdapter.NewsfeedClickListener {
            override fun onGeneralClick(item: GeneralNewsFeedItemData) {
                openGeneralNewsfeed(item)
            }

            override fun onServiceClick(item: ServiceNewsFeedItemData) {
                openServiceNewsfeed(item)
            }

            override fun onReactionClick(
                item: GeneralNewsFeedItemData,
                reaction: ReactionItemData?,
                reactions: java.util.ArrayList<ReactionItemData>
            ) {
                presenter.addReaction(item, reaction!!)
            }

            override fun onAddReactionClick(
                item: GeneralNewsFeedItemData,
                reactions: java.util.ArrayList<ReactionItemData>
            ) {
                openSelectReactionDialog(item, reactions)
            }
        })
        // The service list opens items the same way, but its reaction callbacks do nothing.
        serviceNewsfeedAdapter.listener = (object : NewsfeedNewAdapter.NewsfeedClickListener {
            override fun onGeneralClick(item: GeneralNewsFeedItemData) {
                openGeneralNewsfeed(item)
            }

            override fun onServiceClick(item: ServiceNewsFeedItemData) {
                openServiceNewsfeed(item)
            }

            override fun onReactionClick(
                item: GeneralNewsFeedItemData,
                reaction: ReactionItemData?,
                reactions: java.util.ArrayList<ReactionItemData>
            ) {

            }

            override fun onAddReactionClick(
                item: GeneralNewsFeedItemData,
                reactions: java.util.ArrayList<ReactionItemData>
            ) {

            }
        })
    }

    /**
     * Shows the picker on the activity's fragment manager. Picking a reaction adds it to this news
     * item through the presenter and closes the dialog.
     */
    private fun openSelectReactionDialog(
        newsfeedItem: GeneralNewsFeedItemData,
        items: ArrayList<ReactionItemData>,
    ) {
        val dialog = AddReactionDialog()
        dialog.items = items
        dialog.setActionListener(object : AddReactionDialog.ActionListener {
            override fun onReactionClicked(item: ReactionItemData) {
                presenter.addReaction(newsfeedItem, item)
                dialog.dismiss()
            }
        })
        dialog.show(requireActivity().supportFragmentManager, "AddReactionDialog")
    }

    /**
     * Called by the presenter with a refreshed item, for example after the details screen returns
     * RESULT_OK.
     */
    override fun updateGeneralItem(item: GeneralNewsFeedItemData) {
        generalNewsfeedAdapter.updateGeneralItem(item)
    }

    private fun openGeneralNewsfeed(newsFeedItemData: GeneralNewsFeedItemData) {
        openedNewsItem = newsFeedItemData
        val intent = Intent(mContext, NewsfeedDetailsActivity::class.java)
        intent.putExtra("title", newsFeedItemData.newsFeedTypeTitle)
        // The type name "generalMeeting" is sent as "general-meeting"; every other type name is
        // passed unchanged.
        intent.putExtra(
            "entityName",
            if (newsFeedItemData.newsFeedTypeName == "generalMeeting") "general-meeting" else newsFeedItemData.newsFeedTypeName
        )
        intent.putExtra("targetId", newsFeedItemData.id)
        // Goes through detailsLauncher, so the result reaches the callback that refreshes
        // openedNewsItem.
        detailsLauncher.launch(intent)
    }

    /**
     * Service items always open with a fixed title and entityName "communications". They are
     * started with request code 0, not through detailsLauncher, so their result does not trigger
     * updateItem.
     */
    private fun openServiceNewsfeed(newsFeedItemData: ServiceNewsFeedItemData) {
        val intent = Intent(mContext, NewsfeedDetailsActivity::class.java)
        intent.putExtra("title", "Новость")
        intent.putExtra("entityName", "communications")
        intent.putExtra("targetId", newsFeedItemData.id)
        startActivityForResult(intent, 0)
    }

    private fun setupView() {
        binding.apply {
            // The page follows the same night switch as the colours the code gives its texts
            root.setBackgroundColor(
                if (MyApplication.getInstance().isNightModeEnabled) resources.getColor(R.color.DarkThemeBackgroundPage)
                else Color.WHITE
            )
            // Each tab tap logs its own analytics event before switching tabs.
            generalTabContainer.setOnClickListener {
                reportAnalyticsEvent(context, AnalyticsEvent.EVENTS_SWITCH_EVENT)
                switchServicesTab(false)
            }
            servicesTabContainer.setOnClickListener {
                reportAnalyticsEvent(context, AnalyticsEvent.EVENTS_SWITCH_SERVICE)
                switchServicesTab(true)
            }
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            // Pull-to-refresh reloads the badges and refreshes the feed; showContent later stops
            // the refresh spinner.
            swipeRefreshLayout.setOnRefreshListener {
                presenter.loadBadges(false)
                presenter.refreshNewsfeed()
            }
            // Builds a new bottom sheet on every tap. In night mode it overrides the sheet's
            // background, text, divider and close-icon colours before showing it.
            optionsFAB.setOnClickListener {
                val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
                val bindingModal = FragmentNewsfeedOptionsBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(bindingModal.root)

                val appInstance = MyApplication.getInstance()
                if (appInstance.isNightModeEnabled) {
                    val color = Color.parseColor("#ffffff")
                    bindingModal.optionsBackground.background.setTint(resources.getColor(R.color.DarkThemeBackgroundPage))
                    bindingModal.titleOptions.setTextColor(color)
                    bindingModal.readOptionTextView.setTextColor(color)
                    val lineColor = Color.parseColor("#777680")
                    bindingModal.line.setBackgroundColor(lineColor)
                    val buttonColor = Color.parseColor("#8E8E93")
                    bindingModal.closeIcon.setColorFilter(buttonColor)
                }
                bindingModal.closeIcon.setOnClickListener { dialog.dismiss() }

                // Mark all as read logs analytics, asks the presenter to mark every item read, and
                // closes the sheet.
                bindingModal.readOptionContainer.setOnClickListener {
                    reportAnalyticsEvent(dialog.context, AnalyticsEvent.EVENTS_ALL_READ)
                    presenter.makeReadAllNewsfeeds()
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    private fun switchServicesTab(boolean: Boolean) {
        // The presenter switches screens first, so the loadData call below loads the newly
        // selected tab.
        presenter.switchScreenToService(boolean)
        // The general tab's "no news" placeholder is not the service tab's; its load shows it again
        if (boolean) hidePlaceholderText()
        presenter.loadData()
    }

    /**
     * Hides each tab badge when its count is zero, lets the presenter check the tab state, then
     * sets the options button for the current screen.
     */
    private fun updateTabs(screenType: NewsfeedPresenter.SCREEN_TYPE) {
        binding.apply {
            generalBadge.visibility = if (gBadge == 0) View.GONE else View.VISIBLE
            servicesBadge.visibility = if (sBadge == 0) View.GONE else View.VISIBLE
        }
        presenter.checkTabStatus()
        setVisibilityOptionButton(screenType)
    }

    /**
     * Shows the options button only when the visible tab has unread items. For example, GENERAL
     * with gBadge 3 shows it, and SERVICE with sBadge 0 hides it.
     */
    private fun setVisibilityOptionButton(screenType: NewsfeedPresenter.SCREEN_TYPE) {
        when (screenType) {
            NewsfeedPresenter.SCREEN_TYPE.GENERAL -> {
                binding.optionsFAB.visibility = if (gBadge == 0) View.GONE else View.VISIBLE
            }
            NewsfeedPresenter.SCREEN_TYPE.SERVICE -> {
                binding.optionsFAB.visibility = if (sBadge == 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Passes the general views as the selected set and the service views as the ones to hide.
     */
    override fun enableGeneralTab() {
        settingTab(
            binding.generalTitle,
            binding.generalSelector,
            binding.generalRecyclerView,
            binding.servicesTitle,
            binding.servicesSelector,
            binding.serviceRecyclerView
        )
    }

    /**
     * Mirror of enableGeneralTab: the service views are selected and the general views are hidden.
     */
    override fun enableServiceTab() {
        settingTab(
            binding.servicesTitle,
            binding.servicesSelector,
            binding.serviceRecyclerView,
            binding.generalTitle,
            binding.generalSelector,
            binding.generalRecyclerView
        )
    }

    /**
     * The filter row becomes visible only when the presenter sends filters; updateServiceNewsFeed
     * hides it again.
     */
    override fun updateFilters(newsFeedTypes: ArrayList<GeneralNewsFiltersTypeData>) {
        newsfeedFiltersAdapter.setData(newsFeedTypes)
        binding.filterRecyclerView.visibility = View.VISIBLE
    }

    override fun showPlaceholderText(placeholder: GeneralNewsPlaceholderData) {
        binding.statusLayout.placeholderTitle.text = placeholder.title
        binding.statusLayout.placeholderDescription.text = placeholder.description
        binding.statusLayout.placeholderLayout.visibility = View.VISIBLE
    }

    override fun hidePlaceholderText() {
        binding.statusLayout.placeholderLayout.visibility = View.GONE
    }

    override fun updateGeneralNewsFeed(
        generalNewsFeedItemData: ArrayList<GeneralNewsFeedItemData>,
        resetData: Boolean
    ) {
        val data: ArrayList<GeneralNewsFeedItemData> = ArrayList()
        // The adapter receives a copy of the list; resetData is passed through unchanged to
        // addData.
        generalNewsfeedAdapter.addData(ArrayList(generalNewsFeedItemData), resetData)

    }

    override fun updateServiceNewsFeed(
        serviceNewsFeedItemData: ArrayList<ServiceNewsFeedItemData>,
        resetData: Boolean
    ) {
        // Filters apply only to the general feed, so the row is hidden whenever service items
        // arrive.
        binding.filterRecyclerView.visibility = View.GONE
        serviceNewsfeedAdapter.addData(ArrayList(serviceNewsFeedItemData), resetData)
    }

    /**
     * The selected tab gets the primary colour, and its selector and list are shown. The other
     * title is white in night mode and black otherwise, and its selector and list are hidden.
     */
    private fun settingTab(
        trueTitle: TextView,
        trueSelector: View,
        trueRecycler: RecyclerView,
        falseTitle: TextView,
        falseSelector: View,
        falseRecycler: RecyclerView
    ) {
        trueTitle.setTextColor(ThemeColorUtil.getPrimaryColor())
        trueSelector.visibility = View.VISIBLE
        trueRecycler.visibility = View.VISIBLE
        val appInstance = MyApplication.getInstance()
        val color = if (appInstance.isNightModeEnabled) Color.WHITE else Color.BLACK
        falseTitle.setTextColor(color)
        falseSelector.visibility = View.GONE
        falseRecycler.visibility = View.GONE
    }

    /**
     * Moves the header below the status bar by setting its top margin to the status bar height.
     */
    private fun setupTopMargin() {
        val params = binding.pageHeaderView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = StatusBar.getHeight(mContext)
        binding.pageHeaderView.layoutParams = params
    }

    override fun firstOpen() {
        presenter.loadBadges()
    }

    override fun updateTopViews() {
        updateHeader()
    }

    /**
     * In day mode the header is drawn with the DARK theme; in night mode it uses the view's
     * default theme.
     */
    private fun updateHeader() {
        val appInstance = MyApplication.getInstance()
        if (appInstance.isNightModeEnabled) {
            binding.pageHeaderView.updateViews(user, newTitle = fragmentTitle)
        } else {
            binding.pageHeaderView.updateViews(user, CustomPageHeaderView.THEME.DARK, fragmentTitle)
        }
    }

    override fun updateInsideData() {
        updateTopViews()
    }

    override fun scrollUp() {
        binding.contentLayout.smoothScrollTo(0, 0)
    }

    /**
     * Reloads badges now if the presenter is already set, and also marks the data for loading on
     * the next onViewCreated.
     */
    override fun loadData(s: String?) {
        needLoadData = true
        if (this::presenter.isInitialized) {
            presenter.loadBadges()
        }
    }

    /**
     * Null counts keep the previous value. For example, updateBadge(null, 5, SERVICE) with gBadge
     * 2 keeps 2 and sets sBadge to 5, then posts UPDATE_BADGES and refreshes the tabs.
     */
    override fun updateBadge(
        generalBadge: Int?,
        serviceBadge: Int?,
        screenType: NewsfeedPresenter.SCREEN_TYPE
    ) {
        this.gBadge = generalBadge ?: this.gBadge
        this.sBadge = serviceBadge ?: this.sBadge
        EventBus.getDefault().post(BusEvent(BusEventType.UPDATE_BADGES))
        updateTabs(screenType)
    }

    override fun showProgress() {
        setLayoutState(progressIsVisible = true)
    }

    /**
     * Ends every loading indicator: the pull-to-refresh spinner, the paging spinner and the update
     * button's progress.
     */
    override fun showContent() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.newPageLoading.visibility = View.GONE
        setLayoutState(contentIsVisible = true)
        binding.statusLayout.updateButton.dismissProgress()
    }

    /**
     * Shows the error layout, starts its animation and stops the update button's progress; the
     * texts come from setErrorMessage.
     */
    override fun showError() {
        setLayoutState(errorIsVisible = true)
        binding.statusLayout.errorView.startAnimation()
        binding.statusLayout.updateButton.dismissProgress()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusLayout.errorTitle.text = title
        binding.statusLayout.errorText.text = message
    }

    /**
     * All flags default to false, so each call shows only the named part and hides the other two;
     * showProgress, for example, hides both the content and the error. The placeholder is left
     * untouched.
     */
    private fun setLayoutState(
        errorIsVisible: Boolean = false,
        contentIsVisible: Boolean = false,
        progressIsVisible: Boolean = false
    ) {
        binding.contentLayout.visibility = if (contentIsVisible) View.VISIBLE else View.GONE
        binding.statusLayout.apply {
            progressLayout.visibility = if (progressIsVisible) View.VISIBLE else View.GONE
            errorLayout.visibility = if (errorIsVisible) View.VISIBLE else View.GONE
        }
    }
}
