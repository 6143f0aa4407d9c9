package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Refund of a paid request (EventDetailsActivity: eventId, scopeTypeId, policyUrl). The tree has
 * no refund endpoint (RefundService is empty): the page names the request and opens the refund
 * policy page.
 */
class RefundActivity : SimplePageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pageTitle.text = "Возврат платежа"
        binding.container.removeAllViews()
        addRow("Заявка", intent.getIntExtra("eventId", -1).toString())
        addRow("Возврат оформляется по условиям возврата", "")
        val policyUrl = intent.getStringExtra("policyUrl")
        if (!policyUrl.isNullOrEmpty()) {
            addButton("Условия возврата") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl)))
            }
        }
    }
}
