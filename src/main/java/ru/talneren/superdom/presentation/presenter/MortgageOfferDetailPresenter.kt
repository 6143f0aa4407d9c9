package ru.talneren.superdom.presentation.presenter

import moxy.MvpPresenter

import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.data.http.model.response.data.MortgageProgramItem
import ru.talneren.superdom.presentation.activity.boundary.MortgageOfferDetailView

/**
 * One bank offer in a bottom sheet: its programs, the first one picked, and the details of the
 * picked program. Everything comes with the offer, nothing is loaded.
 */
class MortgageOfferDetailPresenter(private val offer: MortgageOfferItem) : MvpPresenter<MortgageOfferDetailView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initHeader(offer.title ?: "")
        // The first program's chip is marked, as its details are the ones shown.
        offer.mortgagePrograms.forEachIndexed { index, program -> program.isSelect = index == 0 }
        viewState.showPrograms(offer.mortgagePrograms)
        // With no programs the list stays empty and no details are shown, as nothing is picked.
        offer.mortgagePrograms.firstOrNull()?.let { pickProgram(it) }
    }

    fun pickProgram(program: MortgageProgramItem) {
        viewState.showProgramDetails(program)
        // A null or empty description hides its block rather than leaving it empty.
        if (program.description.isNullOrEmpty()) viewState.hideDescription()
    }
}
