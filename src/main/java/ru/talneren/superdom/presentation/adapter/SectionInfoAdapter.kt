/*
 * Turns a list of SectionsItem entries into RecyclerView rows. Each row's layout is picked from
 * the section's layout value, and the row is then filled according to the section's type. The
 * adapter only chooses the layout and passes each item to ViewHolder.bind. The holder looks up
 * every possible sub-view once in its constructor, and each bind shows the container for that type
 * and wires its clicks. Actions that leave the list (images, mortgage calculator, mortgage
 * application, renovation) go to the ActionListener captured when the holder is created. Hints and
 * info texts open a dialog directly. Select rows write the user's choice back into the section's
 * values, so the caller reads the selection from the same list.
 */
package ru.talneren.superdom.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jaredrummler.materialspinner.MaterialSpinner
import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.data.http.model.response.item.SectionsItem
import ru.talneren.superdom.data.http.model.response.item.SectionsValuesItem
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.widget.global.CustomCardView

/**
 * The list is kept by reference and not copied, so getItemCount and binding always reflect its
 * current contents.
 */
class SectionInfoAdapter(private val sections: ArrayList<SectionsItem>) : RecyclerView.Adapter<SectionInfoAdapter.ViewHolder>() {

    /**
     * While this is null, every listener-based click does nothing because each call goes through a
     * safe call.
     */
    private var actionListener: ActionListener? = null

    fun getActionListener(): ActionListener? {
        return actionListener
    }

    /**
     * onCreateViewHolder passes the current value into each new holder, so a change here only
     * reaches holders created afterwards. Set it before the list is first laid out.
     */
    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Only the exact value "parallel" gives view type 1 (horizontal layout). Any other value,
     * including a null layout or a null item, gives 2. For example, "serial" maps to 2 and uses
     * the vertical layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections[position]?.layout) {
            "parallel" -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The cases must match the numbers from getItemViewType. Both layouts go to the same
        // ViewHolder class, so each must contain every view id that class looks up.
        return when (viewType) {
            1 -> ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.info_section_horizontal_layout, parent, false), actionListener)
            else -> ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.info_section_vertical_layout, parent, false), actionListener)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // RecyclerView supplies a position in 0 until sections.size, so the index is in range as
        // long as the list is not changed without notifying the adapter.
        val sectionsItem = sections[position]
        holder.bind(sectionsItem)
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    interface ActionListener {
        fun openImages(valueImages: List<String>)
        fun openMortgage()
        fun openMortgageApplication(mortgageApplicationItem: MortgageApplicationItem)
        fun openRenovation(attributeName: String?)
    }

    /**
     * The class is open and title and valueString are protected, so subclasses can override
     * showString and reuse those two views.
     */
    open class ViewHolder(view: View, private val actionListener: ActionListener?) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup is assigned to a non-null type, so a layout missing any of these ids makes
         * construction fail with a null-pointer exception.
         */
        protected val title: TextView = view.findViewById(R.id.title)
        protected val valueString: TextView = view.findViewById(R.id.valueString)
        private val spinner: MaterialSpinner = view.findViewById(R.id.spinner)
        private val selectTitle: TextView = view.findViewById(R.id.titleSelect)
        private val hintButton: ImageView = view.findViewById(R.id.hintButton)

        private val buttonContainer: ConstraintLayout = view.findViewById(R.id.buttonTypeContainer)
        private val titleButton: TextView = view.findViewById(R.id.titleButton)
        private val valueStringButton: TextView = view.findViewById(R.id.valueStringButton)
        private val valueButton: ImageView = view.findViewById(R.id.button)

        private val mortgageCalculatorButton: CustomCardView = view.findViewById(R.id.mortgageCalculatorButton)
        /**
         * These are looked up inside the calculator card rather than the row root, so the ids only
         * need to be unique within that card.
         */
        private val rateTitle = mortgageCalculatorButton.findViewById<TextView>(R.id.rateTitle)
        private val mortgageButtonTitle = mortgageCalculatorButton.findViewById<TextView>(R.id.mortgageButtonTitle)

        private val mortgageApplicationCard = view.findViewById<CustomCardView>(R.id.mortgageApplication)
        private val mortgageApplicationStatusCard = mortgageApplicationCard.findViewById<CardView>(R.id.statusCard)
        private val mortgageApplicationStatusTitle = mortgageApplicationCard.findViewById<TextView>(R.id.statusTitle)
        private val mortgageApplicationStatusDescription = mortgageApplicationCard.findViewById<TextView>(R.id.statusDescription)
        private val mortgageApplicationProjectTitle = mortgageApplicationCard.findViewById<TextView>(R.id.projectTitle)
        private val mortgageApplicationPriceTitle = mortgageApplicationCard.findViewById<TextView>(R.id.priceTitle)

        private val stringTypeContainer: ConstraintLayout = view.findViewById(R.id.stringTypeContainer)
        private val selectTypeContainer: ConstraintLayout = view.findViewById(R.id.selectTypeContainer)
        private val infoTypeContainer: ConstraintLayout = view.findViewById(R.id.infoTypeContainer)
        private val infoTitle: TextView = view.findViewById(R.id.infoTitle)
        private val statusIcon: ImageView = view.findViewById(R.id.statusIcon)
        private val separator: View = view.findViewById(R.id.separator)

        private val hightLightedInfoText: TextView = view.findViewById(R.id.hightLightedInfoText)
        private val statusRoundIcon: ImageView = view.findViewById(R.id.statusRoundIcon)
        private val icArrowRight: ImageView = view.findViewById(R.id.icArrowRight)
        private val subTitleInfo: TextView = view.findViewById(R.id.subTitleInfo)

        /**
         * The hint button is shown when the section has a hint and hidden otherwise. Mortgage
         * calculator sections also show the hint in rateTitle.
         */
        fun bind(section: SectionsItem?) {
            section?.hint?.let { hint ->
                hintButton.visibility = View.VISIBLE
                // The listener is replaced on every bind, so a recycled row opens the hint of the
                // section it currently shows.
                hintButton.setOnClickListener {
                    showReservationInfoDialog(hint, hintButton.context)
                }
            } ?: run {
                hintButton.visibility = View.GONE
            }

            if (section != null) {
                // A type matching none of the SectionType constants gets no content, and only the
                // hint button state from above is applied.
                when (section.type) {
                    SectionType.STRING.type -> showString(section)
                    SectionType.IMAGES.type -> showImages(section, actionListener)
                    SectionType.INFO.type -> showInfo(section)
                    SectionType.SELECT.type -> showSelect(section)
                    SectionType.BUTTON.type -> showButton(section)
                    SectionType.MORTGAGE_CALCULATOR.type -> showMortgageCalculatorButton(section)
                    SectionType.MORTGAGE_APPLICATION.type -> showMortgageApplicationCard(section)
                    SectionType.HIGHTLIGHTED_INFO.type -> showHightLightedInfo(section)
                }
            }
        }

        private fun showHightLightedInfo(section: SectionsItem) {
            infoTypeContainer.visibility = View.VISIBLE
            // Highlighted rows show their subtitle in the highlighted text view, while
            // subTitleInfo is hidden at the end of this method.
            hightLightedInfoText.visibility = if (section.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            hightLightedInfoText.text = section.subTitle

            // A click opens the dialog only when valueString is non-null, and the dialog body is
            // that text.
            infoTypeContainer.setOnClickListener {
                section.valueString?.let { valueString ->
                    showReservationInfoDialog(valueString, it.context)
                }
            }

            section.icon?.let { icon ->
                Glide.with(statusIcon.context)
                    .load(icon)
                    .into(statusIcon)
            }
            // The same resolved color tints both the square and the round status icon.
            section.iconColor?.let { colorHex ->
                val iconColor = getDesignSystemColor(colorHex, statusIcon.context)
                statusIcon.setColorFilter(iconColor)
                statusRoundIcon.setColorFilter(iconColor)
            }
            icArrowRight.visibility = if (section.valueString.isNullOrEmpty()) View.GONE else View.VISIBLE

            subTitleInfo.visibility = View.GONE
        }

        private fun showMortgageApplicationCard(section: SectionsItem) {
            mortgageApplicationCard.visibility = View.VISIBLE
            // The cast requires the card's parent to be a LinearLayout, otherwise it throws
            // ClassCastException. The margins are taken from ScreenUtil.toDP of 20, 20 and 5.
            mortgageApplicationCard.layoutParams?.let { layoutParams ->
                (layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = ScreenUtil.toDP(20)
                    marginEnd = ScreenUtil.toDP(20)
                    topMargin = ScreenUtil.toDP(5)
                }
            }
            // valueString must hold a JSON object matching MortgageApplicationItem. Malformed JSON
            // makes Gson throw before anything below runs.
            val mortgageApplicationItem = Gson().fromJson(section.valueString, MortgageApplicationItem::class.java)

            // Each field is applied only when present, so an absent field leaves that view's
            // current content.
            mortgageApplicationItem.statusColor?.let { colorHex ->
                mortgageApplicationStatusCard.setCardBackgroundColor(getDesignSystemColor(colorHex, mortgageApplicationStatusCard.context))
            }

            mortgageApplicationItem.statusTitle?.let {
                mortgageApplicationStatusTitle.text = it
            }

            mortgageApplicationItem.title?.let {
                mortgageApplicationProjectTitle.text = it
            }

            mortgageApplicationItem.statusDescription?.let {
                mortgageApplicationStatusDescription.text = it
            }

            mortgageApplicationItem.subtitle?.let {
                mortgageApplicationPriceTitle.text = it
            }

            // The lambda captures the parsed object, so the listener receives the same item the
            // card displays.
            mortgageApplicationCard.setOnClickListener {
                actionListener?.openMortgageApplication(mortgageApplicationItem)
            }

            separator.visibility = View.VISIBLE
        }

        private fun showMortgageCalculatorButton(section: SectionsItem) {
            // For this type the hint is also shown inline in rateTitle, in addition to the hint
            // button set in bind.
            section.hint?.let {
                rateTitle.visibility = View.VISIBLE
                rateTitle.text = section.hint
            } ?: kotlin.run {
                rateTitle.visibility = View.GONE
            }

            // A missing title hides the title view instead of clearing its text.
            section.title?.let {
                mortgageButtonTitle.text = it
            } ?: kotlin.run {
                mortgageButtonTitle.visibility = View.GONE
            }

            mortgageCalculatorButton.visibility = View.VISIBLE
            mortgageCalculatorButton.setOnClickListener {
                actionListener?.openMortgage()
            }

            separator.visibility = View.VISIBLE
        }

        private fun showButton(section: SectionsItem) {
            separator.visibility = View.GONE
            buttonContainer.visibility = View.VISIBLE
            titleButton.text = section.title
            valueStringButton.text = section.valueString
            // The icon and the value text both call openRenovation with attributeName, which may
            // be null.
            valueButton.setOnClickListener {
                actionListener?.openRenovation(section.attributeName)
            }
            valueStringButton.setOnClickListener {
                actionListener?.openRenovation(section.attributeName)
            }
        }

        private fun showInfo(section: SectionsItem) {
            infoTypeContainer.visibility = View.VISIBLE

            separator.visibility = View.GONE

            section.title?.let {
                infoTitle.text = it
                val lowerCaseTitle = it.lowercase()
                if (lowerCaseTitle.contains("оплатите")) {

                }
            }

            // This behaves like the highlighted variant: the click shows valueString in a dialog
            // only when it is non-null.
            infoTypeContainer.setOnClickListener {
                section.valueString?.let { valueString ->
                    showReservationInfoDialog(valueString, it.context)
                }
            }

            section.icon?.let { icon ->
                Glide.with(statusIcon.context)
                    .load(icon)
                    .into(statusIcon)
            }
            section.iconColor?.let { colorHex ->
                statusIcon.setColorFilter(getDesignSystemColor(colorHex, statusIcon.context))
                statusRoundIcon.setColorFilter(getDesignSystemColor(colorHex, statusIcon.context))
            }
            // The subtitle view is shown only when the subtitle is non-empty.
            subTitleInfo.text = section.subTitle
            subTitleInfo.visibility = if (section.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The arrow appears only when valueString is non-empty, which marks that the row has
            // text to open.
            icArrowRight.visibility = if (section.valueString.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * Hint, info and highlighted-info rows all use this dialog. The title is always the same
         * string resource, and only the body varies. The OK listener does nothing itself.
         */
        private fun showReservationInfoDialog(reservationInfoBody: String, context: Context) {
            val alertDialog = MyAlertDialog(context)
            alertDialog.setTitle(context.resources.getString(R.string.reservation_info_dialog_title))
            alertDialog.setBody(reservationInfoBody)
            alertDialog.setPositiveButton("OK", MyAlertDialog.OnPositiveButtonClicked { })
            alertDialog.show()
        }

        private fun showImages(
            section: SectionsItem,
            actionListener: ActionListener?
        ) {
            separator.visibility = View.GONE
            section.title?.let {
                title.visibility = View.VISIBLE
                title.text = it
            }
            valueString.visibility = View.VISIBLE
            // A fixed label in the theme's primary color. A click forwards valueImages only when
            // it is non-null.
            valueString.text = "Показать"
            valueString.setTextColor(ThemeColorUtil.primaryColor)
            valueString.setOnClickListener {
                section.valueImages?.let { images ->
                    actionListener?.openImages(images)
                }
            }
        }

        private fun showSelect(section: SectionsItem) {
            separator.visibility = View.GONE
            stringTypeContainer.visibility = View.GONE
            selectTypeContainer.visibility = View.VISIBLE
            // Only non-null titles are collected. Spinner position i corresponds to values[i] only
            // when every value and its title are non-null.
            val items: ArrayList<String?> = ArrayList()
            section.values?.forEach { item: SectionsValuesItem? ->
                item?.title?.let {
                    items.add(it)
                }
            }
            // This runs before setItems, so it marks whatever index the spinner holds at that
            // moment. getOrNull makes an index outside values a no-op.
            section.values?.getOrNull(spinner.selectedIndex)?.selected = true
            // On each choice, every value is cleared and then the chosen one is flagged. After any
            // user choice, exactly one entry is marked selected, for callers reading sections.
            spinner.setOnItemSelectedListener { _: MaterialSpinner?, _: Int, _: Long, _: Any? ->
                section.values?.forEach { item: SectionsValuesItem? ->
                    item?.selected = false
                }
                // This uses get, not getOrNull, so it relies on the chosen index being inside
                // values.
                section.values?.get(spinner.selectedIndex)?.selected = true
            }
            // The items are set after the listener is attached and after the pre-selection above.
            spinner.setItems(items)
            section.title?.let {
                selectTitle.text = it
            }
        }

        /**
         * Title and value are shown only when non-null. If a field is null, the view's visibility
         * and text are left unchanged.
         */
        open fun showString(section: SectionsItem) {
            separator.visibility = View.GONE
            section.title?.let {
                title.visibility = View.VISIBLE
                title.text = it
            }
            section.valueString?.let {
                valueString.visibility = View.VISIBLE
                valueString.text = it
            }
        }
    }
}
