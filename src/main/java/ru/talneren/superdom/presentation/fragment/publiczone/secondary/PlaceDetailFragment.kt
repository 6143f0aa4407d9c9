/*
 * Shows one booking by its integer id. PlaceDetailPresenter loads it and calls the fill and init
 * methods for the place, image, status, info blocks, phone card and action button. Blocks can open
 * a photo slider, the mortgage calculator or a mortgage application over this page. All of these
 * use the base class's secondaryFragment slot, which backPressClicked closes before closing this
 * page. The pay action opens PaymentWebViewActivity for a result. On success the page reloads, or,
 * when opened from my places, the result is passed up through onDataUpdateListener. The binding
 * exists from onCreateView to onDestroyView.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import java.util.ArrayList

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil
import ru.talneren.superdom.data.http.model.response.data.AcceptanceInfoData
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.databinding.FragmentPlaceDetailBinding
import ru.talneren.superdom.presentation.activity.PaymentWebViewActivity
import ru.talneren.superdom.presentation.activity.WebViewActivity
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceDetailsView
import ru.talneren.superdom.presentation.adapter.InfoBlockAdapter
import ru.talneren.superdom.presentation.fragment.global.OnPhotoSliderBackPressed
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.PlaceDetailPresenter

/**
 * Details of a booked place: the place, its status, the booking's blocks (with the mortgage
 * calculator and mortgage application entries), the phone card and the booking's action (pay).
 * A paid booking is reported through onDataUpdateListener.
 */
class PlaceDetailFragment(private val bookingId: Int) : BasePublicZoneFragment(), AcceptanceDetailsView {

    /**
     * Opened from "my places": a paid booking goes back to the list, which reloads; otherwise the
     * page reloads.
     */
    var openFromMyPlaces: Boolean = false

    private var _binding: FragmentPlaceDetailBinding? = null
    /**
     * This throws NullPointerException while _binding is null, that is, before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: PlaceDetailPresenter

    /**
     * The booking id from the constructor is passed to the presenter.
     */
    @ProvidePresenter
    fun providePresenter(): PlaceDetailPresenter = PlaceDetailPresenter(bookingId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlaceDetailBinding.inflate(inflater, container, false)
        // Only the head layout is padded by the status bar height.
        binding.headLayout.setPadding(0, StatusBar.getHeight(requireContext()), 0, 0)
        // Unlike backPressClicked, this closes the page without checking for an open child.
        binding.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        binding.errorLayout.updateButton.setOnClickListener { presenter.loadData() }
        binding.rvSpecifications.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun fillPlaceInfo(companyName: String?, placeType: String?, placePrice: String?) {
        binding.companyName.text = companyName
        binding.placeType.text = placeType
        binding.placePrice.text = placePrice
    }

    override fun fillPlaceImg(imgUrl: String?) {
        // A null or empty url leaves the image as it was.
        if (!imgUrl.isNullOrEmpty()) Glide.with(this).load(imgUrl).into(binding.placeImage)
    }

    override fun showAcceptanceStatus(status: AcceptanceInfoData?) {
        // A null status, or an empty title, hides the status row.
        binding.placeStatusContainer.isVisible = !status?.title.isNullOrEmpty()
        binding.placeStatusTxt.text = status?.title
    }

    /**
     * The action-button status is not used by this screen.
     */
    override fun acceptanceActionButtonListener(status: String?) {}

    override fun initPhoneButton(hasPhoneButton: Boolean, phoneNumber: String?) {
        // The card shows only when both allowed and a number is present.
        binding.phoneCard.isVisible = hasPhoneButton && !phoneNumber.isNullOrEmpty()
        binding.phoneCard.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phoneNumber))))
        }
    }

    /**
     * The phone number arrives through initPhoneButton instead.
     */
    override fun setPhoneNumber(phoneNumber: String?) {}

    override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?) {
        // Null blocks become an empty list.
        val adapter = InfoBlockAdapter(blocks ?: ArrayList())
        adapter.setActionListener(object : InfoBlockAdapter.ActionListener {
            override fun openImages(valueImages: List<String>) {
                presenter.showImages(valueImages)
            }

            // Attribute values and renovation taps are ignored here.
            override fun attributeValue(map: MutableMap<String, Int>) {}

            override fun openRenovation(attributeName: String) {}

            override fun openBlockImage(image: String) {
                // A single block image is wrapped in a one-item list, so both image paths use
                // showImages.
                presenter.showImages(listOf(image))
            }

            override fun openMortgage() {
                openMortgageCalculator()
            }

            override fun openMortgageApplication(mortgageApplication: MortgageApplicationItem) {
                openApplication(mortgageApplication)
            }
        })
        binding.rvSpecifications.adapter = adapter
    }

    /**
     * The booking's action; "pay" opens the payment page of the booking.
     */
    override fun initButtons(reservationButton: ReservationButton?) {
        // A null button hides the action. The early return leaves any earlier listener in place on
        // the hidden button.
        binding.actionButton.isVisible = reservationButton != null
        reservationButton ?: return
        binding.actionButton.setText(reservationButton.title)
        binding.actionButton.setEnabled(reservationButton.isEnabled)
        binding.actionButton.setOnClickListener {
            // Only the name "pay" with a non-empty url acts. Any other name gives a visible,
            // possibly enabled button that does nothing.
            if (reservationButton.name == "pay" && !reservationButton.url.isNullOrEmpty()) {
                // Started for a result so that onActivityResult can react to the payment's
                // outcome.
                startActivityForResult(
                    Intent(requireContext(), PaymentWebViewActivity::class.java)
                        .putExtra("type", "payment")
                        .putExtra("url", reservationButton.url),
                    PAYMENT_REQUEST
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed payment changes nothing.
        if (requestCode == PAYMENT_REQUEST && resultCode == Activity.RESULT_OK) {
            // From my places, null and false go to the list's listener. Otherwise this page
            // reloads itself.
            if (openFromMyPlaces) onDataUpdateListener?.onDataUpdated(null, false) else presenter.loadData()
        }
    }

    /**
     * The calculator for this booking, over the page; its «pay» closes it back to this page.
     */
    private fun openMortgageCalculator() =
        openChild(SecondaryMortgageCalculator(bookingId = bookingId), binding.mortgageCalculatorFragmentContainer)

    /**
     * An application with a link opens in a web view, the others on their own page, as the
     * applications list opens them.
     */
    private fun openApplication(item: MortgageApplicationItem) {
        // A link wins: the application opens in a web view and no child page is made.
        item.link?.let {
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("url", it))
            return
        }
        // Without a link, the application page opens over this one.
        openChild(MortgageApplicationFragment(item), binding.fragmentContainer)
    }

    /** Opens a page over this one in container; closing it comes back here. */
    private fun openChild(child: BaseSmartHomeFragment, container: View) {
        child.setActionListener(object : BaseSmartHomeFragment.ActionListener {
            override fun onCloseClicked() {
                // Closing the child runs this page's backPressClicked, which empties the slot and
                // hides the containers. The listener is then told this page is on top again.
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@PlaceDetailFragment)
            }

            override fun onLoadingDataFinished() {}
        })
        openSecondaryFragment(child, container)
        // The listener learns that the child is now on top.
        secondaryFragmentStateListener?.onOpened(child)
    }

    override fun openPhotos(sliderPhotoModel: SliderPhotoModel?) {
        val fragment = PhotoSliderFragment(object : OnPhotoSliderBackPressed {
            // The slider's position is ignored, and back simply closes the slider.
            override fun onBackPressed(currentPosition: Int) {
                backPressClicked()
            }
        })
        // The slider reads its photos and mode from these arguments.
        fragment.arguments = Bundle().apply {
            putSerializable(PhotoSliderFragment.IMG_URLS, sliderPhotoModel)
            putBoolean(PhotoSliderFragment.IS_OBJECT_DETAILS_IMG, true)
        }
        // Unlike openChild, the slider is not reported to secondaryFragmentStateListener.
        openSecondaryFragment(fragment, binding.fragmentContainer)
    }

    override fun backPressClicked() {
        // With no child open, back asks the owner to close this page.
        if (secondaryFragment == null) {
            actionListener?.onCloseClicked()
            return
        }
        closeSecondaryFragment()
        // Both containers are hidden because either one may have held the child just closed.
        binding.fragmentContainer.isVisible = false
        binding.mortgageCalculatorFragmentContainer.isVisible = false
    }

    override fun updateData(data: Any?) {
        // Incoming data is ignored, and the page reloads with false.
        presenter.loadData(false)
    }

    /**
     * Progress from the presenter uses the same page state as showProgress.
     */
    override fun showProgressLayout() = showProgress()

    override fun showError(message: String?) {
        // The message is set before the error view is shown.
        setErrorMessage(null, message)
        showError()
    }

    /**
     * The status views are looked up from root, and contentLayout shows only when neither progress
     * nor error is on.
     */
    override fun showProgress() = showPageState(binding.root, R.id.contentLayout, progress = true, error = false)

    override fun showContent() = showPageState(binding.root, R.id.contentLayout, progress = false, error = false)

    override fun showError() = showPageState(binding.root, R.id.contentLayout, progress = false, error = true)

    override fun setErrorMessage(title: String?, message: String?) {
        // Null parts are dropped and the rest are joined by a newline. For example, a null title
        // and "Timeout" give "Timeout", while "A" and "B" give "A\nB".
        binding.errorLayout.errorText.text = listOfNotNull(title, message).joinToString("\n")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the views, so binding throws until the next onCreateView.
        _binding = null
    }

    companion object {
        /**
         * The request code matched in onActivityResult. This class starts no other activity for a
         * result.
         */
        private const val PAYMENT_REQUEST = 21
    }
}
