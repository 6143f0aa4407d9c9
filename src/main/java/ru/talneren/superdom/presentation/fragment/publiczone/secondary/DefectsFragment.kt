/*
 * Lists the defects recorded for one offer, with a horizontal row of status chips that filters
 * them, and opens a defect's photos on a page stacked inside this one. DefectsPresenter, built
 * from the offer id, pushes in the statuses, the defects and the load states. Chip taps go back to
 * selectStatus and defect taps to openPhotos. openDefectPhotos places a DefectPhotosFragment in
 * fragmentContainer and keeps secondaryFragmentStateListener told which page is on top.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.DefectItem
import ru.talneren.superdom.data.http.model.response.item.DefectStatusItem
import ru.talneren.superdom.databinding.FragmentDefectsBinding
import ru.talneren.superdom.presentation.activity.boundary.DefectsView
import ru.talneren.superdom.presentation.adapter.publiczone.DefectItemsAdapter
import ru.talneren.superdom.presentation.adapter.publiczone.FilterChipsAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.DefectsPresenter

/**
 * Defects found at the acceptance of an offer, filtered by status chips; a defect's photos open in
 * a grid.
 */
class DefectsFragment(private val offerId: String) : BasePublicZoneFragment(), DefectsView {

    private var _binding: FragmentDefectsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: DefectsPresenter

    @ProvidePresenter
    fun providePresenter(): DefectsPresenter = DefectsPresenter(offerId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDefectsBinding.inflate(inflater, container, false)
        // below the status bar; a margin on the header (a top padding would clip its centred back arrow and
        // title), so a page stacked in fragmentContainer starts at the top too
        (binding.header.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20)
        binding.header.title.text = "Недочёты"
        binding.header.rightButton.isVisible = false
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        // The retry button on the error layout is the only place in this class that calls
        // loadData.
        binding.statusView.updateButton.setOnClickListener { presenter.loadData() }
        binding.statusesRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // chips side by side with a gap between them
        binding.statusesRv.addItemDecoration(MarginItemDecoration().apply {
            setOrientation(MarginItemDecoration.MarginOrientation.HORIZONTAL)
            setEndMargin(8)
            setInitTopBottomMargins(false)
        })
        binding.defectsRv.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun showStatuses(statuses: List<DefectStatusItem>) {
        // indexOfFirst gives -1 when no status is selected, and coerceAtLeast turns that into 0,
        // so the first chip shows as selected; with A, B and C where B and C are selected, the
        // result is 1.
        val selected = statuses.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        binding.statusesRv.isVisible = statuses.isNotEmpty()
        // A new adapter is made on each call, and a click maps the chip position back into the
        // statuses list passed to this call.
        binding.statusesRv.adapter = FilterChipsAdapter(statuses.map { it.title }, selected) { position ->
            presenter.selectStatus(statuses[position])
        }
    }

    override fun showDefects(defects: List<DefectItem>) {
        // Each call replaces the adapter, so the list shows only the defects from the latest call.
        binding.defectsRv.adapter = DefectItemsAdapter(defects) { presenter.openPhotos(it) }
    }

    override fun openDefectPhotos(images: ArrayList<String>) {
        val fragment = DefectPhotosFragment(images)
        fragment.setActionListener(object : ActionListener {
            // Closing the photos page goes through backPressClicked, which closes the stacked page
            // because one is open, and then tells the state listener that this page is on top
            // again.
            override fun onCloseClicked() {
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@DefectsFragment)
            }

            override fun onLoadingDataFinished() {}
        })
        // Passing the listener on lets the photos page report its own state to the same receiver.
        fragment.secondaryFragmentStateListener = secondaryFragmentStateListener
        openSecondaryFragment(fragment, binding.fragmentContainer)
        // Reported after opening, so the listener learns that the photos page is now shown.
        secondaryFragmentStateListener?.onOpened(fragment)
    }

    override fun showProgress() {
        binding.statusView.progressLayout.isVisible = true
        binding.statusView.errorLayout.isVisible = false
        binding.content.isVisible = false
    }

    override fun showContent() {
        binding.content.isVisible = true
        binding.statusView.progressLayout.isVisible = false
        binding.statusView.errorLayout.isVisible = false
    }

    override fun showError() {
        binding.statusView.errorLayout.isVisible = true
        binding.statusView.errorView.startAnimation()
        binding.statusView.progressLayout.isVisible = false
        binding.content.isVisible = false
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun backPressClicked() {
        // While a stacked page is open, back closes only that page; otherwise this page asks its
        // action listener to close it.
        if (secondaryFragment == null) actionListener?.onCloseClicked() else closeSecondaryFragment()
    }

    /**
     * Pushed data is ignored; this page does not reload on outside updates.
     */
    override fun updateData(data: Any?) {}

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
