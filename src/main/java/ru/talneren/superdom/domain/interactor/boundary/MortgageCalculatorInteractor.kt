package ru.talneren.superdom.domain.interactor.boundary

import okhttp3.RequestBody
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the mortgage calculator: its form, the bank offers, the action button, the
 * mortgage request and the mortgage provider's authorisation.
 */
interface MortgageCalculatorInteractor : BaseInteractorProtocol {
    /**
     * All three ids are nullable, so the form can be asked for an offer, a booking or a project.
     */
    fun getForm(offerId: Int?, bookingId: Int?, buildingProjectId: Int?)

    fun getMortgageOffers(params: Map<String, String>)

    fun getMortgageCalculatorActionButton(params: Map<String, String>, submitRequest: Boolean)

    /**
     * submitType "webview" asks for a page to open; any other type gets a result message.
     */
    fun requestMortgage(submitType: String, body: RequestBody)

    fun authUserByMortgageProvider()
}
