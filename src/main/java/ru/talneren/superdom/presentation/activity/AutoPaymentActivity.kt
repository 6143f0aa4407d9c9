/*
 * Acts as the passive view of AutoPaymentPresenter. The presenter pushes places, limit, e-mail,
 * button title and cards through the view methods, and the activity calls back only to load, to
 * save with the trimmed e-mail and to delete a card. Place checkboxes write into the items given
 * to initPlaces without calling the presenter. The card list lives in cards and the shown card in
 * selectedCard, and every card update goes through showCard, so the two and the checked flags stay
 * in step.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentEmailItem
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentLimitItem
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentPlacementItem
import ru.talneren.superdom.data.http.model.response.item.AutoPaymentTokenItem
import ru.talneren.superdom.databinding.ActivityAutoPaymentBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.AutoPaymentView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MyProgressDialog
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.presenter.AutoPaymentPresenter

/**
 * Automatic payment settings: which places are paid, the limit, the e-mail for receipts and the
 * card.
 */
class AutoPaymentActivity : MvpAppCompatActivity(), AutoPaymentView {

    @InjectPresenter
    lateinit var presenter: AutoPaymentPresenter

    private lateinit var binding: ActivityAutoPaymentBinding
    private lateinit var progressDialog: MyProgressDialog

    /**
     * The cards last given by the presenter; positions in the card dialog are indexes into this
     * list.
     */
    private var cards: ArrayList<AutoPaymentTokenItem> = ArrayList()
    private var selectedCard: AutoPaymentTokenItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAutoPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        progressDialog = MyProgressDialog(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // A retry from the error state loads again.
        binding.errorLayout.updateButton.setOnClickListener { presenter.loadData() }
        binding.clearButton.setOnClickListener { binding.editEmail.setText("") }
        binding.paymentTypeLayout.setOnClickListener { chooseCard() }
        binding.startButton.setOnClickListener { presenter.saveSettings(binding.editEmail.text.toString().trim()) }
    }

    /**
     * The rows are rebuilt from scratch, and a null list leaves the container empty.
     */
    override fun initPlaces(placementItems: ArrayList<AutoPaymentPlacementItem>?) {
        binding.placesContainer.removeAllViews()
        placementItems?.forEach { place ->
            val row = LayoutInflater.from(this).inflate(R.layout.autopayment_place_item, binding.placesContainer, false)
            row.findViewById<TextView>(R.id.title).text = place.title
            row.findViewById<TextView>(R.id.address).text = place.address
            val checkBox = row.findViewById<CheckBox>(R.id.enabledCheckBox)
            checkBox.isChecked = place.isEnabled
            // A checkbox changes isEnabled on the place item itself and does not call the
            // presenter.
            checkBox.setOnCheckedChangeListener { _, isChecked -> place.isEnabled = isChecked }
            binding.placesContainer.addView(row)
        }
    }

    override fun setErrorText(message: String?) {
        binding.errorLayout.errorText.text = message
    }

    override fun setDescriptionText(text: String?) {
        binding.descriptionText.text = text
    }

    override fun initLimit(limitItem: AutoPaymentLimitItem) {
        // The limit card becomes visible only once a limit arrives.
        binding.limitCard.visibility = View.VISIBLE
        binding.limitTitleText.text = limitItem.title
        binding.limitValueText.text = limitItem.value
        binding.limitDescriptionText.text = limitItem.placeholder
    }

    override fun initEmail(emailItem: AutoPaymentEmailItem) {
        binding.emailDescriptionText.text = emailItem.title
        binding.editEmail.hint = emailItem.placeholder
        binding.editEmail.setText(emailItem.value)
    }

    override fun showProgressDialog(message: String?) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun showAlertDialog(caption: String?, message: String?, cancelButtonCaption: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(caption)
        dialog.setBody(message)
        dialog.setPositiveButton(cancelButtonCaption, null)
        dialog.show()
    }

    override fun setButtonTitle(buttonTitle: String?) {
        binding.startButton.text = buttonTitle
    }

    override fun initPaymentType(selectedItem: AutoPaymentTokenItem?, items: ArrayList<AutoPaymentTokenItem>?) {
        // A null list becomes an empty one, so the dialog then offers only the remove entry, or
        // nothing at all when no card is shown.
        cards = items ?: ArrayList()
        showCard(selectedItem)
    }

    override fun paymentTypeAdded(item: AutoPaymentTokenItem?, items: ArrayList<AutoPaymentTokenItem>?) {
        cards = items ?: ArrayList()
        showCard(item)
    }

    override fun paymentTypeDeleted(item: AutoPaymentTokenItem?, items: ArrayList<AutoPaymentTokenItem>?) {
        cards = items ?: ArrayList()
        // After a removal the default card is shown; failing that, the first card; failing that,
        // none and the prompt.
        showCard(cards.firstOrNull { it.isDefault } ?: cards.firstOrNull())
    }

    private fun showCard(card: AutoPaymentTokenItem?) {
        // Only the shown card, matched by identity, ends up checked; e.g. with cards A and B and B
        // shown, A is unchecked. A card not in the list leaves every card unchecked.
        cards.forEach { it.isChecked = it === card }
        selectedCard = card
        // With no card, the title asks the user to choose one.
        binding.paymentTypeTitle.text = card?.title ?: getString(R.string.autopayment_choose_card)
    }

    /**
     * The cards to pay with; the last entry removes the chosen card.
     */
    private fun chooseCard() {
        // A card without a title shows as an empty line.
        val titles = cards.map { it.title ?: "" }.toMutableList()
        val selected = selectedCard
        // The remove entry comes after all the cards and is added only while a card is shown.
        if (selected != null) titles.add(getString(R.string.autopayment_remove_card))
        val dialog = MySelectDialog(this)
        dialog.setTitle(getString(R.string.autopayment_card_title))
        dialog.setItems(titles)
        // A position below the card count picks that card; the next one removes the card shown
        // when the dialog opened, e.g. position 2 with two cards.
        dialog.setOnItemSelectedListener { position ->
            if (position < cards.size) showCard(cards[position])
            else if (selected != null) presenter.deleteCard(selected)
        }
        dialog.show()
    }

    override fun sendEvent(event: AnalyticsEvent) {
        reportAnalyticsEvent(this, event)
    }

    /**
     * Each of these three shows exactly one of progress, content and error.
     */
    override fun showProgress() {
        binding.progressLayout.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.errorLayout.visibility = View.VISIBLE
    }
}
