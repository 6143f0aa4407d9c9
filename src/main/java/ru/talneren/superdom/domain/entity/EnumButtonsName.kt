/*
 * Pairs one button constant with the string name exposed by buttonName.
 */
package ru.talneren.superdom.domain.entity

enum class EnumButtonsName(val buttonName: String) {
    SELECT_OFFER("selectOffer")
}
