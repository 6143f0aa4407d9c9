package ru.talneren.superdom.core.page

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.talneren.superdom.core.utils.logException

/**
 * Keeps the page in the WebView and opens links tapped in it in another app (browser, dialer, mail).
 */
class MyWebViewClient : WebViewClient() {

    /**
     * Every link, the page's own included, goes to an outside app. Returning true keeps the
     * WebView from loading it. With no app to open it, the error is logged and nothing happens.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            logException(this, e)
        }
        return true
    }
}
