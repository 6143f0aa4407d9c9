/*
 * Shows ListPickerModel entries in a vertical list inside a bottom sheet and passes the tapped
 * entry's id on to actionListener. The base class inflates binder, and the list is set up in
 * onViewCreated.
 */
package ru.talneren.superdom.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import ru.talneren.superdom.R
import ru.talneren.superdom.core.list.LastElementBottomMarginItemDecoration
import ru.talneren.superdom.databinding.ListPickerBottomSheetDialogBinding
import ru.talneren.superdom.domain.model.ListPickerModel
import ru.talneren.superdom.presentation.adapter.ListPickerAdapter
import ru.talneren.superdom.presentation.dialog.base.BaseBottomSheetDialog

class ListPickerBottomSheetDialog(
    private val list: ArrayList<ListPickerModel>
): BaseBottomSheetDialog<ListPickerBottomSheetDialogBinding>(
    ListPickerBottomSheetDialogBinding::inflate
) {
    /**
     * Read when an entry is tapped, not when the list is set up, so it can be assigned after the
     * dialog is shown.
     */
    var actionListener: ListPickerAdapter.ListPickerActionListener? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        val adapter = ListPickerAdapter(list)
        
        // If binder is null, nothing is attached, but the adapter listener below is still set.
        binder?.let {
            it.pickerRv.adapter = adapter
            // Adds a bottom margin after the last entry.
            it.pickerRv.addItemDecoration(LastElementBottomMarginItemDecoration())
            it.pickerRv.layoutManager = LinearLayoutManager(requireContext())
        }

        // Relays the id unchanged. A null actionListener makes taps do nothing.
        adapter.setActionListener(object : ListPickerAdapter.ListPickerActionListener {
            override fun onClick(id: Int) {
                actionListener?.onClick(id)
            }
        })
    }
}
