/*
 * Renders each scenario control as a titled dynamic form and later collects the entered values
 * into request items. bind builds a fresh DynamicFormAdapter and stores it on the control itself,
 * and getAllData walks the same control list, reading those stored adapters. So only controls
 * bound at least once contribute values. Each form entry becomes its own request ControlsItem,
 * holding one FormItem and the control's name.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.DynamicFormAdapter
import ru.talneren.superdom.data.http.model.request.item.FormItem
import ru.talneren.superdom.data.http.model.response.item.ControlsItem
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem
import ru.talneren.superdom.databinding.ItemControlDeviceScenarioBinding

class ControlsScenarioDeviceAdapter(private val controls: List<ControlsItem?>?) :
    RecyclerView.Adapter<ControlsScenarioDeviceAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemControlDeviceScenarioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(control: ControlsItem) {
            binding.title.text = control.title
            // Rebinding replaces the control's previous form adapter, so getAllData reads the most
            // recently built form.
            control.formAdapter = DynamicFormAdapter(binding.formContainer.context)
            control.formAdapter!!.setFormItems(control.form!! as ArrayList<ServiceFormItem>)
            control.formAdapter!!.setContainerLayout(binding.formContainer)
            control.formAdapter!!.setAddSendButton(false)
            control.formAdapter!!.setDrawLines(false)
            // init runs last, after the items, container and flags have been set.
            control.formAdapter!!.init()
        }
    }

    /**
     * Returns an empty list when controls is null or when no control has a form adapter with
     * non-null orderFormData.
     */
    fun getAllData(): ArrayList<ru.talneren.superdom.data.http.model.request.item.ControlsItem?> {
        val controls1: ArrayList<ru.talneren.superdom.data.http.model.request.item.ControlsItem?> =
            ArrayList()
        if (controls != null) {
            for (control in controls) {
                if (control?.formAdapter != null && control.formAdapter!!.orderFormData != null) {
                    // For example, two entries with values "42" and "abc" give two request items
                    // with the same control name, holding 42 and 0.
                    for (item in control.formAdapter!!.orderFormData) {
                        // non-numeric values are sent as 0
                        controls1.add(
                            ru.talneren.superdom.data.http.model.request.item.ControlsItem(
                                arrayListOf(
                                    FormItem(
                                        item.id, try {
                                            (item.value as String).toInt()
                                        } catch (e: NumberFormatException) {
                                            0
                                        }
                                    )
                                ),
                                control.name
                            )
                        )
                    }
                }
            }
        }
        return controls1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemControlDeviceScenarioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(controls!![position]!!)
    }

    override fun getItemCount(): Int {
        return controls!!.size
    }
}
