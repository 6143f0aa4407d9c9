/*
 * Bundles optional mortgage offers data, a calculator form, an offer id and a booking id. Every
 * field defaults to null, so callers supply only what they have.
 */
package ru.talneren.superdom.presentation.model

import ru.talneren.superdom.data.http.model.response.data.MortgageCalculatorFormData
import ru.talneren.superdom.data.http.model.response.data.MortgageOffersData

class MortgageAllOffersModel(val data: MortgageOffersData?=null,
                             val form: MortgageCalculatorFormData?=null,
                             val offerId: Int?=null,
                             val bookingId: Int? = null
                )
