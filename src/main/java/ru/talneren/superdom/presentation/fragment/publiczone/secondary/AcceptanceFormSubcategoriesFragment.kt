/*
 * Shows the subcategories of one category passed to the constructor and opens a defects screen for
 * a chosen subcategory inside this fragment's own container. onCreateView inflates the binding,
 * wires the back button and moves the header below the status bar; onViewCreated then fills the
 * header, subtitle, description and list from the category. Picking a subcategory stacks a defects
 * fragment whose callbacks lead back here. backPressClicked closes that child first and only then
 * closes this screen.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.CategoriesItem
import ru.talneren.superdom.data.http.model.response.data.SubcategoriesItem
import ru.talneren.superdom.databinding.FragmentAcceptanceFormCategoriesBinding
import ru.talneren.superdom.presentation.adapter.publiczone.AcceptanceSubcategoriesAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment

class AcceptanceFormSubcategoriesFragment(
    private val item: CategoriesItem,
    private val previousTitle: String,
    private val offerId: Int
): BasePublicZoneFragment() {


    private var _binding: FragmentAcceptanceFormCategoriesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, which is why setListener and
     * initTopPadding run only after inflate.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAcceptanceFormCategoriesBinding.inflate(inflater)

        setListener()
        initTopPadding()

        return binding.root
    }

    private fun setListener() {
        binding.header.goBackButton.setOnClickListener {
            actionListener.onCloseClicked()
        }
    }

    private fun initTopPadding() {
        val statusBarHeight: Int = StatusBar.getHeight(requireContext())
        // A margin pushes content below the status bar plus a 20 dp gap; it goes on the header so
        // the defects page stacked in fragmentContainer is not pushed down twice (a top padding would
        // clip the header's centred back arrow and title).
        val marginBottom: Int = ScreenUtil.toDP(20)
        (binding.header.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight + marginBottom
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showSubcategories()
    }

    private fun showDefects(item: SubcategoriesItem) {
        // The child's title joins the chosen subcategory's title and this category's title, so
        // subcategory "A" under category "B" gives "A • B".
        val fragment = AcceptanceFormDefectsFragment(item, "${item.title} • ${this.item.title}", offerId)
        fragment.setActionListener(object : ActionListener{
            override fun onCloseClicked() {
                // Closes the child first, then reports this fragment as the opened one again so
                // the state listener tracks the visible screen.
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@AcceptanceFormSubcategoriesFragment)
            }

            override fun onLoadingDataFinished() {}
        })

        fragment.setOnDataUpdateListener(object : OnDataUpdateListener {
            override fun onDataUpdated(data: Any?, updatePreviousScreens: Boolean) {
                // A data update in the defects screen closes this whole subcategory screen and
                // passes the update up with null data and false, not the child's data.
                actionListener.onCloseClicked()
                onDataUpdateListener.onDataUpdated(null, false)
            }
        })

        openSecondaryFragment(fragment, binding.fragmentContainer)
    }

    override fun backPressClicked() {
        // Back removes a stacked defects child before it ever closes this screen.
        if (secondaryFragment != null) {
            closeSecondaryFragment()
        } else {
            actionListener?.onCloseClicked()
        }
    }

    /**
     * Nothing here depends on pushed data; the screen is built only from the constructor's
     * category.
     */
    override fun updateData(data: Any?) { }

    private fun showSubcategories() {
        item.let { showItem ->
            binding.header.title.text = "Добавить недочёт"
            binding.subtitle.isVisible = true
            binding.subtitle.text = showItem.title
            binding.description.text = showItem.description

            val adapter: AcceptanceSubcategoriesAdapter
            val list = showItem.subcategories
            // A null subcategory list returns early, so the header, subtitle and description are
            // set but the list has no adapter and no click listener.
            if (list != null) {
                adapter = AcceptanceSubcategoriesAdapter(list)
                with(binding.categories) {
                    addItemDecoration(MarginItemDecoration())
                    setAdapter(adapter)
                    layoutManager = LinearLayoutManager(requireContext())
                }
            } else {
                return
            }

            // The listener is set after the adapter is attached; each row click opens that row's
            // defects screen.
            adapter.setListener(object : AcceptanceSubcategoriesAdapter.AcceptanceSubcategoriesListener {
                override fun openDefects(item: SubcategoriesItem) {
                    showDefects(item)
                }
            })
        }
    }

}
