/*
 * Shows a titled list of mortgage types and lets the user mark one as checked. The title and list
 * come in through the constructor, and onCreateView uses them to fill the header, wire the back
 * button and build the adapter. A pick travels from the adapter through its action listener and
 * comes straight back to the adapter's updateChecked, so the fragment keeps no selection of its
 * own. The header button and the system back both close the screen through actionListener.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.MortgageTypesItem
import ru.talneren.superdom.databinding.FragmentMortgageTypePickerBinding
import ru.talneren.superdom.presentation.adapter.MortgageTypePickerAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment

/**
 * Both constructor values are read only when onCreateView builds the header and the adapter.
 */
class MortgageTypePickerFragment(
    private val toolbarTitle: String,
    private val types: List<MortgageTypesItem>
) : BasePublicZoneFragment() {

    private var _binding: FragmentMortgageTypePickerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMortgageTypePickerBinding.inflate(inflater)

        initHeader()
        setListener()
        initView()
        return binding.root
    }

    private fun initView() {
        // The adapter receives the full types list and tracks which entry is checked.
        val adapter = MortgageTypePickerAdapter(types)
        with (binding) {
            pickerRv.adapter = adapter
            pickerRv.layoutManager = LinearLayoutManager(requireContext())
        }

        // The adapter reports the picked type here, and the fragment hands it back so the adapter
        // can move its checked mark.
        adapter.actionListener = (object : MortgageTypePickerAdapter.MortgageTypePickerActionListener {
            override fun onPicked(type: MortgageTypesItem) {
                adapter.updateChecked(type)
            }
        })
    }

    override fun updateData(any: Any?) {}

    private fun setListener() {
        binding.header.goBackButton.setOnClickListener {
            actionListener.onCloseClicked()
        }
    }

    override fun backPressClicked() {
        // System back does the same thing as the header back button.
        actionListener.onCloseClicked()
    }

    private fun initHeader() {
        with(binding.header) {
            title.text = toolbarTitle
        }
    }

    private fun initTopPadding() {
        // The top padding is the status bar height plus 20 converted by ScreenUtil.toDP.
        binding.root.setPadding(0, StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20), 0, 0)
    }
}
