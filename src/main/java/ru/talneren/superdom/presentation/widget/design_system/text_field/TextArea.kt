/*
 * Builds a labelled text input from the text_area layout, with a counter that shows the typed
 * length against a character limit. In init, initAttrs runs before initView because the view setup
 * reads labelText and inputCountSymbolLimit. The limit caps input through a length filter and also
 * appears as the counter's denominator. A TextWatcher refreshes the counter after every edit, and
 * getTextAreaText returns the current value.
 */
package ru.talneren.superdom.presentation.widget.design_system.text_field

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import ru.talneren.superdom.R

/**
 * Used as the fallback when the inputCountSymbolLimit attribute is absent, and as the field's
 * initial value.
 */
const val INPUT_COUNT_SYMBOL_DEFAULT = 600

class TextArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs) {
    var labelText: String? = null
    var inputFieldHintText: String? = null

    //    Элемент где выводится label
    private var labelTextView: TextView? = null

    //    Элемент где выводится текущее значение символов введенных в поле
    private var inputCountSymbolTextView: TextView? = null
    private var textAreaInputFiled: AppCompatEditText? = null

    //    Максимальное количество символов
    private var maxWeightInputFiledWeight: String? = null

    //    Порог по символам для информирования об количество символов
    private var inputCountSymbolLimit: Int = INPUT_COUNT_SYMBOL_DEFAULT

    //    Текущее количество символов, введеное пользователем
    private var inputCountSymbol: Int = 0

    /**
     * The order matters: initView reads the label text and the limit from fields that initAttrs
     * fills.
     */
    init {
        initAttrs(attrs)
        initView()
    }

    private fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the children are looked up on the returned root
        // before it is added to this container at the end.
        val view = layoutInflater.inflate(R.layout.text_area, this, false)
        val label = view.findViewById<TextView>(R.id.label).apply {
            // If the attribute is missing, labelText is null and the label keeps whatever text the
            // layout gives it.
            labelText?.let {
                text = it
            }
        }


        labelTextView = label

        inputCountSymbolTextView = view.findViewById(R.id.inputCountSymbol)

        textAreaInputFiled = view.findViewById<AppCompatEditText>(R.id.textAreaInputField)?.apply {
            // LengthFilter trims edits that would pass the limit, so the counter cannot exceed its
            // denominator: with 600, pasting 700 characters into an empty field keeps only the
            // first 600.
            filters = arrayOf(InputFilter.LengthFilter(inputCountSymbolLimit))
        }

        textAreaInputFiled?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole text length is used rather than the changed range, so deletions and
                // pastes both give the exact count.
                inputCountSymbol = s?.length ?: 0
                setInputCountSymbol(inputCountSymbol)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Shows "0 / limit" before any typing.
        setInputCountSymbol(inputCountSymbol)

        this.addView(view)
    }

    private fun setInputCountSymbol(count: Int) {
        inputCountSymbolTextView?.let {
            // For example, 12 characters with the default limit display "12 / 600".
            it.text = "$count / $inputCountSymbolLimit"
        }
    }

    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.TextArea).apply {
            labelText = getString(R.styleable.TextArea_labelText)
            inputFieldHintText = getString(R.styleable.TextArea_inputFieldHintText)
            maxWeightInputFiledWeight = getString(R.styleable.TextArea_maxWeightInputField)
            inputCountSymbolLimit = getInt(R.styleable.TextArea_inputCountSymbolLimit, INPUT_COUNT_SYMBOL_DEFAULT)
        }
    }

    /**
     * Returns an empty string when the layout has no textAreaInputField view.
     */
    fun getTextAreaText(): String = textAreaInputFiled?.let { it.text.toString() } ?: ""
}
