/*
 * Lets the user name and save a search, or delete a saved one, in a bottom sheet, with the work
 * handed to a Moxy presenter and the results reported to a listener. The constructor values go
 * into the arguments, and providePresenter builds the presenter from them. Button clicks call the
 * presenter, which calls back the view methods to fill the name field, show or hide the delete
 * button, switch between the progress, content and error layouts, and report success. The sheet's
 * behaviour is captured only once the dialog is shown, and each success callback hides the sheet
 * and notifies actionListener.
 */
package ru.talneren.superdom.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.databinding.FragmentSearchSavedEditorBinding
import ru.talneren.superdom.presentation.activity.boundary.SearchSavedEditorView
import ru.talneren.superdom.presentation.dialog.base.BaseBottomSheetDialog
import ru.talneren.superdom.presentation.presenter.SearchSavedEditorPresenter

class SearchSavedEditorBottomSheetDialog(
        defaultName: String? = null,
        form: List<DynamicResultFormItem<Any>> = emptyList(),
        filterFavoriteId: String? = null
) : BaseBottomSheetDialog<FragmentSearchSavedEditorBinding>(FragmentSearchSavedEditorBinding::inflate), SearchSavedEditorView {

    init {
        // Kept in the arguments, which a sheet the system re-creates gets back.
        arguments = Bundle().apply {
            putString("defaultName", defaultName)
            // The form is copied into an ArrayList because putSerializable needs a Serializable,
            // and providePresenter casts it back unchecked.
            putSerializable("form", ArrayList(form))
            putString("filterFavoriteId", filterFavoriteId)
        }
    }

    /**
     * The caller implements this and sets it through actionListener: onSuccessSave gets the id
     * from successSave, onDelete comes from deleteSuccess and onUpdate from updateSuccess.
     */
    interface SearchSaveEditorActionListener {
        fun onSuccessSave(filterFavoriteId: String)
        fun onDelete()
        fun onUpdate()
    }

    /**
     * This stays null until the show listener in onCreateDialog runs, so any state change asked
     * for before then is skipped.
     */
    private var behaviour: BottomSheetBehavior<View>? = null

    /**
     * This is not kept in the arguments, so a re-created sheet has no listener until the caller
     * sets it again, and callbacks are dropped while it is null.
     */
    var actionListener: SearchSaveEditorActionListener? = null

    @InjectPresenter
    lateinit var presenter: SearchSavedEditorPresenter

    /**
     * Moxy calls this to build the presenter from the constructor's values kept in the arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @ProvidePresenter
    fun providePresenter(): SearchSavedEditorPresenter = SearchSavedEditorPresenter(
            requireArguments().getString("defaultName"),
            requireArguments().getSerializable("form") as List<DynamicResultFormItem<Any>>,
            requireArguments().getString("filterFavoriteId"))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListener()
    }

    private fun setListener() {
        binder.saveSearchButton.setOnClickListener {
            // The current text is passed as it is, even when empty, and the presenter decides what
            // to do with it.
            presenter.saveSearch(binder.searchNameEditText.text.toString())
        }

        // The sheet is hidden through its behaviour rather than by calling dismiss.
        binder.closeButton.setOnClickListener { behaviour?.state = BottomSheetBehavior.STATE_HIDDEN }

        binder.removedSearchButton.setOnClickListener {
            presenter.deleteSearch()
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface
                    as BottomSheetDialog
            // This container is looked up inside the show listener, after the dialog has been
            // shown, and the null check covers the case where it is not found.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                behaviour = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                // A MATCH_PARENT height together with STATE_EXPANDED opens the sheet at full
                // height rather than at a partial height.
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    override fun successSave(filterFavoriteId: String) {
        behaviour?.state = BottomSheetBehavior.STATE_HIDDEN
        actionListener?.onSuccessSave(filterFavoriteId)
    }

    override fun showSearchSaveInputField(defaultName: String) {
        binder.searchNameEditText.setText(defaultName)
    }

    override fun removeSavedButtonVisibility(isVisible: Boolean) {
        binder.removedSearchButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun deleteSuccess() {
        behaviour?.state = BottomSheetBehavior.STATE_HIDDEN
        actionListener?.onDelete()
    }

    /**
     * Unlike successSave and deleteSuccess, this notifies the listener before hiding the sheet.
     */
    override fun updateSuccess() {
        actionListener?.onUpdate()
        behaviour?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Each of showProgress, showContent and showError leaves exactly one of the three layouts
     * visible.
     */
    override fun showProgress() {
        binder.progressLayout.visibility = View.VISIBLE
        binder.contentLayout.visibility = View.GONE
        binder.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binder.progressLayout.visibility = View.GONE
        binder.contentLayout.visibility = View.VISIBLE
        binder.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binder.errorLayout.visibility = View.VISIBLE
        binder.progressLayout.visibility = View.GONE
        binder.contentLayout.visibility = View.GONE
    }

    /**
     * Only the message is shown, and the title is not used.
     */
    override fun setErrorMessage(title: String, message: String) {
        binder.errorText.text = message
    }
}
