/*
 * Shows the defect categories of the acceptance form for one offer and finishes the inspection.
 * The presenter built from offerId drives the page through the AcceptanceFormView callbacks: the
 * header, the category list, the action button and the switch between progress, error and content.
 * Tapping a category stacks AcceptanceFormSubcategoriesFragment in fragmentContainer and passes it
 * headerTitle and offerId. That page's close brings this one back on top, and its data changes
 * make this page reload. The action button goes to presenter.actionPress; the finish dialog then
 * calls acceptanceFinished, and a success is reported to the owner with the finish flag set.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem
import ru.talneren.superdom.data.http.model.response.data.CategoriesItem
import ru.talneren.superdom.databinding.DefectButtonItemBinding
import ru.talneren.superdom.databinding.FragmentAcceptanceFormCategoriesBinding
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceFormView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.AcceptanceFormPresenter

/**
 * The acceptance inspection form: defect categories to add defects in, and the button that
 * finishes the inspection.
 */
class AcceptanceFormCategoriesFragment(private val offerId: Int) : BasePublicZoneFragment(), AcceptanceFormView {

    /**
     * Holds the view binding from onCreateView until onDestroy clears it. binding unwraps it with
     * !!, so any use outside that span, such as a view callback after onDestroy, throws
     * NullPointerException.
     */
    private var _binding: FragmentAcceptanceFormCategoriesBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by Moxy through the binder's bind. Because it is lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: AcceptanceFormPresenter

    /**
     * Moxy builds the presenter through this method, so the presenter is tied to the offerId this
     * fragment was created with.
     */
    @ProvidePresenter
    fun providePresenter(): AcceptanceFormPresenter = AcceptanceFormPresenter(offerId)

    /**
     * Title from the last fillHeader call, or empty if that title was null or never came.
     * openSubcategories hands it to the subcategory page.
     */
    private var headerTitle: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAcceptanceFormCategoriesBinding.inflate(inflater, container, false)
        // below the status bar; a margin on the header (a top padding would clip its centred back arrow and
        // title), so a page stacked in fragmentContainer starts at the top too
        (binding.header.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20)
        // The arrow asks the owner to close this page directly, without backPressClicked's check
        // for an open subpage.
        binding.header.goBackButton.setOnClickListener { actionListener?.onCloseClicked() }
        // The retry button in the error view reloads the form through the presenter.
        binding.statusView.updateButton.setOnClickListener { presenter.loadData() }
        binding.categories.layoutManager = LinearLayoutManager(requireContext())
        binding.categories.addItemDecoration(MarginItemDecoration())
        return binding.root
    }

    /**
     * A null title leaves both the header and headerTitle empty. The description row shows only
     * for a non-empty description, and the shared layout's subtitle row stays hidden on this page.
     */
    override fun fillHeader(title: String?, description: String?) {
        headerTitle = title ?: ""
        binding.header.title.text = title
        binding.subtitle.isVisible = false
        binding.description.isVisible = !description.isNullOrEmpty()
        binding.description.text = description
    }

    override fun showDefects(categories: List<CategoriesItem>) {
        // Each call swaps in a new adapter, so a reload after a subpage change rebuilds the whole
        // list.
        binding.categories.adapter = CategoriesAdapter(categories) { openSubcategories(it) }
    }

    /**
     * Builds the subcategory page, wires its close and data-update callbacks back to this page,
     * stacks it, and then tells the state listener that the new page is on top.
     */
    private fun openSubcategories(category: CategoriesItem) {
        val fragment = AcceptanceFormSubcategoriesFragment(category, headerTitle, offerId)
        fragment.setActionListener(object : ActionListener {
            override fun onCloseClicked() {
                // With the subpage open, backPressClicked closes the subpage rather than this
                // page, and the state listener learns that this page is on top again.
                backPressClicked()
                secondaryFragmentStateListener?.onOpened(this@AcceptanceFormCategoriesFragment)
            }

            override fun onLoadingDataFinished() {}
        })
        // A change on the subpage ignores its data and finish flag. It only reloads the categories
        // through the presenter and marks this page as on top.
        fragment.setOnDataUpdateListener { _, _ ->
            presenter.loadData()
            secondaryFragmentStateListener?.onOpened(this@AcceptanceFormCategoriesFragment)
        }
        openSecondaryFragment(fragment, binding.fragmentContainer)
        secondaryFragmentStateListener?.onOpened(fragment)
    }

    /**
     * A null button hides the button. A null title shows as empty text. Only an explicit false in
     * isEnabled disables the button, so null counts as enabled. The click sends the name of the
     * button passed to this call.
     */
    override fun initActionButton(button: ButtonsItem?) {
        if (button == null) {
            binding.actionButton.isVisible = false
            return
        }
        binding.actionButton.isVisible = true
        binding.actionButton.text = button.title ?: ""
        binding.actionButton.isEnabled = button.isEnabled != false
        binding.actionButton.setOnClickListener { presenter.actionPress(button.name) }
    }

    /**
     * withSignature picks both the label and the value sent on confirm. True gives «ПОДПИСАТЬ»
     * with "form"; false gives «ПОДТВЕРДИТЬ» with "formNoRemarks". The cancel callback does
     * nothing.
     */
    override fun showFinishedAcceptanceDialog(message: String?, withSignature: Boolean) {
        MyAlertDialog(requireContext()).apply {
            setTitle("Завершение приёмки")
            setBody(message)
            setPositiveButton(if (withSignature) "ПОДПИСАТЬ" else "ПОДТВЕРДИТЬ", MyAlertDialog.OnPositiveButtonClicked {
                presenter.acceptanceFinished(if (withSignature) "form" else "formNoRemarks")
            })
            setNegativeButton("ОТМЕНА", MyAlertDialog.OnNegativeButtonClicked { })
            show()
        }
    }

    /**
     * Shown as a long toast. A null message is replaced by the fixed Russian text.
     */
    override fun showAcceptanceFinishedError(errorMessage: String?) {
        Toast.makeText(requireContext(), errorMessage ?: "Не удалось завершить приёмку", Toast.LENGTH_LONG).show()
    }

    override fun acceptanceFinishedSuccess() {
        // Reports the finished inspection to the owner with no data and the finish flag set to
        // true.
        onDataUpdateListener?.onDataUpdated(null, true)
    }

    /**
     * Progress, error and the list are toggled so that only one of them shows at a time. showError
     * also starts the error view's animation.
     */
    override fun showProgress() {
        binding.statusView.progressLayout.isVisible = true
        binding.statusView.errorLayout.isVisible = false
        binding.categories.isVisible = false
    }

    override fun showContent() {
        binding.categories.isVisible = true
        binding.statusView.progressLayout.isVisible = false
        binding.statusView.errorLayout.isVisible = false
    }

    override fun showError() {
        binding.statusView.errorLayout.isVisible = true
        binding.statusView.errorView.startAnimation()
        binding.statusView.progressLayout.isVisible = false
        binding.categories.isVisible = false
    }

    /**
     * Only fills the texts; showError is what makes them visible.
     */
    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun backPressClicked() {
        // An open subpage is closed first. Only when none is open does back ask the owner to close
        // this page.
        if (secondaryFragment == null) actionListener?.onCloseClicked() else closeSecondaryFragment()
    }

    /**
     * Data pushed from outside is ignored.
     */
    override fun updateData(data: Any?) {}

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped only here, after super.onDestroy.
        _binding = null
    }

    /**
     * Fixed list of categories; taps go to the callback given by showDefects.
     */
    private class CategoriesAdapter(
        private val items: List<CategoriesItem>,
        private val onClick: (CategoriesItem) -> Unit
    ) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

        class ViewHolder(val binding: DefectButtonItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DefectButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.buttonText.text = item.title
            /**
             * The badge shows how many subcategories a category has and hides at zero, with null
             * counting as zero. For example, 3 subcategories show «3». With none, the badge is
             * hidden but its text is still set to «0».
             */
            val count = item.subcategories?.size ?: 0
            holder.binding.buttonBadge.isVisible = count > 0
            holder.binding.buttonBadge.text = count.toString()
            /**
             * The listener is set again on each bind, so a recycled holder reports the item now at
             * its position.
             */
            holder.binding.button.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
