/*
 * Lists the defect kinds of one subcategory as buttons. It reuses the categories page's layout
 * with a fixed «Добавить недочёт» header and previousTitle as the subtitle. There is no presenter:
 * the list is built once in onCreateView from the item the page was created with. A tap stacks
 * AcceptanceAddDefectFragment in fragmentContainer. That page's close comes back here through
 * backPressClicked, and its data updates are passed on unchanged to this page's own
 * onDataUpdateListener.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.DefectsItem
import ru.talneren.superdom.data.http.model.response.data.SubcategoriesItem
import ru.talneren.superdom.databinding.DefectButtonItemBinding
import ru.talneren.superdom.databinding.FragmentAcceptanceFormCategoriesBinding
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment

/**
 * Defect kinds of one subcategory of the acceptance form; a tap opens the screen that adds a
 * defect of that kind.
 */
class AcceptanceFormDefectsFragment(
    private val item: SubcategoriesItem,
    private val previousTitle: String,
    private val offerId: Int
) : BasePublicZoneFragment() {

    /**
     * Reuses the categories page's binding. It is set in onCreateView and dropped in onDestroy,
     * and binding throws outside that span.
     */
    private var _binding: FragmentAcceptanceFormCategoriesBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAcceptanceFormCategoriesBinding.inflate(inflater, container, false)
        // below the status bar; a margin on the header (a top padding would clip its centred back arrow and
        // title), so a page stacked in fragmentContainer starts at the top too
        (binding.header.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20)
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        binding.header.title.text = "Добавить недочёт"
        // The shared layout's subtitle row carries the previous page's title here, and its
        // description row stays hidden.
        binding.subtitle.isVisible = true
        binding.subtitle.text = previousTitle
        binding.description.isVisible = false
        binding.categories.layoutManager = LinearLayoutManager(requireContext())
        binding.categories.addItemDecoration(MarginItemDecoration())
        // Null defects give an empty list, so the page shows no buttons rather than failing.
        binding.categories.adapter = DefectsAdapter(item.defects ?: emptyList()) { openAddDefect(it) }
        return binding.root
    }

    private fun openAddDefect(defect: DefectsItem) {
        // The add-defect page gets the same previousTitle and offerId this page was given.
        val fragment = AcceptanceAddDefectFragment(defect, previousTitle, offerId)
        fragment.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                // Closes the add-defect page, since it is the open subpage, and marks this page as
                // on top again.
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@AcceptanceFormDefectsFragment)
            }

            override fun onLoadingDataFinished() {}
        })
        // Both the data and the finish flag are forwarded as they came. With no listener set on
        // this page, the update is dropped.
        fragment.setOnDataUpdateListener { data, finishActivity ->
            onDataUpdateListener?.onDataUpdated(data, finishActivity)
        }
        openSecondaryFragment(fragment, binding.fragmentContainer)
        secondaryFragmentStateListener?.onOpened(fragment)
    }

    override fun backPressClicked() {
        // Back closes an open add-defect page first; otherwise it asks the owner to close this
        // page.
        if (secondaryFragment == null) actionListener?.onCloseClicked() else closeSecondaryFragment()
    }

    override fun updateData(data: Any?) {}

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private class DefectsAdapter(
        private val items: List<DefectsItem>,
        private val onClick: (DefectsItem) -> Unit
    ) : RecyclerView.Adapter<DefectsAdapter.ViewHolder>() {

        class ViewHolder(val binding: DefectButtonItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DefectButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.buttonText.text = item.title
            /**
             * Defect kinds carry no count, so the badge is always hidden. The click listener is
             * set again on each bind, so recycled holders report the right item.
             */
            holder.binding.buttonBadge.isVisible = false
            holder.binding.button.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
