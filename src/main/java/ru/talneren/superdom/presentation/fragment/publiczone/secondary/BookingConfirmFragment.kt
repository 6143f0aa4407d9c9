/*
 * Shows a booking for confirmation and sends the confirmation. The presenter built from bookingId
 * fills the page through fillScreen. The info blocks, drawn by InfoBlockAdapter, report attribute
 * values into attributes, open images through the presenter and ask for the renovation sheet. The
 * sheet's choice is kept only if it was confirmed, and it is then written into the matching
 * section of blocks. The confirm button sends bookingId and a copy of attributes. Photos open in a
 * slider stacked in fragmentContainer, and a progress dialog covers presenter work until content
 * or an error is shown.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.databinding.FragmentBookingConfirmBinding
import ru.talneren.superdom.presentation.activity.boundary.BookingConfirmView
import ru.talneren.superdom.presentation.adapter.InfoBlockAdapter
import ru.talneren.superdom.presentation.dialog.MyProgressDialog
import ru.talneren.superdom.presentation.dialog.OfferRenovationBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.global.OnPhotoSliderBackPressed
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.BookingConfirmPresenter

/**
 * Summary of a booking to confirm: the place, its info blocks (with the renovation choice) and
 * the confirm button. A confirmed booking is reported through onDataUpdateListener.
 */
class BookingConfirmFragment(private val bookingId: Int) : BasePublicZoneFragment(), BookingConfirmView {

    /**
     * The view binding lives from onCreateView to onDestroy. binding throws NullPointerException
     * outside that span.
     */
    private var _binding: FragmentBookingConfirmBinding? = null
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: BookingConfirmPresenter

    @ProvidePresenter
    fun providePresenter(): BookingConfirmPresenter = BookingConfirmPresenter(bookingId)

    /**
     * Attribute values reported by the info blocks, merged so the latest value per key wins. The
     * map is never cleared, and a copy of it goes into each confirmBooking call.
     */
    private val attributes = HashMap<String, Int>()
    /**
     * The blocks on screen, kept so that a confirmed renovation can be written into their
     * sections. The adapter gets a new list holding these same block objects.
     */
    private var blocks: List<InfoBlocksItem> = emptyList()
    /** The attribute of the row whose renovation sheet was opened last. */
    private var renovationAttribute: String? = null
    /**
     * At most one dialog is tracked. showProgressDialog dismisses the old one before showing a new
     * one, and hideProgressDialog dismisses it and forgets it.
     */
    private var progressDialog: MyProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookingConfirmBinding.inflate(inflater, container, false)
        // Pads the page below the status bar, plus 20 passed through toDP.
        binding.root.setPadding(0, StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20), 0, 0)
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        // The header's right button is hidden on this page.
        binding.header.rightButton.isVisible = false
        binding.statusView.updateButton.setOnClickListener { presenter.loadData() }
        binding.rvBlocks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBlocks.isNestedScrollingEnabled = false
        return binding.root
    }

    /**
     * The price row hides when its text is null or empty. The image is loaded with Glide only when
     * a URL is given; otherwise placeImage keeps whatever it showed before.
     */
    override fun fillScreen(data: BookingPageConfirmData) {
        binding.header.title.text = data.title
        binding.buildingProject.text = data.buildingProjectTitle
        binding.placePrice.text = data.priceTitle
        binding.placePrice.isVisible = !data.priceTitle.isNullOrEmpty()
        if (!data.image.isNullOrEmpty()) {
            Glide.with(this).load(data.image).into(binding.placeImage)
        }
        // Null blocks show as an empty list.
        blocks = data.blocks ?: emptyList()
        val adapter = InfoBlockAdapter(ArrayList<InfoBlocksItem>(blocks))
        adapter.setActionListener(object : InfoBlockAdapter.ActionListener {
            override fun openImages(valueImages: List<String>) {
                presenter.showImages(valueImages)
            }

            override fun attributeValue(map: Map<String, Int>) {
                // putAll overwrites earlier values of the same attributes.
                attributes.putAll(map)
            }

            override fun openRenovation(attributeName: String) {
                // Remembered so that showPickedRenovation knows which section to rewrite once the
                // sheet is confirmed.
                renovationAttribute = attributeName
                presenter.openRenovation(bookingId, attributeName)
            }

            override fun openBlockImage(image: String) {
                // A single block image opens the same viewer as a list of images.
                presenter.showImages(listOf(image))
            }

            // Mortgage actions do nothing on this page.
            override fun openMortgage() {}

            override fun openMortgageApplication(mortgageApplication: MortgageApplicationItem) {}
        })
        binding.rvBlocks.adapter = adapter

        // Only the first button is used, and with none the confirm button is hidden. A null title
        // falls back to «Подтвердить».
        val button = data.buttons?.firstOrNull()
        binding.confirmButton.isVisible = button != null
        button?.let {
            binding.confirmButton.setText(it.title ?: "Подтвердить")
            binding.confirmButton.isEnabled = it.isEnabled
            // Sends a copy of attributes as they are at tap time, so later merges do not change
            // the map handed to the presenter.
            binding.confirmButton.setOnClickListener { presenter.confirmBooking(bookingId, HashMap(attributes)) }
        }
    }

    override fun bookingConfirmed(data: BookingPlaceDetailData) {
        // Reports the confirmed booking to the owner with the finish flag false.
        onDataUpdateListener?.onDataUpdated(data, false)
    }

    override fun showRenovationDialog(data: RenovationData) {
        // The sheet marks a tapped option in the data it shares, so only «Подтвердить» keeps it:
        // a sheet closed without confirming puts back the choice it was opened with.
        val opened = data.renovations.map { it.isSelect }
        // opened holds each option's isSelect flag from before the sheet can change them. With the
        // reset below, confirmRenovation is true on close only if this sheet was confirmed.
        val wasConfirmed = data.confirmRenovation
        data.confirmRenovation = false
        val sheet = OfferRenovationBottomSheetDialog(data)
        // Once the sheet has closed, its row shows the renovation it confirmed.
        sheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_DESTROY) return@LifecycleEventObserver
            // For example, with option A selected, tapping B and closing without confirming clears
            // B, selects A again and restores confirmRenovation to its earlier value.
            if (data.confirmRenovation) showPickedRenovation(data)
            else {
                data.renovations.forEachIndexed { i, item -> item.isSelect = opened[i] }
                data.confirmRenovation = wasConfirmed
            }
        })
        // Shown through childFragmentManager, so the sheet is managed by this fragment.
        sheet.show(childFragmentManager, "OfferRenovationBottomSheetDialog")
    }

    /**
     * The renovation that confirming the booking sends (the last one picked, once the sheet has
     * confirmed it) in place of the row's value.
     */
    private fun showPickedRenovation(data: RenovationData) {
        // picked is the title of the last selected option in list order.
        val picked = data.renovations.lastOrNull { it.isSelect }?.title
        // Stops unless isConfirmRenovation is set and an option is picked. It also stops when
        // _binding is null, since the sheet can be destroyed after this fragment's onDestroy.
        if (!data.isConfirmRenovation || picked == null || _binding == null) return
        // Each section whose attributeName equals renovationAttribute is replaced by a copy with
        // valueString set to the picked title, and other sections stay as they are. Because the
        // adapter holds these same block objects, it sees the change.
        blocks.forEach { block ->
            block.sections?.replaceAll { if (it.attributeName == renovationAttribute) it.copy(valueString = picked) else it }
        }
        // The whole list is redrawn, since the rewritten sections are not tracked by position.
        binding.rvBlocks.adapter?.notifyDataSetChanged()
    }

    override fun openPhotos(images: SliderPhotoModel) {
        // Going back from the slider closes it and marks this page as on top again; the slider's
        // position is not used.
        val fragment = PhotoSliderFragment(object : OnPhotoSliderBackPressed {
            override fun onBackPressed(currentPosition: Int) {
                closeSecondaryFragment()
                secondaryFragmentStateListener?.onOpened(this@BookingConfirmFragment)
            }
        })
        // The images go into the arguments bundle as a Serializable, with IS_OBJECT_DETAILS_IMG
        // set to true.
        fragment.arguments = Bundle().apply {
            putSerializable(PhotoSliderFragment.IMG_URLS, images)
            putBoolean(PhotoSliderFragment.IS_OBJECT_DETAILS_IMG, true)
        }
        openSecondaryFragment(fragment, binding.fragmentContainer)
        secondaryFragmentStateListener?.onOpened(fragment)
    }

    override fun showProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = MyProgressDialog(requireContext()).apply {
            setMessage("Загрузка...")
            setCancelable(false)
            show()
        }
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * showProgress leaves the progress dialog alone, while showContent and showError both dismiss
     * it.
     */
    override fun showProgress() {
        binding.statusView.progressLayout.isVisible = true
        binding.statusView.errorLayout.isVisible = false
        binding.content.isVisible = false
    }

    override fun showContent() {
        hideProgressDialog()
        binding.content.isVisible = true
        binding.statusView.progressLayout.isVisible = false
        binding.statusView.errorLayout.isVisible = false
    }

    override fun showError() {
        hideProgressDialog()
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
        // An open subpage, such as the photo slider, closes first; otherwise the owner is asked to
        // close this page.
        if (secondaryFragment == null) actionListener?.onCloseClicked() else closeSecondaryFragment()
    }

    override fun updateData(data: Any?) {
        // Any outside update reloads the booking and ignores the pushed data.
        presenter.loadData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped after super.onDestroy. This is the case that showPickedRenovation checks for.
        _binding = null
    }
}
