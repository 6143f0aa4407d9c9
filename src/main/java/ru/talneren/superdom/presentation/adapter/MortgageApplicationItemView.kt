package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import ru.talneren.superdom.R
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem
import ru.talneren.superdom.databinding.MortgageApplicationItemBinding

/**
 * One mortgage application card: status chip, status description, title and subtitle.
 */
class MortgageApplicationItemView(val item: MortgageApplicationItem) :
    AbstractBindingItem<MortgageApplicationItemBinding>() {

    override val type: Int
        get() = R.id.mortgageApplicationsRV

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MortgageApplicationItemBinding =
        MortgageApplicationItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: MortgageApplicationItemBinding, payloads: List<Any>) {
        item.statusColor?.let { color ->
            binding.statusCard.setCardBackgroundColor(getDesignSystemColor(color, binding.statusCard.context))
        }
        binding.statusTitle.text = item.statusTitle
        binding.statusCard.visibility = if (item.statusTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.statusDescription.text = item.statusDescription
        binding.statusDescription.visibility = if (item.statusDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.projectTitle.text = item.title
        binding.priceTitle.text = item.subtitle
        binding.priceTitle.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
