/*
 * Shows the values of a single filter as a selectable list and returns the chosen value to the
 * previous screen through the router. The filter model comes from the fragment arguments that
 * getNewInstance stores. Both the on-screen back button and the system back press send
 * selectRegion as the SELECT_VALUE result, then exit.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.databinding.FragmentDetailsSelectFilterBinding
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel
import ru.talneren.superdom.presentation._common.BackButtonListener
import ru.talneren.superdom.presentation.adapter.FilterRadioAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePZFragment

class DetailsSelectFilterFragment : BasePZFragment<FragmentDetailsSelectFilterBinding>(FragmentDetailsSelectFilterBinding::inflate),
    BackButtonListener {

    @Inject
    lateinit var router: Router
    private var pzFilterSelectModel: SelectFilterModel? = null

    var filterId: Int? = null

    var selectRegion: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the router is set before any other lifecycle
        // code uses it.
        MyApplication.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initValues()
        initViews()
        setListener()
    }

    private fun initViews() {
        pzFilterSelectModel?.let {
            it.title?.let {
                binder.title.text = it
            }
        }
    }

    private fun setListener() {
        binder.goBackButton.setOnClickListener {
            // A null selectRegion is sent as the text "null", not as a missing result.
            router.sendResult(SELECT_VALUE, selectRegion.toString())
            router.exit()
        }
    }

    private fun initValues() {
        // The non-null cast requires the argument stored by getNewInstance; creating the fragment
        // without it throws here.
        pzFilterSelectModel = arguments?.getSerializable(SELECT_FILTER) as SelectFilterModel
        filterId = pzFilterSelectModel?.id

        pzFilterSelectModel?.let { filterSelectModel ->
            val adapter = FilterRadioAdapter(filterSelectModel.values, filterSelectModel.type == "radio")
            binder.values.adapter = adapter
            binder.values.layoutManager = LinearLayoutManager(requireContext())
            // The listener receives the model, the adapter and this fragment, so it can act on
            // this screen's state.
            adapter.setActionListener(FilterActionListener(filterSelectModel, adapter, this))
        }
    }

    override fun onBackPressed(): Boolean {
        router.sendResult(SELECT_VALUE, selectRegion.toString())
        router.exit()
        // Returning true marks the back press as handled.
        return true
    }

    companion object {
        private const val SELECT_FILTER = "select_filter"
        const val SELECT_VALUE = "select_value"
        /**
         * Use this factory so the filter survives inside the arguments bundle.
         */
        fun getNewInstance(filter: SelectFilterModel): DetailsSelectFilterFragment {
            val fragment = DetailsSelectFilterFragment()
            val bundle = Bundle()
            bundle.putSerializable(SELECT_FILTER, filter)
            fragment.arguments = bundle
            return fragment
        }
    }
}
