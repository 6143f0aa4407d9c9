/*
 * Shows a list of place cards supplied by a Moxy presenter, and stacks an acceptance detail
 * fragment for a chosen vendor inside its own container. The presenter drives the screen through
 * the view methods: the header, the list, and progress, content, error and placeholder states on
 * the StatusView. A card's acceptance click goes to presenter.openAcceptance, and showAcceptance
 * builds the detail screen and reports it as opened. backPressClicked closes a stacked detail
 * before it closes the list.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.core.utils.extensions.removeItemDecorations
import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem
import ru.talneren.superdom.databinding.FragmentAcceptanceListBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceListView
import ru.talneren.superdom.presentation.adapter.PublicZoneMyPlaceAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.AcceptanceListPresenter
import ru.talneren.superdom.presentation.widget.global.StatusView

class AcceptanceListFragment : BasePublicZoneFragment(), AcceptanceListView {


    private var _binding: FragmentAcceptanceListBinding? = null
    private val binding get() = _binding!!

    /**
     * Moxy fills this field and uses providePresenter to create the instance.
     */
    @InjectPresenter
    lateinit var presenter: AcceptanceListPresenter

    @ProvidePresenter
    fun providePresenter() = AcceptanceListPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAcceptanceListBinding.inflate(layoutInflater)

        setListener()

        return binding.root
    }

    override fun showAcceptanceList(acceptances: ArrayList<ProfileMyPlaceItem>?) {
        // A null list returns early and leaves whatever adapter the list already had.
        acceptances ?: return
        val adapter = PublicZoneMyPlaceAdapter(acceptances,
            object : PublicZoneMyPlaceAdapter.PlaceCardOnClickListener {
                // A deal click only reports an analytics event; deletePlace and openBookingScreen
                // do nothing.
                override fun openDealClick(dealId: String) {
                    reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLICZONE_MY_PLACES_DEAL_SELECTION)
                }

                override fun openAcceptance(vendorId: Int) {
                    presenter.openAcceptance(vendorId)
                }

                override fun deletePlace(item: ProfileMyPlaceItem) { }

                override fun openBookingScreen(id: Int, type: Int) { }

            }
        )
        with(binding.list) {
            // Clearing the old decorations first keeps repeated calls from stacking another margin
            // decoration each time the list is shown.
            removeItemDecorations()
            addItemDecoration(MarginItemDecoration())
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun showPlaceholder(placeholder: Placeholder?) {
        placeholder ?: return
        binding.statusView.showPlaceholder(placeholder)
    }

    override fun initHeader(headTitle: String?) {
        binding.apply {
            header.title.text = headTitle
            header.goBackButton.setOnClickListener {
                actionListener?.onCloseClicked()
            }
            // The header shadow follows the list's scroll position.
            headerShadow.attachToScrollingContainer(binding.list)

            // The header is pushed down by exactly the status bar height; the params are assigned
            // back so the view applies the new margin.
            val params = header.headLayout.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = StatusBar.getHeight(requireContext())
            header.headLayout.layoutParams = params
        }
    }

    override fun showAcceptance(vendorId: Int) {
        val fragmentAcceptance = AcceptanceDetailFragment(vendorId)
        fragmentAcceptance.setActionListener(object : ActionListener{
            // Closing the detail removes it from the container and reports this list as the opened
            // screen again.
            override fun onCloseClicked() {
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@AcceptanceListFragment)
            }

            override fun onLoadingDataFinished() {}
        })

        fragmentAcceptance.setOnDataUpdateListener(object : OnDataUpdateListener {
            override fun onDataUpdated(data: Any?, updatePreviousScreens: Boolean) {
                // A data update in the detail closes it, reports this list as opened, then closes
                // the list itself as well.
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@AcceptanceListFragment)
                actionListener.onCloseClicked()
            }

        })

        openSecondaryFragment(fragmentAcceptance, binding.acceptanceListFragmentContainer)
        // After stacking, the detail is reported as the opened screen, so the state listener
        // tracks the child rather than this list.
        secondaryFragmentStateListener?.onOpened(fragmentAcceptance)
    }

    override fun backPressClicked() {
        if (secondaryFragment != null) {
            closeSecondaryFragment()
        } else {
            actionListener?.onCloseClicked()
        }
    }
    override fun updateData(data: Any?) { }

    override fun showProgress() {
        binding.statusView.showProgress()
    }

    /**
     * This hook leaves the view unchanged; error text is shown through setErrorMessage.
     */
    override fun showError() { }

    override fun showContent() {
        binding.statusView.showContent()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.showError(title, message)
    }

    private fun setListener() {
        // The StatusView's retry button asks the presenter to load the data again with true.
        binding.statusView.actionListener = (object : StatusView.StatusViewActionListener{
            override fun updateButtonOnClick() {
                presenter.loadData(true)
            }
        })
    }
}
