package ru.talneren.superdom.presentation.fragment.publiczone

import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem
import ru.talneren.superdom.domain.model.public_zone.FilterSection
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel
import ru.talneren.superdom.presentation.widget.publiczone.filters.ActionListener

/**
 * Passes the filter form's events to the filters screen: changed values are sent to the server,
 * select fields open their values screen, hints open a dialog.
 */
class FilterActionListener(
    private val fragment: PZFiltersFragment,
    private val filterForms: ArrayList<FilterSection>
) : ActionListener {

    override fun onFilterChanged() {
        fragment.updateFilters(filterForms)
    }

    /**
     * The picker opens with the form's values, or with those of its remote source once loaded. The
     * filter's place in the form is its id there.
     */
    override fun openSelect(form: ServiceFormItem) {
        // The form's position in the flattened forms of all sections, or -1 when no section holds
        // it.
        val filterId = filterForms.flatMap { it.forms }.indexOf(form)
        // Called before either branch, so remote and local pickers alike are recorded as opened.
        fragment.selectOpened(form, filterForms)
        if (!form.remoteValueSource.isNullOrEmpty()) {
            // With a remote source, the form's own valueItems are not shown; the picker waits for
            // the presenter.
            fragment.presenter.getValueSource(form, filterId)
            return
        }
        val values = ArrayList<SelectValueModel>()
        // A form with no valueItems opens an empty picker.
        form.valueItems?.forEach { values.add(SelectValueModel(it.id, it.title, it.isSelected)) }
        fragment.showDetailsSelectFilter(SelectFilterModel(filterId, form.title, values, form.type))
    }

    override fun showInfo(text: String) {
        fragment.showInfoDialog(text, fragment.requireContext())
    }
}
