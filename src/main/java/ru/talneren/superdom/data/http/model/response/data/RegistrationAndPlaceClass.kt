package ru.talneren.superdom.data.http.model.response.data

/**
 * A row of the place picker: either a place of the customer or a registration request.
 */
open class RegistrationAndPlaceClass
