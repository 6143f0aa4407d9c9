package ru.talneren.superdom.domain.model.public_zone

import ru.talneren.superdom.data.http.model.response.data.NewPZFilterData

/**
 * The filter form loaded for a filter type.
 */
data class FilterModel(val filterType: String, val data: NewPZFilterData?)
