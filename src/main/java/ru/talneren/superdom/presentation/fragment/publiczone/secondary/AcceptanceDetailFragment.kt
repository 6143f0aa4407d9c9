/*
 * Shows the detail screen for one acceptance offer and lets the user open its status, documents or
 * defects screens on top of it. A Moxy presenter built from `offerId` loads the data and pushes it
 * back through the `AcceptanceDetailsView` callbacks: progress, content or error state, image,
 * info blocks, phone card and the status panel. A tap on the status panel opens one of three child
 * fragments in `fragmentContainer`, chosen by the status code the presenter last sent. Each child
 * is wired with listeners that back out through `backPressClicked` and tell
 * `secondaryFragmentStateListener` which fragment is now on screen. `backPressClicked` closes an
 * open child first and only otherwise reports the close to this fragment's own `actionListener`.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import java.util.ArrayList

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.data.AcceptanceInfoData
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.ReservationButton
import ru.talneren.superdom.databinding.FragmentAcceptanceDetailsBinding
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceDetailsView
import ru.talneren.superdom.presentation.adapter.InfoBlockAdapter
import ru.talneren.superdom.presentation.fragment.global.OnPhotoSliderBackPressed
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.AcceptanceDetailPresenter

/**
 * `offerId` is handed to the presenter and to every child screen: status and documents get the
 * Int, defects gets its string form.
 */
class AcceptanceDetailFragment(
    private val offerId: Int
) : BasePublicZoneFragment(), AcceptanceDetailsView {

    /**
     * Status codes compared in `acceptanceActionButtonListener`; any other value, including null,
     * makes the panel click do nothing.
     */
    companion object {
        private const val OPEN_DOCUMENTS = "documents"
        private const val OPEN_DEFECTS = "defects"
        private const val OPEN_SCHEDULE = "schedule"
    }

    /**
     * Holds the binding created in `onCreateView`; `binding` throws a NullPointerException if read
     * while this is null.
     */
    private var _binding: FragmentAcceptanceDetailsBinding? = null
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: AcceptanceDetailPresenter

    /**
     * Moxy calls this instead of a no-arg constructor, so the presenter is created with this
     * fragment's `offerId`.
     */
    @ProvidePresenter
    fun providePresenter(): AcceptanceDetailPresenter {
        return AcceptanceDetailPresenter(offerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the two calls below, since both read `binding`.
        _binding = FragmentAcceptanceDetailsBinding.inflate(inflater)
        initTitleLayMargin()
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.goBackButton.setOnClickListener {
            actionListener?.onCloseClicked()
        }
        // The retry button on the error view repeats the presenter's load.
        binding.statusView.updateButton.setOnClickListener {
            presenter.loadData()
        }
    }

    /**
     * Each call replaces the previous click listener, so the status captured by the latest call
     * decides which child screen opens.
     */
    override fun acceptanceActionButtonListener(status: String?) {
        binding.placeStatusContainer.setOnClickListener {
            when (status) {
                OPEN_SCHEDULE -> {
                    openStatusAcceptance()
                }
                OPEN_DOCUMENTS -> {
                    openDocuments()
                }
                OPEN_DEFECTS -> {
                    openDefectsFragment()
                }
            }
        }
    }

    private fun openDocuments() {
        val acceptanceDocumentFragment = AcceptanceDocumentsFragment(offerId)
        // Closing the documents screen backs out of it and reports this fragment as the visible
        // one again.
        acceptanceDocumentFragment.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@AcceptanceDetailFragment)
            }

            override fun onLoadingDataFinished() {}

        })
        // A data update from the documents screen backs out of it and then closes this screen as
        // well through the parent listener.
        acceptanceDocumentFragment.setOnDataUpdateListener(object : OnDataUpdateListener {
            override fun onDataUpdated(value: Any?, silently: Boolean) {
                backPressClicked()
                actionListener.onCloseClicked()
            }
        })
        openSecondaryFragment(acceptanceDocumentFragment, binding.fragmentContainer)
        // The state listener is told about the child only after it has been placed in the
        // container.
        secondaryFragmentStateListener?.onOpened(acceptanceDocumentFragment)
    }

    /**
     * Progress, content and error layouts are kept mutually exclusive: each of the three state
     * methods shows one and hides the other two.
     */
    override fun showProgress() {
        binding.statusView.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.statusView.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.statusView.progressLayout.visibility = View.GONE
        binding.statusView.errorLayout.visibility = View.GONE
    }


    override fun fillPlaceImg(imgUrl: String?) {
        Glide.with(requireContext()).load(imgUrl).into(binding.placeImage)
    }

    private fun openStatusAcceptance() {
        val statusAcceptance = AcceptanceStatusFragment(offerId)
        statusAcceptance.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                // The data is reloaded before backing out, so the status panel reflects whatever
                // changed on the status screen.
                presenter.loadData()
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@AcceptanceDetailFragment)
            }

            override fun onLoadingDataFinished() {}

        })
        statusAcceptance.setOnDataUpdateListener(object : OnDataUpdateListener {
            override fun onDataUpdated(value: Any?, silently: Boolean) {
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(statusAcceptance)
                actionListener.onCloseClicked()
            }
        })
        openSecondaryFragment(statusAcceptance, binding.fragmentContainer)
        secondaryFragmentStateListener?.onOpened(statusAcceptance)

    }

    private fun openDefectsFragment() {
        // `DefectsFragment` takes the offer id as a String, so the Int is converted here.
        val acceptanceDefectsFragment = DefectsFragment(offerId.toString())
        acceptanceDefectsFragment.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(acceptanceDefectsFragment)
            }

            override fun onLoadingDataFinished() {}

        })
        openSecondaryFragment(acceptanceDefectsFragment, binding.fragmentContainer)
        secondaryFragmentStateListener?.onOpened(acceptanceDefectsFragment)
    }

    override fun showError() {
        binding.statusView.errorLayout.visibility = View.VISIBLE
        // The error view's animation is started each time the error state is shown.
        binding.statusView.errorView.startAnimation()
        binding.contentLayout.visibility = View.GONE
        binding.statusView.progressLayout.visibility = View.GONE
    }

    private fun initTitleLayMargin() {

        // The cast requires `goBackButton` to sit in a RelativeLayout and throws
        // ClassCastException otherwise. The top margin is the status bar height plus
        // `ScreenUtil.toDP(20)`, which keeps the button below the status bar.
        val lp = binding.goBackButton.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin =
            StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20)
        binding.goBackButton.layoutParams = lp

    }

    /**
     * Visibility follows the flag, but the click listener is attached in either case.
     * `ACTION_DIAL` only opens the dialer with the number filled in, normalised by
     * `PhoneNumberPrefixFormatterUtil`, and does not place the call.
     */
    override fun initPhoneButton(hasPhoneButton: Boolean, phoneNumber: String?) {
        binding.phoneCard.isVisible = hasPhoneButton
        binding.phoneCard.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_DIAL).setData(
                    Uri.parse(
                        "tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phoneNumber)
                    )
                )
            )
        }
    }

    /**
     * The slider reads the photo model and flag from these bundle keys; its back callback ignores
     * the current position and just closes the child fragment.
     */
    override fun openPhotos(sliderPhotoModel: SliderPhotoModel?) {
        val bundle = Bundle()
        bundle.putSerializable("img_urls", sliderPhotoModel)
        bundle.putBoolean("is_object_details_img", true)
        val fragment = PhotoSliderFragment(object : OnPhotoSliderBackPressed {
            override fun onBackPressed(currentPosition: Int) {
                closeSecondaryFragment()
            }
        })
        fragment.setArguments(bundle)
        openSecondaryFragment(fragment, binding.fragmentContainer)
    }

    override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?) {
        // A null list leaves the recycler as it was.
        blocks ?: return
        val infoBlockAdapter = InfoBlockAdapter(blocks)
        // Only `openImages` is handled; every other adapter callback is a no-op on this screen.
        infoBlockAdapter.setActionListener(object : InfoBlockAdapter.ActionListener {
            override fun openImages(valueImages: List<String>) {
                showImage(valueImages)
            }

            override fun attributeValue(map: MutableMap<String, Int>) {}

            override fun openRenovation(attributeName: String) {}

            override fun openBlockImage(image: String) {}

            override fun openMortgage() {}

            override fun openMortgageApplication(mortgageApplication: MortgageApplicationItem) {}
        })
        binding.rvSpecifications.adapter = infoBlockAdapter
        binding.rvSpecifications.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Image taps go through the presenter instead of opening the slider directly.
     */
    private fun showImage(valueImages: List<String>) {
        presenter.showImages(valueImages)
    }

    /**
     * Back first closes an open child fragment and only then leaves this screen, so one press
     * never does both.
     */
    override fun backPressClicked() {
        if (secondaryFragment != null) {
            closeSecondaryFragment()
        } else {
            actionListener?.onCloseClicked()
        }
    }

    override fun fillPlaceInfo(companyName: String?, placeType: String?, placePrice: String?) {
        binding.companyName.text = companyName
        binding.placeType.text = placeType
        binding.placePrice.text = placePrice
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun setPhoneNumber(phoneNumber: String?) {}

    override fun initButtons(reservationButton: ReservationButton?) {}

    override fun showAcceptanceStatus(status: AcceptanceInfoData?) {
        // A null status leaves the panel in its current visibility.
        status ?: return
        binding.placeStatusContainer.visibility = View.VISIBLE
        binding.title.text = status.title
        binding.subtitle.text = status.subTitle
        // The icon container is shown only for a non-empty icon URL, while the colour below is
        // applied to the ellipse and icon whenever `iconColor` is set.
        binding.statusIconContainer.isVisible = !status.icon.isNullOrEmpty()
        status.icon?.let {
            Glide.with(requireContext()).load(it).into(binding.statusIcon)
        }
        status.iconColor?.let {
            binding.ellipse.setColorFilter(
                getDesignSystemColor(
                    it,
                    requireContext()
                )
            )
            binding.statusIcon.setColorFilter(
                getDesignSystemColor(
                    it,
                    requireContext()
                )
            )
        }
    }

    override fun showProgressLayout() {}

    override fun showError(message: String?) {}

    override fun updateData(any: Any?) {}

}
