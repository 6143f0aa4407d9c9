package ru.talneren.superdom.data.http.model.response.data

/**
 * The state of a registration request that is not yet a place.
 */
enum class RegistrationTypeEnum {
    /**
     * Gson maps statusId by constant name; an unknown value parses as null.
     */
    WAIT,
    DENIED
}
