/*
 * Shows a list of payment form fields as RecyclerView rows and reports each user edit to the owner
 * through newFieldDataUpdate. The adapter hands the same callback to ViewHolder.bind for every
 * row. bind hides every container, then shows the text, number or checkbox layout that matches the
 * item's type and fills it from the item. Holders are recycled, so each one keeps the TextWatcher
 * it last attached and removes it before loading a new item's value. DiffCallback matches rows by
 * field name and checks only a few flags to decide whether a row must be rebound.
 */
package ru.talneren.superdom.presentation.adapter

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.utils.InputFilterMinMax
import ru.talneren.superdom.data.http.model.response.item.PaymentFormItem
import ru.talneren.superdom.databinding.ItemPaymentFormBinding

/**
 * Receives every edit for the whole list. Text and number fields pass their value as a String, and
 * checkboxes pass a Boolean. Every call in this class passes true as the third argument.
 */
class PaymentFormItemAdapter(
    private var newFieldDataUpdate: (name: String, newValue: Any, addToFields: Boolean) -> Unit
) :
    ListAdapter<PaymentFormItem, PaymentFormItemAdapter.ViewHolder>(DiffCallback()) {
    class ViewHolder(val binding: ItemPaymentFormBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each field keeps the watcher attached for the previously bound item so the next bind can
         * remove it. If it were not removed, a recycled row would keep reporting edits under the
         * old item's name.
         */
        private var stringTextWatcher: TextWatcher? = null
        private var floatTextWatcher: TextWatcher? = null

        /**
         * Every container and comment view is hidden first, because a recycled row may still show
         * the layout of another type. If the type is not one of the three strings below, the row
         * stays fully hidden.
         */
        fun bind(
            formItem: PaymentFormItem,
            newFieldDataUpdate: (name: String, newValue: Any, addToFields: Boolean) -> Unit
        ) {
            binding.stringFormContainer.visibility = View.GONE
            binding.floatFormContainer.visibility = View.GONE
            binding.checkBoxFormContainer.visibility = View.GONE
            binding.stringCommentTextView.visibility = View.GONE
            binding.floatCommentTextView.visibility = View.GONE
            binding.checkBoxCommentTextView.visibility = View.GONE
            when (formItem.type) {
                "string" -> {
                    showStringDataForm(formItem, newFieldDataUpdate)
                }
                "float" -> {
                    showFloatDataForm(formItem, newFieldDataUpdate)
                }
                "checkbox" -> {
                    showCheckBoxDataForm(formItem, newFieldDataUpdate)
                }
            }
        }

        private fun showStringDataForm(
            formItem: PaymentFormItem,
            newFieldDataUpdate: (name: String, newValue: Any, addToFields: Boolean) -> Unit
        ) {
            with(binding) {
                stringFormContainer.visibility = View.VISIBLE
                stringFormNameTextView.text =
                    HtmlCompat.fromHtml(
                        formItem.title,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                stringFormNameTextView.movementMethod = LinkMovementMethod.getInstance()
                stringFormNameEditText.hint = formItem.placeholder
                // The old watcher is removed and the new one is added only after setText. So
                // loading the item's value into the field triggers no callback, and only user
                // edits are reported.
                stringTextWatcher?.let { stringFormNameEditText.removeTextChangedListener(it) }
                stringFormNameEditText.setText(formItem.value)
                // setOnFocusChangeListener replaces the previous item's listener. On losing focus
                // it reports the current text again, even though the watcher already sent it on
                // the last change.
                stringFormNameEditText.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        newFieldDataUpdate.invoke(
                            formItem.name,
                            stringFormNameEditText.text.toString(),
                            true
                        )
                    }
                }
                stringTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        newFieldDataUpdate.invoke(
                            formItem.name,
                            stringFormNameEditText.text.toString(),
                            true
                        )
                    }

                    override fun afterTextChanged(p0: Editable?) {}
                }.also { stringFormNameEditText.addTextChangedListener(it) }
                // A readonly field still gets its watcher and focus listener, but since it is
                // disabled the user cannot type into it.
                stringFormNameEditText.isEnabled = !formItem.readonly
                // The comment view was hidden in bind. It becomes visible only when this item has
                // non-empty comment text.
                if (!formItem.comment.isNullOrEmpty()) {
                    stringCommentTextView.visibility = View.VISIBLE
                    stringCommentTextView.text =
                        HtmlCompat.fromHtml(formItem.comment, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    stringCommentTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        private fun showFloatDataForm(
            formItem: PaymentFormItem,
            newFieldDataUpdate: (name: String, newValue: Any, addToFields: Boolean) -> Unit
        ) {
            with(binding) {
                floatFormContainer.visibility = View.VISIBLE
                floatFormNameTextView.text =
                    HtmlCompat.fromHtml(
                        formItem.title,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                floatFormNameTextView.movementMethod = LinkMovementMethod.getInstance()
                // Assigning a new array replaces any filters the EditText already had, including
                // ones set in the layout. The bounds 1.0 and 99000000.0 are passed to
                // InputFilterMinMax.
                floatFormNameEditText.filters = arrayOf(InputFilterMinMax(1.0, 99000000.0))
                floatFormNameEditText.hint = formItem.placeholder
                // As with the text field, this detaches the previous item's watcher before
                // setText, so the loaded value is not reported as an edit.
                floatTextWatcher?.let { floatFormNameEditText.removeTextChangedListener(it) }
                floatFormNameEditText.setText(formItem.value)
                floatTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    // The callback runs on every keystroke.
                    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // The value is read from the EditText itself rather than from
                        // charSequence. The callback gets it as raw text and no number is parsed
                        // here.
                        val txt = floatFormNameEditText.text.toString()
                        // An empty field is reported as "0"
                        if(txt.length > 0) {
                            newFieldDataUpdate.invoke(formItem.name, txt, true)
                        } else {
                            newFieldDataUpdate.invoke(formItem.name, "0", true)
                        }
                    }

                    override fun afterTextChanged(p0: Editable?) {}
                }.also { floatFormNameEditText.addTextChangedListener(it) }
                floatFormNameEditText.isEnabled = !formItem.readonly
                if (!formItem.comment.isNullOrEmpty()) {
                    floatCommentTextView.visibility = View.VISIBLE
                    floatCommentTextView.text =
                        HtmlCompat.fromHtml(formItem.comment, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    floatCommentTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        private fun showCheckBoxDataForm(
            formItem: PaymentFormItem,
            newFieldDataUpdate: (name: String, newValue: Any, addToFields: Boolean) -> Unit
        ) {
            with(binding) {
                checkBoxFormContainer.visibility = View.VISIBLE
                checkBoxFormTextView.text =
                    HtmlCompat.fromHtml(
                        formItem.title,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                checkBoxFormTextView.movementMethod = LinkMovementMethod.getInstance()
                // Only the exact string "true" checks the box. Values such as null, "True" or "1"
                // leave it unchecked.
                checkBoxFormCheckBox.isChecked = formItem.value == "true"
                // Readonly checkboxes are disabled and get no click listeners, so their state
                // changes only through the bound value.
                checkBoxFormCheckBox.isEnabled = !formItem.readonly
                // All three click listeners are cleared first. Without this, a recycled row bound
                // to a readonly item would keep the toggling listeners set for an earlier editable
                // item.
                binding.checkBoxFormTextView.setOnClickListener(null)
                binding.checkBoxFormCheckBox.setOnClickListener(null)
                checkBoxCommentTextView.setOnClickListener(null)
                if(!formItem.readonly) {
                    binding.checkBoxFormTextView.setOnClickListener {
                        // A tap on the title does not change the checkbox itself, so the state is
                        // flipped by hand and then reported.
                        binding.checkBoxFormCheckBox.isChecked = !binding.checkBoxFormCheckBox.isChecked
                        newFieldDataUpdate.invoke(
                            formItem.name,
                            binding.checkBoxFormCheckBox.isChecked,
                            true
                        )
                    }
                    // The CheckBox has already toggled itself by the time this click listener
                    // runs, so this only reports the new state.
                    binding.checkBoxFormCheckBox.setOnClickListener {
                        newFieldDataUpdate.invoke(formItem.name, binding.checkBoxFormCheckBox.isChecked, true)
                    }
                }
                if (!formItem.comment.isNullOrEmpty()) {
                    checkBoxCommentTextView.visibility = View.VISIBLE
                    checkBoxCommentTextView.text =
                        HtmlCompat.fromHtml(formItem.comment, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    checkBoxCommentTextView.movementMethod = LinkMovementMethod.getInstance()
                    // The comment text also toggles the box, like the title and checkbox
                    // listeners, only when the item is not readonly.
                    if (!formItem.readonly) {
                        checkBoxCommentTextView.setOnClickListener {
                            binding.checkBoxFormCheckBox.isChecked = !binding.checkBoxFormCheckBox.isChecked
                            newFieldDataUpdate.invoke(formItem.name, binding.checkBoxFormCheckBox.isChecked, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPaymentFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind passes the adapter's current callback, so every row reports to the same sink.
        getItem(position).let { formItem ->
            holder.bind(formItem, newFieldDataUpdate)
        }
    }

    override fun getItemCount(): Int {
        // This returns the same count ListAdapter would give by default.
        return currentList.size
    }

    private class DiffCallback : DiffUtil.ItemCallback<PaymentFormItem>() {
        /**
         * Items count as the same row when their names are equal. The name is also the key sent to
         * the callback, so two fields with the same name would update the same entry.
         */
        override fun areItemsTheSame(oldItem: PaymentFormItem, newItem: PaymentFormItem): Boolean {
            return newItem.name == oldItem.name
        }

        override fun areContentsTheSame(
            oldItem: PaymentFormItem,
            newItem: PaymentFormItem
        ): Boolean {
            // Only required and readonly are compared. When these match and the names are equal,
            // DiffUtil treats the row as unchanged and does not call onBindViewHolder for it.
            return oldItem.required == newItem.required && oldItem.readonly == newItem.readonly
        }
    }
}
