package ru.talneren.superdom.domain.model.public_zone

/**
 * The tabs of the filter screen.
 */
data class FilterTypeModel(val items: ArrayList<ItemTypeButton>)
