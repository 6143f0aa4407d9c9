/*
 * Shows one deal's detail screen. A Moxy presenter, created with the deal id, drives it through
 * the DealView callbacks: they fill the header text and image, an info-block list, a stage list,
 * the invoice button and the call button, and they switch between the progress, content and error
 * layouts. Stages, invoices and photos open as secondary fragments inside fragmentContainer. Chat
 * is added through the activity's fragment manager into the same container id. Back presses unwind
 * in a fixed order: secondary fragment first, then chat, then the screen itself. A banner and a
 * settings dialog follow whether system notifications are enabled, and this is checked again on
 * every resume.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.DealStage
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.data.http.model.response.data.SubButtonItem
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.databinding.FragmentDealBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.entity.ChatTypeEnum
import ru.talneren.superdom.presentation.activity.boundary.DealView
import ru.talneren.superdom.presentation.adapter.DealStageAdapter
import ru.talneren.superdom.presentation.adapter.InfoBlockAdapter
import ru.talneren.superdom.presentation.dialog.CallActionBottomSheetDialog
import ru.talneren.superdom.presentation.dialog.DealNotificationSettingDialog
import ru.talneren.superdom.presentation.fragment.global.ChatFragment
import ru.talneren.superdom.presentation.fragment.global.OnPhotoSliderBackPressed
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.DealPresenter

/**
 * If dealStageId is given and non-empty, its stage opens on top of this screen as soon as the view
 * is created.
 */
class DealFragment(
    private val dealId: String,
    private val dealStageId: String? = null
) : BasePublicZoneFragment(),
    DealView {

    @InjectPresenter
    lateinit var presenter: DealPresenter

    @ProvidePresenter
    fun providePresenter(): DealPresenter {
        // Moxy calls this to build the presenter, so the presenter only ever knows this fragment's
        // dealId.
        return DealPresenter(dealId)
    }

    var _binding: FragmentDealBinding? = null
    /**
     * The !! throws NullPointerException while _binding is null, so every binding access must come
     * after onCreateView assigns it.
     */
    val binding get() = _binding!!

    /**
     * The reference is kept so that onResume can dismiss the dialog once notifications turn out to
     * be enabled.
     */
    var dealNotificationSettingDialog: DealNotificationSettingDialog? = null

    /**
     * This is non-null only while a chat added by openChatFragment is on screen; backPressClicked
     * relies on it to decide whether to remove the chat.
     */
    private var chatFragment: ChatFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the three calls below, because each of them reads it.
        _binding = FragmentDealBinding.inflate(layoutInflater)

        setListener()
        initTitleLayMargin()
        // A null or empty dealStageId does nothing here; any other value opens that stage at once.
        openDealStage(dealStageId)

        return binding.root
    }

    private fun setListener() {
        binding.viewStatus.updateButton.setOnClickListener {
            presenter.loadData(true)
        }
        binding.invoiceButton.setOnClickListener {
            reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_MY_PLACE_DETAIL_INVOICES)
            openBills()
        }
        binding.enableNotificationButton.setOnClickListener {
            // Each tap builds a new dialog and replaces the stored reference, so onResume only
            // ever sees the latest one.
            dealNotificationSettingDialog = DealNotificationSettingDialog()
            dealNotificationSettingDialog?.show(childFragmentManager, "DealNotificationSettingDialog")
        }
        binding.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
    }

    private fun initTitleLayMargin() {
        // The cast assumes the back button's parent is a RelativeLayout; with any other parent it
        // throws ClassCastException.
        val layoutCard: RelativeLayout.LayoutParams = binding.goBackButton.layoutParams
                as RelativeLayout.LayoutParams

        // Keep the back button below the status bar
        layoutCard.topMargin = StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20)
        binding.goBackButton.layoutParams = layoutCard
    }

    override fun onResume() {
        super.onResume()

        // The setting can change in system settings while the fragment is paused, so the banner is
        // recomputed on every resume.
        updateNotificationLabel()
        dealNotificationSettingDialog?.also { dialog ->
            if (checkNotificationStatus()) {
                dialog.dismiss()
            }
        }
    }

    private fun openBills() {
        // The invoices fragment closes itself through this fragment's closeSecondaryFragment.
        openSecondaryFragment(PZInvoicesFragment(dealId).apply {
            setActionListener(object : BaseSmartHomeFragment.ActionListener {
                override fun onCloseClicked() {
                    this@DealFragment.closeSecondaryFragment()
                }

                override fun onLoadingDataFinished() {}
            })
        }, binding.fragmentContainer)
    }

    private fun updateNotificationLabel() {
        binding.notificationStatusContainer.visibility =
            if (!checkNotificationStatus()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun checkNotificationStatus(): Boolean {
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    override fun fillBlocks(blocks: ArrayList<InfoBlocksItem>?) {
        // A null list leaves the current adapter in place.
        blocks ?: return
        val dealBlockAdapter = InfoBlockAdapter(blocks)
        dealBlockAdapter.setActionListener(object : InfoBlockAdapter.ActionListener {
            // Only image taps lead anywhere; the other callbacks are empty, so those taps do
            // nothing on this screen.
            override fun openImages(valueImages: List<String>) {
                presenter.showImages(valueImages)
            }

            override fun openRenovation(attributeName: String) {}

            override fun openMortgage() {}

            override fun openBlockImage(image: String) {}

            override fun attributeValue(map: Map<String, Int>) {}

            override fun openMortgageApplication(mortgageApplication: MortgageApplicationItem) {}
        })
        binding.rvBlocks.apply {
            adapter = dealBlockAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun openPhotos(sliderPhotoModel: SliderPhotoModel?) {
        val bundle = Bundle().also {
            // A null model is still stored under "img_urls".
            it.putSerializable("img_urls", sliderPhotoModel)
            it.putBoolean("is_object_details_img", true)
        }
        val fragment = PhotoSliderFragment(object : OnPhotoSliderBackPressed {
            override fun onBackPressed(currentPosition: Int) {
                // The reported position is ignored; back simply closes the slider.
                closeSecondaryFragment()
            }
        })
        fragment.arguments = bundle
        openSecondaryFragment(fragment, binding.fragmentContainer)
    }

    override fun fillInfo(buildingProject: String?, placeType: String?, price: String?, image: String?) {
        // Each field becomes visible only when its value is non-null; a null value leaves the view
        // exactly as it was.
        if (buildingProject != null) {
            binding.buildingProject.apply {
                visibility = View.VISIBLE
                text = buildingProject
            }
        }
        if (placeType != null) {
            binding.placeType.apply {
                visibility = View.VISIBLE
                text = placeType
            }
        }
        if (price != null) {
            binding.placePrice.apply {
                visibility = View.VISIBLE
                text = price
            }
        }
        if (image != null) {
            // A null image leaves placeImage untouched.
            Glide.with(requireContext())
                .load(image)
                .into(binding.placeImage)
        }
    }

    override fun fillDealStage(stages: List<DealStage>?) {
        stages ?: return
        val dealBlockAdapter = DealStageAdapter(stages)
        dealBlockAdapter.setActionListener(object : DealStageAdapter.ActionListener {
            override fun dealOnClick(id: String) {
                // A tap on a stage goes through the same openDealStage path as a stage id passed
                // to the constructor.
                openDealStage(id)
            }
        })
        binding.rvDealStages.apply {
            adapter = dealBlockAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * The parameter shadows the constructor's dealId and carries a stage id; null and empty
     * strings are both ignored.
     */
    override fun openDealStage(dealId: String?) {
        dealId?.let {
            if (it.isNotEmpty()) {
                reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_MY_PLACE_DETAIL_STAGE_SELECTION)
                openSecondaryFragment(DealStagesFragment(it).apply {
                    setActionListener(object : BaseSmartHomeFragment.ActionListener {
                        override fun onCloseClicked() {
                            this@DealFragment.closeSecondaryFragment()
                        }

                        override fun onLoadingDataFinished() {}})
                }, binding.fragmentContainer)
            }
        }
    }

    override fun createCallButton(buttons: ArrayList<SubButtonItem>?) {
        buttons ?: return
        // One dialog is built per call, and the click listener set below replaces any earlier one.
        val dialog = CallActionBottomSheetDialog(buttons)

        dialog.actionListener = (object : CallActionBottomSheetDialog.ActionListener {
            override fun openChat() {
                // The sheet is dismissed before the chat opens, so it does not stay over the chat.
                dialog.dismiss()
                openChatFragment()
            }
        })

        binding.phoneCard.setOnClickListener {
            dialog.show(childFragmentManager, "CallActionBottomSheet")
        }
    }

    private fun openChatFragment() {
        // The chat goes to the activity's supportFragmentManager rather than through
        // openSecondaryFragment, so secondaryFragment does not track it; that is why its own
        // reference is kept.
        chatFragment = ChatFragment(false).apply {
            arguments = Bundle().apply {
                putSerializable("public_zone_type_notification", ChatTypeEnum.PUBLIC_ZONE_CHAT)
            }
        }
        requireActivity().supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.open_file_page,
                R.anim.close_file_page
            )
            // commitAllowingStateLoss lets the add go through even after the state has been saved,
            // at the cost of the chat not being restored.
            add(
                binding.fragmentContainer.id,
                chatFragment!!
            ).commitAllowingStateLoss()
        }
    }

    override fun invoicesButtonVisibility(hasInvoices: Boolean) {
        binding.invoiceButton.visibility =
            if (hasInvoices) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun backPressClicked() {
        // A secondary fragment takes priority: one back press closes only that fragment.
        if (secondaryFragment != null) {
            closeSecondaryFragment()
            return
        }
        chatFragment?.let {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.null_anim,
                    R.anim.close_file_page
                )
                remove(it)
            }.commitAllowingStateLoss()
            // Clearing the reference makes the next back press reach actionListener and close the
            // screen.
            chatFragment = null
            return
        }
        actionListener?.onCloseClicked()
    }

    /**
     * Deliberately left empty: this screen does not react to updateData.
     */
    override fun updateData(any: Any?) {}

    /**
     * showProgress, showContent and showError each make exactly one of the three layouts visible.
     */
    override fun showProgress() {
        binding.viewStatus.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.viewStatus.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.viewStatus.errorLayout.visibility = View.GONE
        binding.viewStatus.progressLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.viewStatus.errorLayout.visibility = View.VISIBLE
        // The error animation restarts every time the error state is shown.
        binding.viewStatus.errorView.startAnimation()
        binding.contentLayout.visibility = View.GONE
        binding.viewStatus.progressLayout.visibility = View.GONE
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // A null title or message leaves the corresponding text view empty.
        binding.viewStatus.errorTitle.text = title
        binding.viewStatus.errorText.text = message
    }
}
