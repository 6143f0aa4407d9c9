/*
 * Holds the mortgage calculator screen, driven in both directions by MortgageCalculatorPresenter.
 * User input flows out: typed values go through text watchers, slider moves through seek bar
 * listeners, and focus loss and button taps through click and focus listeners, each calling the
 * presenter. Results flow back through the MortgageCalculatorView callbacks, which fill the
 * fields, sliders, offers and action button. While this code fills the fields itself,
 * fillingFields and the focus checks keep those changes from echoing back as input. Nested screens
 * open in the subclass's fragmentContainerId and are tracked in childFragment, so back presses
 * reach them first.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.base

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.greenrobot.eventbus.EventBus
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.MoneyTextWatcher
import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageProviderAuthData
import ru.talneren.superdom.data.http.model.response.data.MortgageTypesItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.domain.model.public_zone.MortgageCalculatorActionButtonModel
import ru.talneren.superdom.presentation.activity.NewRegistrationActivity
import ru.talneren.superdom.presentation.activity.WebViewActivity
import ru.talneren.superdom.presentation.activity.boundary.MortgageCalculatorView
import ru.talneren.superdom.presentation.adapter.MortgageOffersAdapter
import ru.talneren.superdom.presentation.dialog.MortgageCalculatorNavigationBottomSheetDialog
import ru.talneren.superdom.presentation.dialog.MortgageOfferDetailFragmentBottomSheetDialog
import ru.talneren.superdom.presentation.dialog.MortgageProviderInputCodeBottomSheetDialog
import ru.talneren.superdom.presentation.fragment.global.PostMessageResultFragment
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.MortgageAllOffersFragment
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.MortgageApplicationsFragment
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.MortgageTypePickerFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.model.MortgageAllOffersModel
import ru.talneren.superdom.presentation.presenter.MortgageCalculatorPresenter
import ru.talneren.superdom.presentation.widget.global.CustomButton

/**
 * Mortgage calculator: price, down payment and term (slider plus field each), the mortgage program
 * and project pickers, the matching bank offers and the action button. Subclasses give the layout
 * (main tab or opened over a project) and the container for nested screens.
 */
abstract class BaseMortgageCalculatorFragment(
    private val offerId: Int? = null,
    private val bookingId: Int? = null,
    private val buildingProjectId: Int? = null
) : BaseSmartHomeFragment(), MortgageCalculatorView {

    /**
     * Filled by the generated binder; every listener and callback below calls into it.
     */
    @InjectPresenter
    lateinit var presenter: MortgageCalculatorPresenter

    /**
     * Moxy calls this only when it holds no presenter for this fragment. The ids come from the
     * constructor and may each be null.
     */
    @ProvidePresenter
    fun providePresenter(): MortgageCalculatorPresenter =
        MortgageCalculatorPresenter(offerId, bookingId, buildingProjectId)

    /**
     * View id of the container in the subclass layout where nested screens and the request result
     * are placed. It is shown while one is open and hidden again on close.
     */
    abstract val fragmentContainerId: Int

    /**
     * Layout resource inflated in onCreateView. It must contain every id findViews looks up.
     */
    abstract fun getLayout(): Int

    /**
     * True when the screen was opened over another one, so back and the header back button close it.
     */
    abstract fun getHasPressed(): Boolean

    lateinit var headerTitle: TextView

    private lateinit var goBackButton: ImageView
    private lateinit var content: View
    private lateinit var progressLayout: View
    private lateinit var errorLayout: View
    private lateinit var errorTitle: TextView
    private lateinit var errorText: TextView
    /**
     * The only view kept as nullable, so a layout without an errorView still works; showError
     * calls it through a null check.
     */
    private var errorView: ru.talneren.superdom.presentation.widget.global.ErrorView? = null
    private lateinit var updateButton: View
    private lateinit var offerTypeMoreButton: View
    private lateinit var offerTypeSubtitle: TextView
    private lateinit var offerTypeTitle: TextView
    private lateinit var mortgageTypeMoreButton: View
    private lateinit var mortgageTypeSubtitle: TextView
    private lateinit var offerPriceInputContainer: View
    private lateinit var offerPriceTitle: TextView
    private lateinit var offerPriceInputField: EditText
    private lateinit var offerPriceInputLayout: TextInputLayout
    private lateinit var offerPriceSeekBar: SeekBar
    private lateinit var depositInputField: EditText
    private lateinit var depositInputLayout: TextInputLayout
    private lateinit var depositSeekBar: SeekBar
    private lateinit var depositValueTitle: TextView
    private lateinit var termsInputField: EditText
    private lateinit var termsInputLayout: TextInputLayout
    private lateinit var termsSeekBar: SeekBar
    private lateinit var offersRv: RecyclerView
    private lateinit var offersLoader: ProgressBar
    private lateinit var offerListPlaceholder: TextView
    private lateinit var allOffersButton: TextView
    private lateinit var allApplicationButton: TextView
    private lateinit var actionButtonContainer: View
    private lateinit var actionButton: CustomButton
    private lateinit var actionButtonDescription: TextView

    /**
     * The nested screen opened by openChild, or null. The result screen of
     * showMortgageRequestSuccess is added without being stored here.
     */
    private var childFragment: BaseSmartHomeFragment? = null

    /**
     * Set while the fields are filled from the presenter, so that the watchers do not send the
     * value back as user input.
     */
    private var fillingFields = false

    /**
     * Set by goAuth just before the sign-in screen opens. onResume reads it once and then resets
     * it.
     */
    private var authRequested = false

    /**
     * Views are found before setListeners, which reads them. The top padding keeps the content
     * below the status bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayout(), container, false)
        findViews(view)
        view.setPadding(0, StatusBar.getHeight(requireContext()), 0, 0)
        setListeners()
        return view
    }

    private fun findViews(view: View) {
        // Header and status views are looked up inside their own containers, so ids such as title
        // or errorLayout resolve to those parts and not to same-id views elsewhere in the layout.
        // The header's right button is always hidden.
        val header = view.findViewById<View>(R.id.header)
        headerTitle = header.findViewById(R.id.title)
        goBackButton = header.findViewById(R.id.goBackButton)
        header.findViewById<View>(R.id.rightButton).isVisible = false
        content = view.findViewById(R.id.content)
        val statusView = view.findViewById<View>(R.id.statusView)
        progressLayout = statusView.findViewById(R.id.progressLayout)
        errorLayout = statusView.findViewById(R.id.errorLayout)
        errorTitle = statusView.findViewById(R.id.errorTitle)
        errorText = statusView.findViewById(R.id.errorText)
        errorView = statusView.findViewById(R.id.errorView)
        updateButton = statusView.findViewById(R.id.updateButton)
        offerTypeMoreButton = view.findViewById(R.id.offerTypeMoreButton)
        offerTypeSubtitle = view.findViewById(R.id.offerTypeSubtitle)
        offerTypeTitle = view.findViewById(R.id.offerTypeTitle)
        mortgageTypeMoreButton = view.findViewById(R.id.mortgageTypeMoreButton)
        mortgageTypeSubtitle = view.findViewById(R.id.mortgageTypeSubtitle)
        offerPriceInputContainer = view.findViewById(R.id.offerPriceInputContainer)
        offerPriceTitle = view.findViewById(R.id.offerPriceTitle)
        offerPriceInputField = view.findViewById(R.id.offerPriceInputField)
        offerPriceInputLayout = view.findViewById(R.id.offerPriceInputLayout)
        offerPriceSeekBar = view.findViewById(R.id.offerPriceSeekBar)
        depositInputField = view.findViewById(R.id.depositInputField)
        depositInputLayout = view.findViewById(R.id.depositInputLayout)
        depositSeekBar = view.findViewById(R.id.mortgageDepositSeekBar)
        depositValueTitle = view.findViewById(R.id.mortgageDepositValueTitle)
        termsInputField = view.findViewById(R.id.termsInputField)
        termsInputLayout = view.findViewById(R.id.termsInputLayout)
        termsSeekBar = view.findViewById(R.id.termsSeekBar)
        offersRv = view.findViewById(R.id.offers_rv)
        offersLoader = view.findViewById(R.id.offersLoader)
        offerListPlaceholder = view.findViewById(R.id.offerListPlaceholder)
        allOffersButton = view.findViewById(R.id.allOffersButton)
        allApplicationButton = view.findViewById(R.id.allApplicationButton)
        actionButtonContainer = view.findViewById(R.id.actionButtonContainer)
        actionButton = view.findViewById(R.id.actionButton)
        actionButtonDescription = view.findViewById(R.id.actionButtonDescription)
    }

    private fun setListeners() {
        // The back button shows only when the screen is opened over another one; its tap is
        // handled like backAndPay, by closing through the action listener.
        goBackButton.isVisible = getHasPressed()
        goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        updateButton.setOnClickListener { presenter.loadData() }
        offerTypeMoreButton.setOnClickListener { presenter.openOfferTypePicker() }
        mortgageTypeMoreButton.setOnClickListener { presenter.openMortgageTypePicker() }
        allOffersButton.setOnClickListener { presenter.openAllOffers() }
        allApplicationButton.setOnClickListener { presenter.openApplications() }
        offersRv.layoutManager = LinearLayoutManager(requireContext())
        offersRv.isNestedScrollingEnabled = false

        // Added before the reporting watchers, so on each change these watchers are called first.
        offerPriceInputField.addTextChangedListener(MoneyTextWatcher(offerPriceInputField))
        depositInputField.addTextChangedListener(MoneyTextWatcher(depositInputField))
        // Each field reports its own text, but only under the conditions fieldWatcher checks.
        offerPriceInputField.addTextChangedListener(fieldWatcher { presenter.changeInputFieldOfferPrice(it) })
        depositInputField.addTextChangedListener(fieldWatcher { presenter.changeInputFieldDeposit(it) })
        termsInputField.addTextChangedListener(fieldWatcher { presenter.changeInputFieldTerm(it) })
        // Leaving any of the three fields refreshes offers and the button with false, the value
        // onResume passes when no sign-in has just finished.
        listOf(offerPriceInputField, depositInputField, termsInputField).forEach { field ->
            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) presenter.updateOffersAndButton(false)
            }
        }

        // Every slider change is passed on with fromUser. This lets the presenter tell a drag
        // apart from progress set through showOfferPriceProgress and the like.
        offerPriceSeekBar.setOnSeekBarChangeListener(seekBarListener { progress, fromUser ->
            presenter.changeSliderOfferPrice(progress, fromUser)
        })
        depositSeekBar.setOnSeekBarChangeListener(seekBarListener { progress, fromUser ->
            presenter.changeSliderDeposit(progress, fromUser)
        })
        termsSeekBar.setOnSeekBarChangeListener(seekBarListener { progress, fromUser ->
            presenter.changeSliderTerm(progress, fromUser)
        })
    }

    /**
     * Reports a change only when it is not a fill by setFieldText and one of the three fields has
     * focus. Any of the three counts, not just the watched one. Text set while nothing is focused,
     * for example after a slider drag cleared focus, is never sent back as input.
     */
    private fun fieldWatcher(onChanged: (CharSequence?) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (!fillingFields && (offerPriceInputField.hasFocus() || depositInputField.hasFocus() || termsInputField.hasFocus())) {
                onChanged(s)
            }
        }
    }

    /**
     * A user drag first clears focus from all fields, so the values the presenter then writes into
     * the fields are not reported back through fieldWatcher.
     */
    private fun seekBarListener(onChanged: (Int, Boolean) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        // Kept per slider: set when a touch starts, passed to stopChanged when it ends, then reset
        // for the next gesture.
        private var touched = false
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) clearAllInputFieldFocus()
            onChanged(progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            touched = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            presenter.stopChanged(touched)
            touched = false
        }
    }

    /**
     * The watchers run inside setText, so the flag is raised around it; the cursor is then moved
     * to the end of the new text.
     */
    private fun setFieldText(field: EditText, text: String) {
        fillingFields = true
        field.setText(text)
        field.setSelection(field.text.length)
        fillingFields = false
    }

    /**
     * The right button title labels the applications button rather than a header button.
     */
    override fun initHeader(title: String?, rightButtonTitle: String?) {
        headerTitle.text = title
        allApplicationButton.text = rightButtonTitle
    }

    /**
     * Shows the title, the more button and the subtitle together; hideOfferType hides the same
     * three.
     */
    override fun showOfferType(subtitle: String?) {
        offerTypeTitle.isVisible = true
        offerTypeMoreButton.isVisible = true
        offerTypeSubtitle.isVisible = true
        offerTypeSubtitle.text = subtitle
    }

    override fun hideOfferType() {
        offerTypeTitle.isVisible = false
        offerTypeMoreButton.isVisible = false
        offerTypeSubtitle.isVisible = false
    }

    override fun showMortgageType(subtitle: String?) {
        mortgageTypeSubtitle.text = subtitle
    }

    /**
     * Goes through setFieldText, so the presenter is not told about its own value.
     */
    override fun showOfferPrice(price: Int) {
        setFieldText(offerPriceInputField, price.toString())
    }

    override fun showOfferPriceProgress(progress: Int) {
        offerPriceSeekBar.progress = progress
    }

    /**
     * Hides the price title, its input and its slider as one group.
     */
    override fun hidePrice() {
        offerPriceTitle.isVisible = false
        offerPriceInputContainer.isVisible = false
        offerPriceSeekBar.isVisible = false
    }

    /**
     * Disables both ways of changing the price; they are not re-enabled anywhere in this class.
     */
    override fun priceInputFieldDisabled() {
        offerPriceInputField.isEnabled = false
        offerPriceSeekBar.isEnabled = false
    }

    override fun showDepositInputField(value: Int) {
        setFieldText(depositInputField, value.toString())
    }

    override fun showDepositProgress(progress: Int) {
        depositSeekBar.progress = progress
    }

    /**
     * A progress of 20 is shown as "20%".
     */
    override fun showDepositProgressLabel(progress: Int) {
        depositValueTitle.text = "$progress%"
    }

    override fun showTermsProgress(progress: Int) {
        termsSeekBar.progress = progress
    }

    override fun snowTermsInputField(value: Int) {
        setFieldText(termsInputField, value.toString())
    }

    /**
     * A null text clears the layout's error, which is the same as the matching hide method.
     */
    override fun showTermsInputFieldError(text: String?) {
        termsInputLayout.error = text
    }

    override fun hideTermsInputFieldError() {
        termsInputLayout.error = null
    }

    override fun showOfferPriceInputFieldError(text: String?) {
        offerPriceInputLayout.error = text
    }

    override fun hideOfferPriceInputFieldError() {
        offerPriceInputLayout.error = null
    }

    override fun showDepositInputFieldError(text: String?) {
        depositInputLayout.error = text
    }

    override fun hideDepositInputFieldError() {
        depositInputLayout.error = null
    }

    /**
     * Also hides the soft keyboard. Slider drags call this, so every field loses focus before the
     * presenter refills them. requireView throws if the view is gone.
     */
    override fun clearAllInputFieldFocus() {
        listOf(offerPriceInputField, depositInputField, termsInputField).forEach { it.clearFocus() }
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * The list, its placeholder and the all-offers button stay hidden until showOffers or
     * offerListPlaceHolderVisibility runs.
     */
    override fun showOffersLoading() {
        offersLoader.isVisible = true
        offersRv.isVisible = false
        offerListPlaceholder.isVisible = false
        allOffersButton.isVisible = false
    }

    /**
     * A null list gives an empty adapter. The placeholder is left as it is;
     * offerListPlaceHolderVisibility controls it separately.
     */
    override fun showOffers(offers: List<MortgageOfferItem>?, allOffersButtonVisibility: Boolean) {
        offersLoader.isVisible = false
        offersRv.isVisible = true
        allOffersButton.isVisible = allOffersButtonVisibility
        setOffersAdapter(offers ?: emptyList(), false)
    }

    /**
     * A new adapter is built on every call, and tapped offers go to the presenter, which answers
     * with showOfferDetails.
     */
    private fun setOffersAdapter(offers: List<MortgageOfferItem>, hasFullList: Boolean) {
        val adapter = MortgageOffersAdapter(offers, hasFullList)
        adapter.actionListener = object : MortgageOffersAdapter.MortgageOffersAdapterActionListener {
            override fun onClick(offer: MortgageOfferItem) {
                presenter.openOfferDetails(offer)
            }
        }
        offersRv.adapter = adapter
    }

    /**
     * Also ends the offers loading indicator.
     */
    override fun offerListPlaceHolderVisibility(isVisible: Boolean) {
        offersLoader.isVisible = false
        offerListPlaceholder.isVisible = isVisible
    }

    /**
     * Opens every offer on a screen of its own; an action it hands back runs as this screen's button would.
     */
    override fun showAllOffersScreen(mortgageAllOffersModel: MortgageAllOffersModel?) {
        // Does nothing for a null model. A close only removes the nested screen. When the screen
        // hands data back, it is closed first and then the data, without the listener's second
        // argument, goes to the presenter.
        mortgageAllOffersModel ?: return
        val fragment = MortgageAllOffersFragment(mortgageAllOffersModel)
        fragment.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                closeChild()
            }

            override fun onLoadingDataFinished() {}
        })
        fragment.setOnDataUpdateListener { data, _ ->
            closeChild()
            presenter.closeAllOfferScreenWithData(data)
        }
        openChild(fragment)
    }

    /**
     * A null offer opens nothing.
     */
    override fun showOfferDetails(offer: MortgageOfferItem?) {
        offer ?: return
        MortgageOfferDetailFragmentBottomSheetDialog(offer)
            .show(childFragmentManager, "MortgageOfferDetailFragmentBottomSheetDialog")
    }

    /**
     * Null values become an empty title and an empty list. After the picker closes,
     * setMortgageType lets the presenter apply the chosen type.
     */
    override fun showPickerTypesFragment(typeTitle: String?, types: List<MortgageTypesItem>?) {
        val fragment = MortgageTypePickerFragment(typeTitle ?: "", types ?: emptyList())
        fragment.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                closeChild()
                presenter.setMortgageType()
            }

            override fun onLoadingDataFinished() {}
        })
        openChild(fragment)
    }

    /**
     * The applications screen also receives this screen's secondary state listener.
     */
    override fun showApplications() {
        val fragment = MortgageApplicationsFragment()
        fragment.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                closeChild()
            }

            override fun onLoadingDataFinished() {}
        })
        fragment.setSecondaryFragmentStateListener(secondaryFragmentStateListener)
        openChild(fragment)
    }

    /**
     * Stored before the transaction, so a back press goes to the child at once. replace drops any
     * fragment already in the container. commitAllowingStateLoss does not throw after the state
     * was saved, but such a transaction may be lost if the activity is restored.
     */
    private fun openChild(fragment: BaseSmartHomeFragment) {
        childFragment = fragment
        requireView().findViewById<View>(fragmentContainerId).isVisible = true
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.open_file_page, R.anim.null_anim)
            .replace(fragmentContainerId, fragment)
            .commitAllowingStateLoss()
        secondaryFragmentStateListener?.onOpened(fragment)
    }

    /**
     * With no child open, only the container is hidden and the listener told. The listener
     * receives this fragment again, as the screen now on top.
     */
    private fun closeChild() {
        childFragment?.let {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.null_anim, R.anim.close_file_page)
                .remove(it)
                .commitAllowingStateLoss()
        }
        childFragment = null
        requireView().findViewById<View>(fragmentContainerId).isVisible = false
        secondaryFragmentStateListener?.onOpened(this)
    }

    /**
     * The dialog's only callback closes the dialog.
     */
    override fun showNavigationDialog() {
        val dialog = MortgageCalculatorNavigationBottomSheetDialog()
        dialog.actionListener = object : MortgageCalculatorNavigationBottomSheetDialog.MortgageCalculatorNavigationDialogActionListener {
            override fun dismiss() {
                dialog.dismiss()
            }
        }
        dialog.show(childFragmentManager, "MortgageCalculatorNavigationBottomSheetDialog")
    }

    /**
     * Nothing opens without auth data. The action string from the dialog is ignored; any action
     * leads to fillForm.
     */
    override fun showInputCodeMortgageProviderDialog(authFormData: MortgageProviderAuthData?) {
        authFormData ?: return
        val dialog = MortgageProviderInputCodeBottomSheetDialog(authFormData)
        dialog.actionListener = object : MortgageProviderInputCodeBottomSheetDialog.MortgageProviderInputFieldBottomSheetDialogActionListener {
            override fun goAction(action: String) {
                presenter.fillForm()
            }
        }
        dialog.show(childFragmentManager, "MortgageProviderInputCodeBottomSheetDialog")
    }

    /**
     * Nothing opens for a null message. The result screen is added over what the container holds
     * and is not tracked in childFragment. Its own back removes it and hides the container, and
     * the my-places choice does the same before posting OPEN_MY_PLACES_PUBLIC_ZONE on the default
     * EventBus.
     */
    override fun showMortgageRequestSuccess(postMessage: PostMessage?) {
        postMessage ?: return
        val fragment = PostMessageResultFragment(postMessage, false)
        fragment.postMessageSetActionListener(object : PostMessageResultFragment.PostMessageActionListener {
            override fun onPaymentClicked(url: String?, paymentContext: String?) {}

            override fun onAutoPaymentClicked() {}

            override fun onBackClicked() {
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                requireView().findViewById<View>(fragmentContainerId).isVisible = false
            }

            override fun goBookingMyPlaces() {
                onBackClicked()
                EventBus.getDefault().post(BusEvent(BusEventType.OPEN_MY_PLACES_PUBLIC_ZONE))
            }
        })
        requireView().findViewById<View>(fragmentContainerId).isVisible = true
        childFragmentManager.beginTransaction()
            .add(fragmentContainerId, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The url may be null; the extras are passed to WebViewActivity as shown.
     */
    override fun showMortgageWebView(url: String?) {
        startActivity(
            Intent(requireContext(), WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("construction", true)
                .putExtra("fromInfo", true)
                .putExtra("type", "mortgage_calculator")
        )
    }

    /**
     * The container is shown first, so the progress is visible even when the button was hidden.
     */
    override fun actionButtonLoading() {
        actionButtonContainer.isVisible = true
        actionButton.showProgress()
    }

    override fun actionButtonLoaded() {
        actionButton.dismissProgress()
    }

    /**
     * A null model hides the whole button area. Each call sets a new listener bound to this
     * model's action, replacing the previous one, and the description shows only when non-empty.
     */
    override fun showActionButton(button: MortgageCalculatorActionButtonModel?) {
        actionButton.dismissProgress()
        if (button == null) {
            hideActionButton()
            return
        }
        actionButtonContainer.isVisible = true
        actionButton.setText(button.title)
        actionButtonDescription.isVisible = !button.description.isNullOrEmpty()
        actionButtonDescription.text = button.description
        actionButton.setOnClickListener { presenter.actionButtonClick(button.action) }
    }

    override fun hideActionButton() {
        actionButton.dismissProgress()
        actionButtonContainer.isVisible = false
    }

    override fun actionButtonIsEnabled(isEnabled: Boolean) {
        actionButton.setEnabled(isEnabled, true)
    }

    /**
     * The flag is set before the sign-in screen starts, so onResume can tell a return from sign-in
     * apart from any other return.
     */
    override fun goAuth() {
        authRequested = true
        actionButton.dismissProgress()
        startActivity(NewRegistrationActivity.newInstance(requireContext(), true))
    }

    /**
     * Room search of the public zone; subclasses decide where it opens.
     */
    override fun goToRoomSearch() {
        EventBus.getDefault().post(BusEvent(BusEventType.OPEN_CONSTRUCTION_MAIN))
    }

    /**
     * Closes this screen through the same action listener as the header back button.
     */
    override fun backAndPay() {
        actionListener?.onCloseClicked()
    }

    override fun applicationsButtonVisibility(isVisible: Boolean) {
        allApplicationButton.isVisible = isVisible
    }

    /**
     * The three state methods each leave exactly one of progress, error or content visible;
     * showError also starts the error view's animation when there is one.
     */
    override fun showProgress() {
        progressLayout.isVisible = true
        errorLayout.isVisible = false
        content.isVisible = false
    }

    override fun showContent() {
        progressLayout.isVisible = false
        errorLayout.isVisible = false
        content.isVisible = true
    }

    override fun showError() {
        progressLayout.isVisible = false
        errorLayout.isVisible = true
        errorView?.startAnimation()
        content.isVisible = false
    }

    override fun setErrorMessage(title: String?, message: String?) {
        errorTitle.text = title
        errorText.text = message
    }

    /**
     * Priority order: an open nested screen handles the press, otherwise an overlay screen closes
     * itself, and otherwise the secondary listener is told the screen closed.
     */
    override fun backPressClicked() {
        when {
            childFragment != null -> childFragment?.backPressClicked()
            getHasPressed() -> actionListener?.onCloseClicked()
            else -> secondaryFragmentStateListener?.onClosed()
        }
    }

    /**
     * Offers and the action button are refreshed on every return; after a sign-in started by the
     * button, the request continues on its own.
     */
    override fun onResume() {
        super.onResume()
        // True only once, on the first resume after goAuth, and only if a token is now present.
        // Signing in gives true; cancelling leaves the token empty and gives false, as does the
        // first start.
        presenter.updateOffersAndButton(authRequested && !MyApplication.getInstance().user_2.token.isNullOrEmpty())
        authRequested = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the nested screen, since its container view no longer exists.
        childFragment = null
    }
}
