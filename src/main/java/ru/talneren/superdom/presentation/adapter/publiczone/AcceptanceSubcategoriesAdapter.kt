package ru.talneren.superdom.presentation.adapter.publiczone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.data.http.model.response.data.SubcategoriesItem
import ru.talneren.superdom.databinding.DefectButtonItemBinding

/**
 * Subcategories of an acceptance form category, one button each with the number of its defect
 * kinds; a tap opens the defects of that subcategory.
 */
class AcceptanceSubcategoriesAdapter(
    private val items: List<SubcategoriesItem>
) : RecyclerView.Adapter<AcceptanceSubcategoriesAdapter.ViewHolder>() {

    interface AcceptanceSubcategoriesListener {
        fun openDefects(item: SubcategoriesItem)
    }

    private var listener: AcceptanceSubcategoriesListener? = null

    fun setListener(listener: AcceptanceSubcategoriesListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DefectButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            buttonText.text = item.title
            // A missing defect list counts as zero. The badge is then hidden, but its text is
            // still set, so a reused holder never keeps an old number.
            val count = item.defects?.size ?: 0
            buttonBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
            buttonBadge.text = count.toString()
            // The listener is reset on every bind, so a tap opens this row's subcategory. With no
            // listener, the tap does nothing.
            button.setOnClickListener { listener?.openDefects(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: DefectButtonItemBinding) : RecyclerView.ViewHolder(binding.root)
}
