package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.databinding.MortgageTypePickerItemBinding
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel

/**
 * Values of a select filter with a check mark on the selected ones; isRadio allows only one.
 * A tap reports the position of the value.
 */
class FilterRadioAdapter(
    private val values: ArrayList<SelectValueModel>,
    val isRadio: Boolean
) : RecyclerView.Adapter<FilterRadioAdapter.ViewHolder>() {

    interface ActionListener {
        fun onValueClicked(position: Int)
    }

    private var actionListener: ActionListener? = null

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MortgageTypePickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = values[position]
        // True only for the final row, e.g. with 3 values, position 2 gives 3 >= 3.
        val isLast = position + 1 >= itemCount
        with(holder.binding) {
            title.text = value.title
            // INVISIBLE rather than GONE keeps the check mark's space, so titles stay aligned.
            pickButton.visibility = if (value.isSelected) View.VISIBLE else View.INVISIBLE
            // The last row drops its divider and shows the bottom spacer instead.
            divider.visibility = if (isLast) View.GONE else View.VISIBLE
            bottomSpace.visibility = if (isLast) View.VISIBLE else View.GONE
            // Only reports the position at click time. The adapter does not change isSelected
            // itself, so the caller must update values and notify.
            container.setOnClickListener { actionListener?.onValueClicked(holder.adapterPosition) }
        }
    }

    override fun getItemCount(): Int = values.size

    class ViewHolder(val binding: MortgageTypePickerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
