/*
 * Displays a list of mortgage applications as the Moxy view of MortgageApplicationsPresenter. The
 * presenter drives the screen by calling back into the show* and setErrorMessage methods to switch
 * between progress, error, placeholder and list content. onCreateView must run first, because
 * every callback reads the binding it inflates. Tapping a row goes to
 * presenter.openApplicationDetail, which answers with either showDetailApplicationNative, opening
 * a detail fragment inside fragmentContainer, or showDetailApplicationWebView, launching
 * WebViewActivity. Back handling closes an open detail fragment before it closes this screen.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.greenrobot.eventbus.EventBus
import ru.talneren.superdom.R
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.data.http.model.response.data.Placeholder
import ru.talneren.superdom.databinding.FragmentMortgageApplicationsBinding
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.activity.WebViewActivity
import ru.talneren.superdom.presentation.activity.boundary.MortgageApplicationsView
import ru.talneren.superdom.presentation.adapter.MortgageApplicationItemView
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.MortgageApplicationsPresenter

class MortgageApplicationsFragment : BasePublicZoneFragment(), MortgageApplicationsView {

    private var _binding: FragmentMortgageApplicationsBinding? = null
    /**
     * Non-null view of _binding; it throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: MortgageApplicationsPresenter

    /**
     * Moxy calls this factory to create the presenter that is injected into the field above.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageApplicationsPresenter {
        return MortgageApplicationsPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMortgageApplicationsBinding.inflate(inflater)

        initTopPadding()
        setListener()

        return binding.root
    }

    override fun updateData(any: Any?) {}

    /**
     * Each call builds a new ItemAdapter and FastAdapter and attaches them to the RecyclerView,
     * with a vertical, non-reversed layout manager.
     */
    override fun showMortgageApplications(list: List<MortgageApplicationItem>) {
        with(binding.mortgageApplicationsRV) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        val itemAdapter = ItemAdapter<MortgageApplicationItemView>()
        val adapter = FastAdapter.with(itemAdapter)

        with(binding.mortgageApplicationsRV) {
            addItemDecoration(MarginItemDecoration())
            setAdapter(adapter)
        }

        // Wraps every MortgageApplicationItem in a MortgageApplicationItemView and diffs the
        // result against the items already in itemAdapter, which is still empty because it was
        // just created.
        FastAdapterDiffUtil.set(
            itemAdapter,
            list.map { MortgageApplicationItemView(it) }
        )

        // item.item is the wrapped MortgageApplicationItem. Returning false leaves the click
        // unconsumed for FastAdapter.
        adapter.onClickListener = { _, _, item, _ ->
            presenter.openApplicationDetail(item.item)
            false
        }
    }

    /**
     * With a detail fragment open, back closes only that fragment. Otherwise the whole screen is
     * closed through actionListener.
     */
    override fun backPressClicked() {
        if (secondaryFragment == null) {
            actionListener?.onCloseClicked()
        } else {
            closeSecondaryFragment()
        }
    }

    override fun initHeader(title: String) {
        binding.header.title.text = title
        // Unlike backPressClicked, this button skips the secondaryFragment check and always asks
        // to close the screen.
        binding.header.goBackButton.setOnClickListener {
            actionListener?.onCloseClicked()
        }
        // The retry button in the error view asks the presenter to reload, passing true.
        binding.statusView.updateButton.setOnClickListener {
            presenter.loadData(true)
        }

        // Ties the header shadow to the list's scroll position.
        binding.headerShadow.attachToScrollingContainer(binding.mortgageApplicationsRV)
    }

    override fun showDetailApplicationNative(item: MortgageApplicationItem) {
        val fragment = MortgageApplicationFragment(item)
        // When the detail asks to close, backPressClicked closes the secondary fragment while one
        // is set, and the state listener is then told that this list is the visible fragment
        // again.
        fragment.setActionListener(object : BaseSmartHomeFragment.ActionListener {
            override fun onCloseClicked() {
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@MortgageApplicationsFragment)
            }

            override fun onLoadingDataFinished() {}
        })

        openSecondaryFragment(
            fragment,
            requireView().findViewById(R.id.fragmentContainer)
        )
        // Reports the detail fragment as the one now open.
        secondaryFragmentStateListener?.onOpened(fragment)
    }

    /**
     * The url and fixed extras go to WebViewActivity under keys that activity reads.
     */
    override fun showDetailApplicationWebView(url: String) {
        requireContext().startActivity(
            Intent(requireContext(), WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("construction", true)
                .putExtra("fromInfo", true)
                .putExtra("type", "mortgage_calculator")
        )
    }

    /**
     * The search button is shown with the placeholder. Each placeholder text view is hidden when
     * its text is null or empty; for example, a null emoji gives GONE.
     */
    override fun showPlaceHolder(placeHolder: Placeholder) {
        with(binding.searchRoomButton) {
            visibility = View.VISIBLE
        }

        with(binding.statusView.placeholderLayout) {
            visibility = View.VISIBLE
        }

        with(binding.statusView.placeholderEmoji) {
            visibility = if (placeHolder.emoji.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = placeHolder.emoji
        }

        with(binding.statusView.placeholderTitle) {
            visibility = if (placeHolder.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = placeHolder.title
        }

        with(binding.statusView.placeholderDescription) {
            visibility = if (placeHolder.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = placeHolder.description
        }
    }

    override fun showProgress() {
        binding.statusView.progressLayout.visibility = View.VISIBLE
        binding.statusView.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.statusView.progressLayout.visibility = View.GONE
        binding.statusView.errorLayout.visibility = View.GONE
    }

    /**
     * Starts the error view animation each time the error state is shown.
     */
    override fun showError() {
        binding.statusView.progressLayout.visibility = View.GONE
        binding.statusView.errorLayout.visibility = View.VISIBLE
        binding.statusView.errorView.startAnimation()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        with(binding.statusView) {
            errorText.text = message
            errorTitle.text = title
        }
    }

    private fun initTopPadding() {
        // Pads the top by the status bar height so the content starts below it.
        binding.root.setPadding(0, StatusBar.getHeight(requireActivity()), 0, 0)
    }

    private fun setListener() {
        binding.searchRoomButton.setOnClickListener {
            presenter.searchRoomClicked()
        }
    }

    /**
     * Closes this screen first, then posts OPEN_CONSTRUCTION_MAIN on the default EventBus for any
     * subscriber to handle.
     */
    override fun searchRoom() {
        actionListener?.onCloseClicked()
        EventBus.getDefault().post(BusEvent(eventType = BusEventType.OPEN_CONSTRUCTION_MAIN))
    }
}
