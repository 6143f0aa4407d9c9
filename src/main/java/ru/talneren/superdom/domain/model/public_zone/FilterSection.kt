package ru.talneren.superdom.domain.model.public_zone

import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem

/**
 * A titled group of fields of the filter form.
 */
data class FilterSection(val title: String?, val forms: ArrayList<ServiceFormItem>)
