/*
 * Reformats the number typed into an EditText with spaces between groups of three digits, counted
 * from the right, each time the text changes.
 */
package ru.talneren.superdom.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import java.lang.ref.WeakReference

class MoneyTextWatcher(editText : EditText, ) : TextWatcher{
    /**
     * Held weakly so the watcher does not keep the view alive; once the view is gone,
     * afterTextChanged does nothing.
     */
    private val editTextWeakReference = WeakReference(editText)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

        val editText = editTextWeakReference.get() ?: return
        val input = editable.toString()
        if (input.isEmpty()) return

        // Detached while setText runs so the rewrite does not call afterTextChanged again, then
        // added back.
        editText.removeTextChangedListener(this)

        val digits = input.replace(" ", "")

        Log.d("testMoneyWatcher", digits)

        // Only lengths 4 to 10 are grouped: '1234567' becomes '1 234 567'; shorter or longer input
        // is left with its spaces removed.
        val output = when(digits.length){
            4 -> "${digits.substring(0, 1)} ${digits.substring(1, digits.length)}"
            5 -> "${digits.substring(0, 2)} ${digits.substring(2, digits.length)}"
            6 -> "${digits.substring(0, 3)} ${digits.substring(3, digits.length)}"
            7 -> "${digits.substring(0, 1)} ${digits.substring(1, 4)} ${digits.substring(4, digits.length)}"
            8 -> "${digits.substring(0, 2)} ${digits.substring(2, 5)} ${digits.substring(5, digits.length)}"
            9 -> "${digits.substring(0, 3)} ${digits.substring(3, 6)} ${digits.substring(6, digits.length)}"
            10 -> "${digits.substring(0, 1)} ${digits.substring(1, 4)} ${digits.substring(4, 7)} ${digits.substring(7, digits.length)}"
            else -> digits
        }

        editText.setText(output)
        // Puts the cursor at the end after the text is replaced.
        editText.setSelection(output.length)
        editText.addTextChangedListener(this)
    }
}
