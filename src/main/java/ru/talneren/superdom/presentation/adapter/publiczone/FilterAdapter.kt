package ru.talneren.superdom.presentation.adapter.publiczone

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem
import ru.talneren.superdom.data.http.model.response.item.ServiceFormValueItem
import ru.talneren.superdom.domain.model.public_zone.FilterSection
import ru.talneren.superdom.presentation.widget.publiczone.filters.ActionListener

/**
 * Builds the public-zone filter form into a container: a title per section, and per field chips
 * ("checkbox", "radio"), a row that opens the values screen ("select") or a text field. Changes are
 * written into the form items and reported to the action listener.
 */
class FilterAdapter(
    private val container: LinearLayout,
    private val context: Context,
    private val actionListener: ActionListener?
) {

    /**
     * The container is cleared first, so calling again rebuilds the form rather than adding a
     * second copy. Sections with an empty title get no heading.
     */
    fun create(filterForms: ArrayList<FilterSection>) {
        container.removeAllViews()
        filterForms.forEach { section ->
            if (!section.title.isNullOrEmpty()) {
                container.addView(sectionTitle(section.title))
            }
            section.forms.forEach { form -> container.addView(createField(form)) }
        }
    }

    private fun sectionTitle(title: String): TextView = TextView(context).apply {
        text = title
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setTypeface(typeface, Typeface.BOLD)
        setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(20), ScreenUtil.toDP(20), ScreenUtil.toDP(4))
    }

    private fun createField(form: ServiceFormItem): View {
        val field = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(8), ScreenUtil.toDP(20), ScreenUtil.toDP(8))
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        header.addView(TextView(context).apply {
            text = form.title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        })
        // The info mark is added only when there is a description to show.
        if (!form.description.isNullOrEmpty()) {
            header.addView(TextView(context).apply {
                text = " \u24D8"
                setTextColor(ThemeColorUtil.getPrimaryColor())
                setOnClickListener { actionListener?.showInfo(form.description) }
            })
        }
        field.addView(header)
        // Any type other than these three, including a missing one, becomes a text field.
        when (form.type) {
            "checkbox", "radio" -> field.addView(chips(form, form.type == "radio"))
            "select" -> field.addView(selectRow(form))
            else -> field.addView(textField(form))
        }
        return field
    }

    private fun chips(form: ServiceFormItem, single: Boolean): View {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // A field with no values gives an empty chip row.
        val items = form.valueItems ?: arrayListOf()
        // Indexes here match items because chips are added in the same order, and single-choice
        // taps restyle through this list.
        val chipViews = ArrayList<TextView>()
        items.forEach { value ->
            val chip = TextView(context).apply {
                text = value.title
                setPadding(ScreenUtil.toDP(14), ScreenUtil.toDP(8), ScreenUtil.toDP(14), ScreenUtil.toDP(8))
                isEnabled = value.isEnabled
            }
            styleChip(chip, value.isSelected)
            chip.setOnClickListener {
                if (single) {
                    // Single choice makes the tapped value the only selected one, compared by
                    // identity. Tapping the selected chip keeps it selected and still reports a
                    // change.
                    items.forEachIndexed { index, item ->
                        item.isSelected = item === value
                        styleChip(chipViews[index], item.isSelected)
                    }
                } else {
                    // Multiple choice toggles only the tapped chip.
                    value.isSelected = !value.isSelected
                    styleChip(chip, value.isSelected)
                }
                actionListener?.onFilterChanged()
            }
            chipViews.add(chip)
            row.addView(chip, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = ScreenUtil.toDP(8) })
        }
        return HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            addView(row)
        }
    }

    private fun styleChip(chip: TextView, selected: Boolean) {
        if (selected) {
            chip.setTextColor(ThemeColorUtil.getPrimaryColor())
            chip.setBackgroundResource(R.drawable.filter_background_selected)
        } else {
            // Night mode is read each time a chip is styled, so a tap or a rebuild picks up a mode
            // change.
            val night = MyApplication.getInstance().isNightModeEnabled
            chip.setTextColor(if (night) Color.WHITE else Color.parseColor("#666666"))
            chip.setBackgroundResource(
                if (night) R.drawable.filter_background_not_selected_night
                else R.drawable.filter_background_not_selected_day
            )
        }
    }

    private fun selectRow(form: ServiceFormItem): View = TextView(context).apply {
        // Titles of the selected values, with nulls dropped, are joined with ", ", so "A" and "B"
        // give "A, B". With none selected, the placeholder or the default text is shown.
        val selected = (form.valueItems ?: arrayListOf<ServiceFormValueItem>()).filter { it.isSelected }.mapNotNull { it.title }
        text = if (selected.isEmpty()) (form.placeholder ?: "Не выбрано") else selected.joinToString(", ")
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setPadding(0, ScreenUtil.toDP(8), 0, ScreenUtil.toDP(8))
        setOnClickListener { actionListener?.openSelect(form) }
    }

    private fun textField(form: ServiceFormItem): View = EditText(context).apply {
        setText(form.value)
        hint = form.placeholder
        // Numeric keyboard for inputType "number" or for type "number" or "range"; anything else
        // gets plain text.
        inputType = if (form.inputType == "number" || form.type == "number" || form.type == "range")
            InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        isEnabled = !form.isReadOnly
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The value is written on every keystroke, but the change is reported only when the
            // field loses focus, once per edit.
            override fun afterTextChanged(s: Editable?) {
                form.value = s?.toString()
            }
        })
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) actionListener?.onFilterChanged()
        }
    }
}
