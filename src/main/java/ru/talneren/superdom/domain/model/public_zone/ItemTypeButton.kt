package ru.talneren.superdom.domain.model.public_zone

/**
 * A tab of the filter screen: its title, the filter type it loads and whether it is selected.
 */
data class ItemTypeButton(val title: String, val name: String, var isSelected: Boolean)
