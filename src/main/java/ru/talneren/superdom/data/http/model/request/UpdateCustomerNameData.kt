package ru.talneren.superdom.data.http.model.request

/**
 * Person names for a private customer, company names for a company; the other pair stays null.
 */
data class UpdateCustomerNameData(
    val customerTypeId: Int? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val shortNameJur: String? = null,
    val fullNameJur: String? = null
)
