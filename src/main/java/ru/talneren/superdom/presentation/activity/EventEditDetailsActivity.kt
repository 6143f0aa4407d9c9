package ru.talneren.superdom.presentation.activity

import android.os.Bundle

/**
 * Editing of a request opened from EventDetailsActivity (EVENT_ID_FORM, SCOPE_TYPE_FORM). The
 * tree has no edit form or endpoint for it: the page shows the request's form data
 * (GET orders/{id}) read-only.
 */
class EventEditDetailsActivity : SimplePageActivity() {

    /**
     * Without the extra this is -1, and the request still goes out, to orders/-1.
     */
    private val eventId: Int get() = intent.getIntExtra("EVENT_ID_FORM", -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pageTitle.text = "Редактирование заявки"
    }

    override fun loadData() {
        request("GET", "orders/$eventId", null) { data ->
            binding.container.removeAllViews()
            addRow("Заявка", data.optString("title"))
            addRow("Статус", data.optString("targetStatusTitle"))
            val form = data.optJSONArray("formData")
            // form is null when formData is absent or not an array. The loop then runs zero times,
            // so the !! below is reached only with a non-null array.
            for (i in 0 until (form?.length() ?: 0)) {
                // Entries that are not objects are skipped.
                val item = form!!.optJSONObject(i) ?: continue
                // The label falls back to "name" when "title" is absent or null.
                addRow(item.optString("title", item.optString("name")), item.optString("value"))
            }
        }
    }
}
