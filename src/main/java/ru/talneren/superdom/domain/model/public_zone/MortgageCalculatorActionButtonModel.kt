package ru.talneren.superdom.domain.model.public_zone

/**
 * The action button under the mortgage calculator; action is what a press does ("webview", ...).
 */
data class MortgageCalculatorActionButtonModel(
    val title: String?,
    val description: String?,
    val action: String?
)
