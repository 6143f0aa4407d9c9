package ru.talneren.superdom.presentation.activity

import android.os.Bundle

/**
 * The native payment form (extras type, PAYMENT_CONTEXT_FORM, PAYMENT_LAUNCH_SOURCE), opened when
 * a payment comes with a payment context. The tree has no payment-form backend (PayService,
 * PayRepository and PaymentFormInteractor are empty), so the page says the form is unavailable
 * and returns to the caller, which then reloads.
 */
class PaymentFormActivity : SimplePageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pageTitle.text = "Оплата"
        binding.container.removeAllViews()
        addRow("Форма оплаты недоступна", "Оплатите по ссылке из счёта")
        addButton("Закрыть") { finish() }
    }
}
