package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.net.Uri

import ru.talneren.superdom.R

/**
 * The payment page of the payment provider ("url"). When the provider returns to a page with a
 * "data" query parameter (the result message as JSON), it is handed back to the caller.
 */
class PaymentWebViewActivity : WebViewActivity() {

    override fun pageTitle(): String = getString(R.string.payment_title)

    override fun onPageLoaded(url: String?) {
        // A page without "data" keeps the web view open. getQueryParameter returns the value
        // already decoded.
        val data = url?.let { Uri.parse(it).getQueryParameter("data") } ?: return
        setResult(RESULT_OK, Intent().putExtra("data", data))
        finish()
    }
}
