/*
 * Pairs five button actions with string codes; WEB_VIEW maps to "webview", not camelCase.
 */
package ru.talneren.superdom.domain.enums.construction

enum class ButtonActionEnum(val action: String) {
    PAY("pay"),
    SELECT_BOOKING("selectBooking"),
    OFFERS("offers"),
    BOOKING("booking"),
    WEB_VIEW("webview")
}
