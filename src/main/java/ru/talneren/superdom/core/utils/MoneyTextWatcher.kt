package ru.talneren.superdom.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import java.lang.ref.WeakReference

/**
 * The EditText is held weakly so the watcher does not keep the view alive.
 */
class MoneyTextWatcher(editText : EditText, ) : TextWatcher{
    private val editTextWeakReference = WeakReference(editText)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

        val editText = editTextWeakReference.get() ?: return
        val input = editable.toString()
        if (input.isEmpty()) return

        // The listener is detached first so that setText below does not call afterTextChanged
        // again.
        editText.removeTextChangedListener(this)

        val input1 = input.replace(" ", "")

        Log.d("testMoneyWatcher", input1)

        // Digits are grouped in threes from the right, so "1234567" becomes "1 234 567". Lengths
        // under 4 or over 10 are left ungrouped, apart from having their spaces removed.
        val output = when(input1.length){
            4 -> "${input1.substring(0, 1)} ${input1.substring(1, input1.length)}"
            5 -> "${input1.substring(0, 2)} ${input1.substring(2, input1.length)}"
            6 -> "${input1.substring(0, 3)} ${input1.substring(3, input1.length)}"
            7 -> "${input1.substring(0, 1)} ${input1.substring(1, 4)} ${input1.substring(4, input1.length)}"
            8 -> "${input1.substring(0, 2)} ${input1.substring(2, 5)} ${input1.substring(5, input1.length)}"
            9 -> "${input1.substring(0, 3)} ${input1.substring(3, 6)} ${input1.substring(6, input1.length)}"
            10 -> "${input1.substring(0, 1)} ${input1.substring(1, 4)} ${input1.substring(4, 7)} ${input1.substring(7, input1.length)}"
            else -> input1
        }

        editText.setText(output)
        // The cursor always goes to the end, because the inserted spaces shift positions.
        editText.setSelection(output.length)
        editText.addTextChangedListener(this)
    }
}
