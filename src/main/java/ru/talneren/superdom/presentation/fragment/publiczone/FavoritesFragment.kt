/*
 * Runs the public-zone favorites screen, which switches between a list of favorited offers and a
 * list of saved searches. FavoritesPresenter drives the screen through the FavoritesView callbacks
 * below, such as setViewModel, showSearchSaved, the tab-selection methods and the progress,
 * content and error toggles. Once the view exists, the fragment sets up the header, registers on
 * the default EventBus and asks the presenter to load data. UPDATE_FAVORITE and
 * UPDATE_SEARCH_SAVED bus events reload the matching list. Tapping an offer opens
 * ProjectObjectDetailsActivity for a result, and a booking-proceed result is passed on to the
 * host's listener.
 */
package ru.talneren.superdom.presentation.fragment.publiczone

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.logException
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.data.SavedSearchItem
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.databinding.FragmentPubliczoneFavoritesBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.activity.ProjectObjectDetailsActivity
import ru.talneren.superdom.presentation.activity.boundary.FavoritesView
import ru.talneren.superdom.presentation.adapter.ProjectObjectsAdapter
import ru.talneren.superdom.presentation.adapter.SearchSavedAdapter
import ru.talneren.superdom.presentation.dialog.SaveSearchSuccessDialog
import ru.talneren.superdom.presentation.dialog.SearchSavedEditorBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.model.FavoritesViewModel
import ru.talneren.superdom.presentation.presenter.FavoritesPresenter

class FavoritesFragment(private val fromInfo: Boolean) : BasePublicZoneFragment(), FavoritesView {

    /**
     * Moxy injects this field with the instance built by providePresenter, so it is usable from
     * onViewCreated onward.
     */
    @InjectPresenter
    lateinit var presenter: FavoritesPresenter

    @ProvidePresenter
    fun providePresenter(): FavoritesPresenter {
        return FavoritesPresenter()
    }

    var _binding: FragmentPubliczoneFavoritesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding, so every view
     * callback must arrive inside that window.
     */
    val binding get() = _binding!!
    /**
     * setViewModel rebuilds this adapter on each call, and removeItem asserts it is non-null, so
     * removeItem depends on setViewModel having run first.
     */
    var adapter: ProjectObjectsAdapter? = null
    /**
     * Only onActivityResult reads this listener; setOnBookingProceedListener sets it.
     */
    private var onBookingProceedListener: OnBookingProceedListener? = null
    private var onGoBackClickListener: OnGoBackClickListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned before setListener runs, because setListener reads binding.
        _binding = FragmentPubliczoneFavoritesBinding.inflate(layoutInflater)
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.apply {
            // The tab buttons only notify the presenter, which then calls back
            // offersButtonSelected or searchButtonSelected and fills the matching list.
            offersButton.setOnClickListener{
                presenter.getFavoriteOffers()
            }
            searchButton.setOnClickListener {
                presenter.getSavedSearches()
            }
            goBackButton.setOnClickListener { goBack() }
            updateButton.setOnClickListener { update() }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHead()
        // This registration is paired with the unregister call in onDestroy, and it is what lets
        // onEvent receive posted BusEvents.
        EventBus.getDefault().register(this)
        // The initial load and the update button pass true, while the UPDATE_FAVORITE bus refresh
        // passes false.
        presenter.loadData(true)
    }
    fun update() {
        presenter.loadData(true)
    }
    fun goBack() {
        actionListener?.onCloseClicked()
    }

    private fun initHead() {
        val headLayout = binding.headLayout
        // The cast assumes the header sits in a RelativeLayout. Its top margin becomes the status
        // bar height, so the header starts below the status bar.
        val layoutParams = headLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = StatusBar.getHeight(context)
        val goBackButton = binding.goBackButton
        goBackButton.setVisibility(View.VISIBLE)
        binding.headShadow.attachToScrollingContainer(binding.recyclerView)
    }

    fun setOnGoBackClickListener(onGoBackClickListener: OnGoBackClickListener?) {
        this.onGoBackClickListener = onGoBackClickListener
    }

    /**
     * MAIN delivery runs the handler on the UI thread, so the presenter calls it triggers can
     * update views directly. Event types other than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        Log.d("testEventBus", event.eventType.name)
        when (event.eventType) {
            BusEventType.UPDATE_FAVORITE -> {
                presenter.loadData(false)
            }
            BusEventType.UPDATE_SEARCH_SAVED -> {
                presenter.getSavedSearches()
            }
            else -> {}
        }
    }

    override fun setViewModel(viewModel: FavoritesViewModel) {
        binding.placeholderEmoji.text = viewModel.placeholder.emoji
        binding.placeholderTitle.text = viewModel.placeholder.title
        binding.placeholderDesc.text = viewModel.placeholder.description

        // A fresh adapter is built on every call, and the click handler captures this viewModel.
        // With five items, tapping the third passes position 2 and size 5 to openDetails, even if
        // removeItem has shrunk the list since.
        adapter = ProjectObjectsAdapter(context)
        adapter!!.updateObjects(viewModel.objectItems)
        adapter!!.setOnRecyclerViewClickListener(
            object : ProjectObjectsAdapter.OnRecyclerViewClickListener {
                override fun onItemClick(item: ProjectObjectItem, position: Int) {
                    openDetails(
                        item.id.toString(),
                        item.buildingProjectId,
                        position,
                        viewModel.objectItems.size
                    )

                }
            })
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
        }

        // Clearing existing decorations before adding one stops margins from stacking when
        // setViewModel runs again, since two calls would otherwise leave two
        // MarginItemDecorations.
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        binding.recyclerView.addItemDecoration(MarginItemDecoration())
        binding.recyclerView.adapter = adapter

    }

    override fun setPlaceholder(placeholder: DataPlaceholder) {
        binding.placeholderEmoji.text = placeholder.emoji
        binding.placeholderTitle.text = placeholder.title
        binding.placeholderDesc.text = placeholder.description
    }

    override fun setRecyclerViewVisibility(visibility: Int) {
        // Showing the offers list always hides the saved-search list, so at most one of the two
        // lists is visible.
        binding.searchList.visibility = View.GONE
        binding.recyclerView.visibility = visibility
    }

    override fun showSearchSaved(items: List<SavedSearchItem>) {

        // Mirrors setRecyclerViewVisibility by hiding the offers list, then installs a new
        // SearchSavedAdapter and layout manager on each call.
        binding.recyclerView.visibility = View.GONE
        val adapter = SearchSavedAdapter(items)

        with(binding) {
            searchList.visibility = View.VISIBLE
            searchList.adapter = adapter
            searchList.layoutManager = LinearLayoutManager(requireContext())
        }
        adapter.setActionListener(object : SearchSavedAdapter.SearchSavedAdapterActionListener {
            override fun openSearch(item: SavedSearchItem) {
                presenter.openSearchSaved(item = item)
            }

            override fun openSearchEditor(id: Int, title: String) {
                // The editor opens with the existing title, an empty list and the numeric id
                // converted to a string.
                val dialog = SearchSavedEditorBottomSheetDialog(title, arrayListOf(), id.toString())
                dialog.show(requireActivity().supportFragmentManager, "SearchSavedEditorBottomSheetDialog")
                dialog.actionListener = (object : SearchSavedEditorBottomSheetDialog.SearchSaveEditorActionListener {
                    override fun onUpdate() {
                        presenter.saveSearchOnUpdate()
                    }

                    override fun onSuccessSave(id: String) {
                        presenter.saveSearchOnSave()
                        // This post also reaches this fragment's own onEvent, which reloads the
                        // saved searches through the presenter.
                        EventBus.getDefault().post(BusEvent(BusEventType.UPDATE_SEARCH_SAVED))
                    }

                    override fun onDelete() {
                        // A deletion reloads the saved-search list directly instead of going
                        // through the bus.
                        presenter.getSavedSearches()
                    }

                })
            }
        })
    }

    /**
     * The two tab methods mirror each other by styling one tab as selected and the other as
     * unselected.
     */
    override fun offersButtonSelected() {
        pickSelectedColor(binding.offersButtonBackground, binding.offerSButtonTitle)
        pickUnSelectedColor(binding.searchButtonBackground, binding.searchButtonTitle)
    }

    override fun searchButtonSelected() {
        pickSelectedColor(binding.searchButtonBackground, binding.searchButtonTitle)
        pickUnSelectedColor(binding.offersButtonBackground, binding.offerSButtonTitle)
    }

    override fun showSaveSearchDialogStatus(title: String) {
        val dialog = SaveSearchSuccessDialog(requireActivity(), title)
        // Asserts the dialog has a window and makes its background transparent, so only the
        // dialog's own layout shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun pickSelectedColor(background: View, title: TextView) {

        with(background) {
            this.background = requireContext().getDrawable(R.drawable.defect_selected_bg)
        }
        with(title) {
            setTextColor(requireContext().getColor(R.color.colorPrimary))
        }
    }

    private fun pickUnSelectedColor(background: View, title: TextView) {

        with(background) {
            this.background = requireContext().getDrawable(R.drawable.defect_unselected_bg)
        }
        // The unselected title colour follows the application's night-mode flag, with grey text in
        // day mode and white text in night mode.
        if (!MyApplication.getInstance().isNightModeEnabled) {
            with(title) {
                setTextColor(Color.parseColor("#666666"))
            }
        } else {
            with(title) {
                setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    private fun openDetails(id: String, projectId: Int, position: Int, size: Int) {
        // The analytics event is reported before the launch, so it is sent even when no activity
        // can be started.
        reportAnalyticsEvent(context, AnalyticsEvent.PUBLICZONE_FAVORITES_OFFER_SELECTION)
        val intent = Intent(context, ProjectObjectDetailsActivity::class.java)
        intent.putExtra("targetId", id)
        intent.putExtra("projectId", projectId.toString())
        intent.putExtra("react", false)
        try {
            // itemClicked is only called when the launch does not throw. If no activity is found,
            // a short toast is shown and the exception is logged instead.
            startActivityForResult(intent, 0)
            presenter.itemClicked(position, size)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Приложения не найдено", Toast.LENGTH_SHORT).show()
            logException(this, e)
        }
    }

    override fun backPressClicked() {
        actionListener?.onCloseClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 0 matches openDetails. The listener fires only for RESULT_OK with
        // isBookingProceed set to true, and a null intent or a missing extra is ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                if (intent.getBooleanExtra("isBookingProceed", false)) {
                    onBookingProceedListener?.onProceed()
                }
            }
        }
    }

    fun setOnBookingProceedListener(onBookingProceedListener: OnBookingProceedListener?) {
        this.onBookingProceedListener = onBookingProceedListener
    }

    /**
     * Implemented as a no-op, so any data passed here is discarded.
     */
    override fun updateData(data: Any?) {}

    override fun removeItem(position: Int) {
        // Removes the row from the current adapter without rebuilding the view model.
        adapter!!.removeItem(position)
    }

    override fun setNoFavLayoutVisibility(visibility: Int) {
        binding.noFavLayout.visibility = visibility
    }

    override fun onDestroy() {
        // The binding is cleared here rather than in onDestroyView, so view callbacks that arrive
        // between the two still find a binding.
        _binding = null
        super.onDestroy()
        // Balances the register call in onViewCreated so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * showProgress, showContent and showError each leave exactly one of the progress, content and
     * error layouts visible.
     */
    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    interface OnGoBackClickListener {
        fun onClicked()
    }

    /**
     * The host implements this to react when the details screen reports that booking should
     * proceed.
     */
    interface OnBookingProceedListener {
        fun onProceed()
    }
}
