/*
 * Shows offers side by side and lets the user take offers out of the comparison.
 * FragmentCompareListPresenter loads the comparison and drives fillCompare, showPlaceholder and
 * the progress and error states. OfferComparePresenter removes a single offer and answers with
 * offerRemoved, which makes the list presenter load again. fillCompare rebuilds every view on each
 * call, making one card per offer and, per characteristic, a title line followed by a row of value
 * cells. The file also holds simplePage, a page built in code with a back arrow, a title and body
 * text.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.CompareData
import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder
import ru.talneren.superdom.databinding.FragmentOfferCompareBinding
import ru.talneren.superdom.presentation.activity.boundary.CompareListView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.FragmentCompareListPresenter
import ru.talneren.superdom.presentation.presenter.OfferComparePresenter

/**
 * The comparison of offers opened from the public-zone profile: a column per offer (title, price,
 * a button taking it out) and a row per characteristic; taking one out reloads the list.
 */
class CompareListFragment : BasePublicZoneFragment(), CompareListView {

    @InjectPresenter
    lateinit var presenter: FragmentCompareListPresenter

    @InjectPresenter
    lateinit var offerPresenter: OfferComparePresenter

    private var _binding: FragmentOfferCompareBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOfferCompareBinding.inflate(inflater, container, false)
        binding.root.setPadding(0, StatusBar.getHeight(requireContext()), 0, 0)
        binding.header.title.text = getString(R.string.compare_title)
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        binding.statusView.updateButton.setOnClickListener { presenter.loadData() }
        return binding.root
    }

    override fun fillCompare(data: CompareData) {
        // A null item list counts as empty, so the count shows zero and no cards are made.
        val offers = data.items.orEmpty()
        binding.statusView.placeholderLayout.isVisible = false
        binding.contentContainer.isVisible = true
        // The offer count is both the plural selector and the format argument, so three offers
        // pick the form for 3 and print 3.
        binding.offerCount.text = resources.getQuantityString(R.plurals.compare_offers, offers.size, offers.size)
        // Removing the old cards first lets each reload after offerRemoved replace the columns
        // instead of adding to them.
        binding.headerContainer.removeAllViews()
        offers.forEach { offer ->
            val card = layoutInflater.inflate(R.layout.compare_offer_item, binding.headerContainer, false)
            card.findViewById<TextView>(R.id.compareOfferTitle).text = offer.title
            card.findViewById<TextView>(R.id.compareOfferPrice).text = offer.price
            // Each card captures its own offer's id, so its remove button removes that offer.
            card.findViewById<View>(R.id.compareOfferRemove).setOnClickListener { offerPresenter.removeOffer(offer.id) }
            binding.headerContainer.addView(card)
        }
        binding.characteristicsContainer.removeAllViews()
        // Each characteristic adds two children, a full-width title cell and then a row of value
        // cells, so two characteristics give four children.
        data.characteristics.orEmpty().forEach { row ->
            binding.characteristicsContainer.addView(cell(row.title, true, LinearLayout.LayoutParams.MATCH_PARENT))
            val values = LinearLayout(requireContext())
            // A new LinearLayout is horizontal by default, so the values sit in one row; each cell
            // is CELL_WIDTH wide after ScreenUtil.toDP, whatever the length of its text.
            row.values.orEmpty().forEach { values.addView(cell(it, false, ScreenUtil.toDP(CELL_WIDTH))) }
            binding.characteristicsContainer.addView(values)
        }
    }

    /**
     * A title cell gets a top padding of 12, 13sp text and a grey colour; a value cell gets a top
     * padding of 2, 15sp text and bold type in the current font family.
     */
    private fun cell(text: String?, isTitle: Boolean, width: Int) = TextView(requireContext()).apply {
        this.text = text
        layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        setPadding(ScreenUtil.toDP(12), ScreenUtil.toDP(if (isTitle) 12 else 2), ScreenUtil.toDP(12), ScreenUtil.toDP(4))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isTitle) 13f else 15f)
        if (isTitle) setTextColor(Color.parseColor("#8E8E93")) else setTypeface(typeface, Typeface.BOLD)
    }

    override fun showPlaceholder(placeholder: DataPlaceholder) {
        binding.contentContainer.isVisible = false
        // The count is cleared so an earlier total does not stay above the placeholder.
        binding.offerCount.text = ""
        binding.statusView.placeholderLayout.isVisible = true
        binding.statusView.placeholderEmoji.text = placeholder.emoji
        binding.statusView.placeholderTitle.text = placeholder.title
        binding.statusView.placeholderDescription.text = placeholder.description
    }

    override fun offerRemoved(offerId: Int) {
        // The removed id goes unused; the whole comparison is loaded again with loadData(false)
        // and redrawn by fillCompare.
        presenter.loadData(false)
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(requireContext())
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun showProgress() {
        binding.statusView.progressLayout.isVisible = true
        binding.statusView.errorLayout.isVisible = false
    }

    override fun showContent() {
        // contentContainer is left as it is; fillCompare or showPlaceholder decides whether it
        // shows.
        binding.statusView.progressLayout.isVisible = false
        binding.statusView.errorLayout.isVisible = false
    }

    override fun showError() {
        binding.statusView.progressLayout.isVisible = false
        binding.statusView.errorLayout.isVisible = true
        // Once it is hidden here, only a later fillCompare shows the content again.
        binding.contentContainer.isVisible = false
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun backPressClicked() {
        actionListener?.onCloseClicked()
    }

    override fun updateData(data: Any?) {
        presenter.loadData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private companion object {
        /**
         * Width of each value cell before ScreenUtil.toDP converts it.
         */
        const val CELL_WIDTH = 150
    }
}

/**
 * A page of the public zone with a back button, a title and a text.
 */
internal fun BasePublicZoneFragment.simplePage(
    inflater: LayoutInflater,
    title: String,
    text: String,
    onBack: () -> Unit
): View {
    val context = inflater.context
    // Night mode is read once, while the page is built, so the colours stay as they were even if
    // the mode changes later.
    val night = MyApplication.getInstance().isNightModeEnabled
    val textColor = if (night) Color.WHITE else Color.BLACK
    val padding = ScreenUtil.toDP(20)
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // A clickable root handles touches itself, so taps on empty parts of the page do not reach
        // views beneath it.
        isClickable = true
        setBackgroundColor(if (night) Color.BLACK else Color.WHITE)
        // Top padding adds the status-bar height to the common padding so the back arrow sits
        // below the status bar.
        setPadding(padding, StatusBar.getHeight(context) + padding, padding, padding)
        addView(TextView(context).apply {
            this.text = "\u2190"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            setTextColor(textColor)
            setOnClickListener { onBack() }
        })
        addView(TextView(context).apply {
            this.text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(textColor)
            setPadding(0, ScreenUtil.toDP(12), 0, ScreenUtil.toDP(12))
        })
        addView(TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(textColor)
            gravity = Gravity.START
        })
    }
}
