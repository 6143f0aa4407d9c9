/*
 * Shows the user's list of places (bookings, deals and acceptances) with a horizontal filter
 * strip, driven by a Moxy-injected DealListPresenter that calls back through the DealListView
 * methods. The presenter chooses which state to show (progress, content, placeholder or error) and
 * which detail screen to open. Each navigation callback builds a child fragment, wires its close
 * and data-updated callbacks back here, and mounts it in publicZoneMyPlaceFragmentContainer. The
 * list adapter, filter adapter and delete dialog are kept in fields so later presenter callbacks
 * can act on them. EventBus registration lasts from the first onCreateView to onDestroy, and an
 * UPDATE_FAVORITE event triggers a reload.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil

import moxy.presenter.InjectPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.talneren.superdom.R
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.core.utils.extensions.removeItemDecorations
import ru.talneren.superdom.data.http.model.response.data.DealFilter
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem
import ru.talneren.superdom.databinding.FragmentPublicZoneMyPlaceBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.activity.boundary.DealListView
import ru.talneren.superdom.presentation.adapter.PageFilterItem
import ru.talneren.superdom.presentation.adapter.PublicZoneMyPlaceAdapter
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MyProgressDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.DealListPresenter

/**
 * Navigation and back handling rely on members not declared here, such as secondaryFragment,
 * openSecondaryFragment, closeSecondaryFragment and secondaryFragmentStateListener.
 */
class DealListFragment : BasePublicZoneFragment(), DealListView {
    private var _binding: FragmentPublicZoneMyPlaceBinding? = null
    /**
     * The getter uses !!, so touching binding before onCreateView has run throws a
     * NullPointerException.
     */
    private val binding: FragmentPublicZoneMyPlaceBinding
        get() = _binding!!

    /**
     * Moxy creates and attaches the presenter, so it is usable from onCreateView on and must not
     * be constructed by hand.
     */
    @InjectPresenter
    lateinit var presenter: DealListPresenter

    /**
     * Replaced on every showMyPlacesList call, so placeRemove always edits the most recently shown
     * list.
     */
    private var publicZoneMyPlaceAdapter: PublicZoneMyPlaceAdapter? = null
    /**
     * Stored so that updateFilter and the click handler set in showFilters reach the same adapter
     * the strip displays.
     */
    private var pageFiltersFastAdapter: FastAdapter<PageFilterItem>? = null
    /**
     * Set by deletePlace and dismissed by placeRemove or showError; because it is not cancelable,
     * it stays on screen until one of those runs.
     */
    private var deleteProgressDialog: MyProgressDialog? = null

    /**
     * Pushed data is ignored here; the list is refreshed only through presenter.loadPlaces.
     */
    override fun updateData(data: Any?) {
        //no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPublicZoneMyPlaceBinding.inflate(inflater)
        // Registration happens on the first view creation, while the matching unregister is in
        // onDestroy, so onEvent can run while this fragment is registered even without a visible
        // view.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // These three calls all read binding, so they must stay after the inflate above.
        initTitleLayMargin()
        setListener()
        initView()
        return binding.root
    }

    private fun initView() {
        binding.headShadow.attachToScrollingContainer(binding.rvPlaceList)
    }

    private fun setListener() {
        binding.viewStatus.updateButton.setOnClickListener {
            // The retry button in the status view requests the whole list again.
            presenter.loadPlaces()
        }
        binding.goBackButton.setOnClickListener {
            // Goes straight to the parent's close callback, unlike backPressClicked, which would
            // first close an open child screen.
            actionListener?.onCloseClicked()
        }
    }

    override fun showMyPlacesList(list: ArrayList<ProfileMyPlaceItem>?) {
        // A null list returns early, so whatever the list already shows stays as it was.
        list ?: return
        publicZoneMyPlaceAdapter = PublicZoneMyPlaceAdapter(
            list,
            object : PublicZoneMyPlaceAdapter.PlaceCardOnClickListener {
                override fun openBookingScreen(bookingId: Int, bookingStatus: Int) {
                    // Analytics are sent before navigating, using the same status the presenter
                    // receives.
                    sendOpenBookingAnalytics(bookingStatus)
                    presenter.openPlaceDetailScreen(bookingId, bookingStatus)
                }

                override fun openDealClick(id: String) {
                    reportAnalyticsEvent(
                        requireContext(),
                        AnalyticsEvent.PUBLICZONE_MY_PLACES_DEAL_SELECTION
                    )
                    presenter.openDeal(id)
                }

                override fun deletePlace(place: ProfileMyPlaceItem) {
                    showDeletePlaceDialog(place)
                }

                override fun openAcceptance(id: Int) {
                    presenter.openAcceptance(id)
                }
            },
        )

        with(binding.rvPlaceList) {
            // Old decorations are cleared first; otherwise every reload would stack another
            // MarginItemDecoration and the margins would keep growing.
            removeItemDecorations(this)
            addItemDecoration(MarginItemDecoration())
            adapter = publicZoneMyPlaceAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Maps the booking status to an analytics event: 2 sends the booking event, while 1, 4 and 5
     * send the reserve event. Any other value, such as 3, sends nothing.
     */
    private fun sendOpenBookingAnalytics(bookingStatus: Int) {
        when (bookingStatus) {
            2 -> {
                reportAnalyticsEvent(
                    requireContext(),
                    AnalyticsEvent.PUBLIC_ZONE_MY_PLACES_BOOKING_SELECTION
                )
            }
            1, 4, 5 -> {
                reportAnalyticsEvent(
                    requireContext(),
                    AnalyticsEvent.PUBLIC_ZONE_MY_PLACES_RESERVE_SELECTION
                )
            }
        }
    }

    /**
     * Delivered on the main thread because the presenter call that follows leads to view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.eventType) {
            BusEventType.UPDATE_FAVORITE -> {
                presenter.loadPlaces()
            }
            else -> {
                //no-op
            }
        }
    }

    /**
     * Deletion starts only from the positive button; the negative button's lambda does nothing
     * here.
     */
    private fun showDeletePlaceDialog(place: ProfileMyPlaceItem) {
        val alertDialog = MyAlertDialog(requireContext())
        alertDialog.setTitle(place.buildingProjectTitle)
        alertDialog.setBody("Вы уверены, что хотите удалить недействующую бронь из списка?")
        alertDialog.setPositiveButton("Удалить", object : MyAlertDialog.OnPositiveButtonClicked {
            override fun setOnPositiveButtonClicked() {
                deletePlace(place)
            }
        })
        alertDialog.setNegativeButton("Отмена") { }
        alertDialog.show()
    }

    private fun deletePlace(place: ProfileMyPlaceItem) {
        // The request goes out first, then a non-cancelable progress dialog blocks the screen
        // until placeRemove or showError dismisses it.
        presenter.placeDelete(place)
        deleteProgressDialog = MyProgressDialog(requireContext()).apply {
            setMessage("Удаление...")
            setCancelable(false)
            show()
        }
    }

    /**
     * Opens the booking detail as a child screen. Closing it runs backPressClicked, which takes
     * the closeSecondaryFragment branch while a child is open, and then reports this fragment as
     * opened again.
     */
    override fun openDetailBooking(id: Int) {
        PlaceDetailFragment(id).apply {
            openFromMyPlaces = true
            actionListener = object : ActionListener {
                override fun onCloseClicked() {
                    this@DealListFragment.backPressClicked()
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)
                }

                override fun onLoadingDataFinished() {
                    //no-op
                }
            }
            onDataUpdateListener = object : OnDataUpdateListener {
                override fun onDataUpdated(data: Any?, finishActivity: Boolean) {
                    // Reloads the list before leaving the child, so the refreshed data is loading
                    // when this screen shows again.
                    this@DealListFragment.presenter.loadPlaces()
                    // This call is unqualified, so it resolves to the innermost receiver that
                    // declares backPressClicked. That is the PlaceDetailFragment from apply if
                    // that class has one, unlike the qualified calls elsewhere.
                    backPressClicked()
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)
                    this@DealListFragment.closeSecondaryFragment()
                }
            }
            // The child is mounted first, and only then is the state listener told that the child
            // is the opened fragment.
            this@DealListFragment.openSecondaryFragment(
                this,
                this@DealListFragment.binding.publicZoneMyPlaceFragmentContainer,
            )
            this@DealListFragment.secondaryFragmentStateListener?.onOpened(this)
        }

    }

    /**
     * The list state: the content and list are visible, the status views are hidden, and so is the
     * placeholder.
     */
    override fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.rvPlaceList.visibility = View.VISIBLE
        binding.viewStatus.errorLayout.visibility = View.GONE
        binding.viewStatus.progressLayout.visibility = View.GONE

        // The placeholder layout is looked up on the root view; requireView throws if the view has
        // not been created yet.
        requireView().findViewById<LinearLayout>(R.id.placeholderLayout).visibility = View.GONE
    }

    /**
     * Only fills in the text; showError controls whether the error view is visible.
     */
    override fun setErrorMessage(title: String?, message: String?) {
        binding.viewStatus.errorText.text = message
        binding.viewStatus.errorTitle.text = title
    }

    override fun showError() {
        binding.contentLayout.visibility = View.GONE
        binding.viewStatus.errorLayout.visibility = View.VISIBLE
        binding.viewStatus.progressLayout.visibility = View.GONE
        binding.viewStatus.errorView.startAnimation()
        requireView().findViewById<LinearLayout>(R.id.placeholderLayout).visibility = View.GONE

        // Also dismisses the delete progress dialog, so a failed delete does not leave the screen
        // blocked.
        deleteProgressDialog?.dismiss()
    }

    /**
     * With no child open this closes the whole screen through the parent; otherwise it closes only
     * the child. For example, pressing back on an open deal screen returns to the list.
     */
    override fun backPressClicked() {
        if (secondaryFragment == null) {
            actionListener?.onCloseClicked()
        } else {
            closeSecondaryFragment()
        }
    }

    /**
     * The content area stays visible while the list is hidden, so the placeholder takes the list's
     * place. The emoji, title and description may be null, which leaves those text views empty.
     */
    override fun showPlaceHolder(emoji: String?, title: String?, desc: String?) {
        binding.contentLayout.visibility = View.VISIBLE
        binding.rvPlaceList.visibility = View.GONE
        binding.viewStatus.errorLayout.visibility = View.GONE
        binding.viewStatus.progressLayout.visibility = View.GONE
        binding.placeholderEmoji.text = emoji
        binding.placeholderTitle.text = title
        binding.placeholderDesc.text = desc

        requireView().findViewById<LinearLayout>(R.id.placeholderLayout).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onCreateView; because it runs in onDestroy rather
        // than on view destruction, events can arrive while no view exists.
        EventBus.getDefault().unregister(this)
    }

    override fun placeRemove(place: ProfileMyPlaceItem?) {
        // A null place returns before the dismiss, so the progress dialog stays open in that case.
        place ?: return
        deleteProgressDialog?.dismiss()
        // Removes only the deleted card from the current adapter instead of reloading the list.
        publicZoneMyPlaceAdapter?.removePlace(place)
    }

    /**
     * Same child-screen pattern. Here, after the form's data changes, the listener is notified,
     * the child is closed and then the list is reloaded, in that order.
     */
    override fun openFormScreen(placeId: Int) {
        BookingFormFragment(placeId).apply {
            actionListener = object : ActionListener {
                override fun onCloseClicked() {
                    this@DealListFragment.backPressClicked()
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)
                }

                override fun onLoadingDataFinished() {
                    //no-op
                }
            }
            onDataUpdateListener = object : OnDataUpdateListener {
                override fun onDataUpdated(data: Any?, finishActivity: Boolean) {
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)
                    this@DealListFragment.closeSecondaryFragment()
                    this@DealListFragment.presenter.loadPlaces()
                }
            }
            this@DealListFragment.openSecondaryFragment(
                this,
                this@DealListFragment.binding.publicZoneMyPlaceFragmentContainer,
            )
            this@DealListFragment.secondaryFragmentStateListener?.onOpened(this)
        }
    }

    /**
     * Works like openFormScreen: the update callback notifies the listener, closes the
     * confirmation child and then reloads the list.
     */
    override fun openConfirmScreen(placeId: Int) {
        BookingConfirmFragment(placeId).apply {
            actionListener = object : ActionListener {
                override fun onCloseClicked() {
                    this@DealListFragment.backPressClicked()
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)
                }

                override fun onLoadingDataFinished() {
                    //no-op
                }
            }
            onDataUpdateListener = object : OnDataUpdateListener {
                override fun onDataUpdated(data: Any?, finishActivity: Boolean) {
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)
                    this@DealListFragment.closeSecondaryFragment()
                    this@DealListFragment.presenter.loadPlaces()
                }
            }
            this@DealListFragment.openSecondaryFragment(
                this,
                this@DealListFragment.binding.publicZoneMyPlaceFragmentContainer,
            )
            this@DealListFragment.secondaryFragmentStateListener?.onOpened(this)
        }
    }

    override fun showDeal(id: String?) {
        // A null deal id opens nothing.
        id ?: return
        DealFragment(id).apply {
            actionListener = object : ActionListener {
                override fun onCloseClicked() {
                    this@DealListFragment.backPressClicked()
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)
                }

                override fun onLoadingDataFinished() {
                    //no-op
                }
            }
            onDataUpdateListener = object : OnDataUpdateListener {
                override fun onDataUpdated(data: Any?, finishActivity: Boolean) {
                    this@DealListFragment.backPressClicked()
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)

                    // After a deal update, the child is closed and then this whole screen is
                    // closed through the parent as well.
                    this@DealListFragment.actionListener?.onCloseClicked()
                }
            }
            this@DealListFragment.openSecondaryFragment(
                this,
                this@DealListFragment.binding.publicZoneMyPlaceFragmentContainer,
            )
            this@DealListFragment.secondaryFragmentStateListener?.onOpened(this)
        }
    }

    /**
     * Follows the same flow as showDeal: an update in the acceptance screen closes both the child
     * and this screen.
     */
    override fun showAcceptance(id: Int) {
        AcceptanceDetailFragment(id).apply {
            actionListener = object : ActionListener {
                override fun onCloseClicked() {
                    this@DealListFragment.backPressClicked()
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)
                }

                override fun onLoadingDataFinished() {
                    //no-op
                }
            }
            onDataUpdateListener = object : OnDataUpdateListener {
                override fun onDataUpdated(data: Any?, finishActivity: Boolean) {
                    this@DealListFragment.backPressClicked()
                    this@DealListFragment.secondaryFragmentStateListener?.onOpened(this@DealListFragment)

                    this@DealListFragment.actionListener?.onCloseClicked()
                }
            }
            this@DealListFragment.openSecondaryFragment(
                this,
                this@DealListFragment.binding.publicZoneMyPlaceFragmentContainer,
            )
            this@DealListFragment.secondaryFragmentStateListener?.onOpened(this)
        }
    }


    /**
     * Builds a fresh ItemAdapter and FastAdapter on each call, so the stored
     * pageFiltersFastAdapter always matches the strip. A null list is ignored.
     */
    override fun showFilters(filters: List<DealFilter>?) {
        filters ?: return
        val adapter = ItemAdapter<PageFilterItem>().also {
            pageFiltersFastAdapter = FastAdapter.with(it)
        }

        val itemDecoration = MarginItemDecoration().apply {
            setOrientation(MarginItemDecoration.MarginOrientation.HORIZONTAL)
            setStartMargin(20)
            setEndMargin(10)
            setInitTopBottomMargins(false)
        }
        with(binding.rvPlaceFilters) {
            (itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
            removeItemDecorations(this)
            addItemDecoration(itemDecoration)
            this.adapter = pageFiltersFastAdapter
        }
        // Sets the new items through a diff into the freshly created adapter.
        FastAdapterDiffUtil.set(adapter, filters.map { PageFilterItem(it) })

        // Forwards the tapped filter to the presenter; returning false tells FastAdapter the click
        // was not consumed.
        pageFiltersFastAdapter?.onClickListener = { _, _, item, _ ->
            presenter.changeFilter(item.item)
            false
        }
    }

    /**
     * The index is the item's position in the filter strip; before showFilters has run the adapter
     * is null and nothing happens.
     */
    override fun updateFilter(index: Int) {
        pageFiltersFastAdapter?.notifyAdapterItemChanged(index)
    }

    /**
     * Hides the list and the error view but leaves contentLayout's visibility unchanged.
     */
    override fun showProgress() {
        binding.rvPlaceList.visibility = View.GONE
        binding.viewStatus.errorLayout.visibility = View.GONE
        binding.viewStatus.progressLayout.visibility = View.VISIBLE
    }

    /**
     * Pushes the header below the status bar. For example, a status bar height of 72 px gives a
     * top margin of 72 px.
     */
    private fun initTitleLayMargin() {
        val params = binding.headLayout.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = StatusBar.getHeight(requireContext())
        // The params are assigned back so that the view requests a new layout with the changed
        // margin.
        binding.headLayout.layoutParams = params
    }
}
