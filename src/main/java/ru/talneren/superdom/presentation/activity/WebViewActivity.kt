/*
 * Shows one web page with a title bar, a back button and a progress bar that hides once a page
 * finishes loading. onCreate sets the theme, inflates the layout, turns on JavaScript and DOM
 * storage, and then loads the address from pageUrl. Subclasses can override pageUrl, pageTitle and
 * onPageLoaded to change the address or the title, or to react to each loaded page.
 */
package ru.talneren.superdom.presentation.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityWebViewBinding

/**
 * A web page in the app ("url"): infrastructure map, mortgage calculator, 3D tour, links of the
 * info tab. The title is the "title" extra or follows the "type" extra.
 */
open class WebViewActivity : AppCompatActivity() {

    protected lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark theme is set before super.onCreate and before inflation so that the inflated
        // views use it.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        // The on-screen back button goes through onBackPressed, so it steps back through the page
        // history before it closes the activity.
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.pageTitle.text = pageTitle()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            // This runs for every finished page, including pages reached through links, and hands
            // each address to onPageLoaded.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
                onPageLoaded(url)
            }
        }
        binding.webView.loadUrl(pageUrl())
    }

    /**
     * A missing url extra gives an empty address.
     */
    protected open fun pageUrl(): String = intent.getStringExtra("url") ?: ""

    protected open fun pageTitle(): String {
        // A title extra takes precedence over type; an unknown or missing type gives an empty
        // title.
        intent.getStringExtra("title")?.let { return it }
        return when (intent.getStringExtra("type")) {
            "infrastructure" -> getString(R.string.web_infrastructure_title)
            "mortgage_calculator" -> getString(R.string.web_mortgage_calculator_title)
            "room_tour" -> getString(R.string.web_room_tour_title)
            else -> ""
        }
    }

    /**
     * Called each time a page has finished loading.
     */
    protected open fun onPageLoaded(url: String?) {}

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }
}
