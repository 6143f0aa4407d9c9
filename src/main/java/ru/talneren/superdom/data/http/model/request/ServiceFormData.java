/*
 * Wraps a list of dynamic form result items in one object; the constructor keeps the caller's list
 * reference rather than a copy.
 */
package ru.talneren.superdom.data.http.model.request;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;

public class ServiceFormData {

    ArrayList<DynamicResultFormItem> formData;

    public ServiceFormData(ArrayList<DynamicResultFormItem> formData) {
        this.formData = formData;
    }
}
