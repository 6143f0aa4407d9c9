package ru.talneren.superdom.presentation.widget.publiczone.filters

import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem

/**
 * Events of the public-zone filter form.
 */
interface ActionListener {

    /**
     * A value of the form was changed by the user.
     */
    fun onFilterChanged()

    /**
     * A select field was tapped; its values are picked on a screen of their own.
     */
    fun openSelect(form: ServiceFormItem)

    /**
     * The hint mark of a field was tapped.
     */
    fun showInfo(text: String)
}
