/*
 * Acts as the Moxy view for a presenter built from the offer. The presenter drives initHeader,
 * showPrograms, showProgramDetails and hideDescription. A tap in the horizontal program list goes
 * to presenter.pickProgram, whose reply through showProgramDetails stores pickedProgram for the
 * request button. The progress, content and error callbacks do nothing here.
 */
package ru.talneren.superdom.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.utils.extensions.removeItemDecorations
import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageProgramItem
import ru.talneren.superdom.databinding.FragmentMortgageOfferDetailBinding
import ru.talneren.superdom.presentation.activity.boundary.MortgageOfferDetailView
import ru.talneren.superdom.presentation.adapter.MortgageProgramsAdapter
import ru.talneren.superdom.presentation.dialog.base.BaseBottomSheetDialog
import ru.talneren.superdom.presentation.presenter.MortgageOfferDetailPresenter

/**
 * Bottom sheet showing the programs of offer and the details of the picked program. Given a
 * requestListener (the all-offers screen), it also sends a request to this bank for the picked program.
 */
class MortgageOfferDetailFragmentBottomSheetDialog(
    private val offer: MortgageOfferItem
) : BaseBottomSheetDialog<FragmentMortgageOfferDetailBinding>(
    FragmentMortgageOfferDetailBinding::inflate
), MortgageOfferDetailView {

    /**
     * Moxy creates this through providePresenter, so the offer from the constructor reaches the
     * presenter.
     */
    @InjectPresenter
    lateinit var presenter: MortgageOfferDetailPresenter

    @ProvidePresenter
    fun providePresenter(): MortgageOfferDetailPresenter {
        return MortgageOfferDetailPresenter(offer)
    }

    /**
     * Must be set before onViewCreated, because the button's visibility is decided only there.
     */
    var requestListener: ((MortgageProgramItem) -> Unit)? = null

    private var pickedProgram: MortgageProgramItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no requestListener, the button is hidden.
        binder.requestButton.isVisible = requestListener != null
        binder.requestButton.setOnClickListener {
            // A tap does nothing until a program has been picked. The sheet is dismissed before
            // the listener receives the program.
            pickedProgram?.let { program ->
                dismiss()
                requestListener?.invoke(program)
            }
        }
    }

    /**
     * Left empty: errors are not shown in this sheet.
     */
    override fun setErrorMessage(title: String?, message: String?) {}

    override fun showProgress() {
    }

    override fun showContent() {
    }

    override fun showError() {
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun initHeader(title: String) {
        binder?.title?.text = title
    }

    override fun showPrograms(programs: List<MortgageProgramItem>) {
        // Horizontal margins of 20 at the start and 10 at the end, with top and bottom margins
        // turned off.
        val itemDecoration = MarginItemDecoration()
        itemDecoration.orientation = MarginItemDecoration.MarginOrientation.HORIZONTAL
        itemDecoration.startMargin = 20
        itemDecoration.endMargin = 10
        itemDecoration.initTopBottomMargins = false

        val adapter = MortgageProgramsAdapter(programs)

        binder?.let {
            // Clearing the old decorations first keeps repeated showPrograms calls from stacking
            // margins.
            it.mortgageProgramsRv.removeItemDecorations()
            it.mortgageProgramsRv.addItemDecoration(itemDecoration)
            it.mortgageProgramsRv.adapter = adapter
            it.mortgageProgramsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        adapter.setActionListener(object : MortgageProgramsAdapter.MortgageProgramAdapterActionListener {
            override fun onItemSelected(program: MortgageProgramItem) {
                // Marks the tapped card as selected in the adapter first, then lets the presenter
                // answer through showProgramDetails.
                adapter.itemSelected(program.id)
                presenter.pickProgram(program)
            }
        })
    }

    override fun showProgramDetails(program: MortgageProgramItem) {
        // Kept for the request button's click handler.
        pickedProgram = program
        binder?.let {
            // Shows the description again in case hideDescription hid it earlier.
            it.description.visibility = View.VISIBLE
            it.description.text = program.description
            it.price.text = program.paymentTitle
            it.rate.text = program.rateTitle
            it.term.text = program.termTitle
        }
    }

    /**
     * Only the description is hidden; the payment, rate and term texts keep their last values.
     */
    override fun hideDescription() {
        binder?.let {
            it.description.visibility = View.GONE
        }
    }
}
