/*
 * The sheet keeps its data available in two ways: it uses the RenovationData instance directly
 * when one is passed, and otherwise reads it back from a JSON argument. onViewCreated fills the
 * image pager, the tour button and the properties list from the selected renovation. It also sets
 * up a horizontal selector, where each tap updates the button state and refreshes those three
 * parts. The dialog's show listener stores the BottomSheetBehavior, which the close and confirm
 * buttons use to hide the sheet, so they work only after the sheet has been shown.
 */
package ru.talneren.superdom.presentation.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import ru.talneren.superdom.R
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.utils.extensions.removeItemDecorations
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.model.response.data.RenovationElementsItem
import ru.talneren.superdom.data.http.model.response.data.RenovationItem
import ru.talneren.superdom.databinding.SelectOfferRenovationFragmentBinding
import ru.talneren.superdom.presentation.activity.WebViewActivity
import ru.talneren.superdom.presentation.adapter.OfferRenovationPropertiesAdapter
import ru.talneren.superdom.presentation.adapter.publiczone.OfferAdapterActionListener
import ru.talneren.superdom.presentation.adapter.publiczone.OfferRenovationSelectAdapter
import ru.talneren.superdom.presentation.adapter.publiczone.RenovationOfferImageAdapter
import ru.talneren.superdom.presentation.dialog.base.BaseBottomSheetDialog
import ru.talneren.superdom.presentation.widget.global.CircleImageIndicator

/**
 * Full-height bottom sheet that lists renovation options. For the selected option it shows the
 * images, the 3D tour button and the properties. Confirming writes to the RenovationData instance
 * passed in; a sheet the system re-creates reads a copy of it back from its arguments.
 */
class OfferRenovationBottomSheetDialog(private val passedData: RenovationData? = null) :
    BaseBottomSheetDialog<SelectOfferRenovationFragmentBinding>(SelectOfferRenovationFragmentBinding::inflate) {

    /**
     * This runs only when data is passed in; the JSON stored under "renovationData" lets a sheet
     * re-created without constructor data restore it.
     */
    init {
        passedData?.let { arguments = Bundle().apply { putString("renovationData", Gson().toJson(it)) } }
    }

    /**
     * Resolved on first use in initViews. If there is neither passed data nor an argument bundle,
     * requireArguments throws.
     */
    private val renovationData by lazy {
        passedData ?: Gson().fromJson(requireArguments().getString("renovationData"), RenovationData::class.java)
    }
    private val renovations by lazy { renovationData.renovations }
    /**
     * Created only in setProperties when the selected item has elements; while it is null,
     * updateRenovationInfo skips the properties refresh.
     */
    private var propertiesAdapter: OfferRenovationPropertiesAdapter? = null
    /**
     * Stays null until the show listener runs, or for good if the sheet view is not found, so
     * close and confirm do nothing in that case.
     */
    private var behaviour: BottomSheetBehavior<View>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setListener()
    }

    private fun setListener() {
        with(binder) {
            closeButton.setOnClickListener {
                behaviour?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            confirmButton.setOnClickListener {
                // The flag is set on the same object the caller passed in, so the caller can read
                // the confirmation from it after the sheet hides.
                renovationData.confirmRenovation = true
                behaviour?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            behaviour = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // Forcing MATCH_PARENT height and the expanded state makes the sheet fill the screen
            // instead of opening at its peek height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams

           behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun initViews() {
        // Every item flagged isSelect is applied in turn, so with two selected items the second
        // one's images, tour and properties win. With none selected, these parts stay untouched
        // and propertiesAdapter stays null.
        renovations.forEach { item ->
            if (item.isSelect) {
                initRenovationInfo(item.images, item.tour, item.elements)
            }
        }
        with(binder) {
            // The confirm button is hidden when isPickRenovationButton is true.
            confirmButton.isVisible = !renovationData.isPickRenovationButton
            val renovationAdapter = OfferRenovationSelectAdapter(renovations)

            rvSelect.apply {
                addItemDecoration(MarginItemDecoration().apply {
                    orientation = MarginItemDecoration.MarginOrientation.HORIZONTAL
                })
                adapter = renovationAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }

            renovationAdapter.actionListener = object : OfferAdapterActionListener {
                override fun onClick(item: RenovationItem) {
                    // Items with a null id ignore the tap entirely, so the button state and the
                    // info do not change.
                    val id = item.id?.toInt() ?: return
                    renovationAdapter.updateButtonState(id)
                    updateRenovationInfo(item.images, item.tour, item.elements)
                }
            }

            // Attached once, so each swipe of the image list settles on a single image.
            // setOfferImages later swaps only the adapter, so the snapping stays in place.
            PagerSnapHelper().attachToRecyclerView(renovationImages)
        }
    }

    private fun initRenovationInfo(
        images: List<String>?,
        tour: String?, elements: ArrayList<RenovationElementsItem>?
    ) {
        setOfferImages(images)
        set3DTour(tour)
        setProperties(elements)
    }

    private fun updateRenovationInfo(
        images: List<String>?,
        tour: String?, elements: ArrayList<RenovationElementsItem>?
    ) {
        setOfferImages(images)
        set3DTour(tour)
        // Unlike the initial setup, this reuses the existing properties adapter instead of
        // building a new one.
        propertiesAdapter?.updateAll(elements)
    }

    private fun setProperties(elements: ArrayList<RenovationElementsItem>?) {
        val margin = MarginItemDecoration().apply {
            topBottomMargin = 0
            endMargin = 18
            startMargin = 18
        }

        elements?.let { items ->
            propertiesAdapter = OfferRenovationPropertiesAdapter().apply {
                updateAll(items)
            }
            with(binder.properties) {
                // Existing decorations are removed first so that a repeated call does not stack
                // margins.
                removeItemDecorations()
                addItemDecoration(margin)
                adapter = propertiesAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    private fun set3DTour(tour: String?) {
        // A null or empty tour hides the button. Otherwise the click listener is replaced on every
        // call, so the button opens the most recently selected tour.
        if (tour.isNullOrEmpty()) {
            binder.button3DTour.isVisible = false
        } else {
            binder.button3DTour.apply {
                isVisible = true
                setOnClickListener {
                    show3DTour(tour)
                }
            }
        }
    }

    private fun show3DTour(tour: String?) {
        // These extras are what WebViewActivity receives to load the tour URL.
        Intent(requireActivity(), WebViewActivity::class.java).apply {
            putExtra("url", tour)
            putExtra("construction", true)
            putExtra("fromInfo", true)
            putExtra("type", "room_tour")
        }.run {
            startActivity(this)
        }
    }

    private fun setOfferImages(images: List<String>?) {
        // When images is null, the previous adapter and indicator stay in place.
        images?.let {
            val imagesAdapter = RenovationOfferImageAdapter(images)
            with(binder.renovationImages) {
                removeItemDecorations()
                // The dot indicator is added only for several images: one image gets no indicator,
                // while three get a single CircleImageIndicator. Removing decorations first keeps
                // a second indicator from piling up after a selection change.
                if (images.size > 1) addItemDecoration(CircleImageIndicator())
                adapter = imagesAdapter
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }
    }
}
