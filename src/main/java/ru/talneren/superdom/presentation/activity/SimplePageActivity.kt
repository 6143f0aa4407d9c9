/*
 * Base for small pages built in code. onCreate sets the theme and layout and wires the back and
 * update buttons, then shows the content state and calls the loadData hook. Subclasses fill the
 * container with addRow and addButton. To fetch data they use request, which shows progress and,
 * on success, passes the "data" object on. A failure goes through errorMessage into showError.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import moxy.MvpAppCompatActivity

import org.json.JSONException
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.requestApi
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivitySimplePageBinding

/**
 * A titled page (activity_simple_page) filled by code with title/value rows and buttons; the
 * small screens that only show what they are given or one backend answer use it.
 */
abstract class SimplePageActivity : MvpAppCompatActivity() {

    protected lateinit var binding: ActivitySimplePageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySimplePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { loadData() }
        // Calling showState with no flags shows the content and hides progress and error, so a
        // subclass that only adds rows needs no other state call.
        showState()
        // loadData runs on each onCreate, after the binding and buttons exist. The update button
        // calls it again.
        loadData()
    }

    /** Fills the page; the default shows only what the intent brought. */
    protected open fun loadData() {}

    protected fun addRow(title: String?, value: String?): View {
        // Passing the container as parent with attach set to false gives the row its layout
        // params. addView then attaches it.
        val view = LayoutInflater.from(this).inflate(R.layout.company_dialog_info_item, binding.container, false)
        // A null title or value is shown as an empty string.
        view.findViewById<TextView>(R.id.title).text = title.orEmpty()
        view.findViewById<TextView>(R.id.value).text = value.orEmpty()
        binding.container.addView(view)
        return view
    }

    protected fun addButton(text: String, onClick: () -> Unit): Button {
        val button = Button(this)
        button.text = text
        // The lambda runs on each click. The button is appended after any earlier rows.
        button.setOnClickListener { onClick() }
        binding.container.addView(button)
        return button
    }

    /** Sends a request to API base + path; [onData] gets the "data" object (or the root). */
    protected fun request(method: String, path: String, body: JSONObject?, onData: (JSONObject) -> Unit) {
        // Progress is shown until the success or error callback arrives.
        showState(progress = true)
        requestApi(path, method, body, onError = { showError(errorMessage(it)) }) { root ->
            showState()
            // When there is no "data" object, the callback receives the whole response root.
            onData(root.optJSONObject("data") ?: root)
        }
    }

    /**
     * Takes the first entry of the "userMessages" array from the error body. For example,
     * {"userMessages":["Wrong code"]} gives "Wrong code". A null body becomes "", which makes
     * JSONObject throw, so the fallback is used. The fallback is also used when the array is
     * missing or its first entry is empty.
     */
    private fun errorMessage(result: String?): String = try {
        JSONObject(result ?: "").optJSONArray("userMessages")?.optString(0)
            ?.takeIf { it.isNotEmpty() } ?: getString(R.string.internet_error)
    } catch (e: JSONException) {
        getString(R.string.internet_error)
    }

    protected fun showError(message: String) {
        binding.errorText.text = message
        showState(error = true)
    }

    /**
     * Content shows only when neither progress nor error is set. Error wins over content, and
     * progress and error can be shown together only if both are passed.
     */
    protected fun showState(progress: Boolean = false, error: Boolean = false) {
        binding.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (!progress && !error) View.VISIBLE else View.GONE
    }
}
