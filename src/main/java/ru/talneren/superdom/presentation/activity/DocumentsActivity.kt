/*
 * Fetches the documents of the user's current place and building and opens a tapped one through
 * OpenDocumentUtils. loadDocuments builds the URL from API.getBaseUrl and the stored user, then
 * runs a SimpleRequest. On completion it either parses data.items with Gson into
 * DealStagesDocumentItem objects or shows the server's first user message. showPageState switches
 * the page among progress, error and the view with id content. A separate bar covers document
 * downloads and is driven by the listener that openDocument registers.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONException
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.SimpleRequest
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.LoadDocumentListener
import ru.talneren.superdom.core.utils.OpenDocumentUtils
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.http.model.response.item.DealStagesDocumentItem
import ru.talneren.superdom.databinding.ActivityDocumentsBinding
import ru.talneren.superdom.presentation.adapter.DealStagesDocumentsAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.showPageState

/**
 * The documents of the current building (GET currentbuilding/documents): a tap downloads the
 * document and opens it in another app, with a loading bar over the list meanwhile.
 */
class DocumentsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDocumentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        // The extra overrides the default documents title.
        binding.pageTitle.text = intent.getStringExtra("title") ?: getString(R.string.documents_title)
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { loadDocuments() }
        binding.documentsRecycler.layoutManager = LinearLayoutManager(this)
        loadDocuments()
    }

    private fun loadDocuments() {
        showPageState(binding.root, R.id.content, progress = true, error = false)
        val user = MyApplication.getInstance().getUser_2()
        val request = SimpleRequest()
        // Example: currentPlace 5 and currentBuilding 7 give
        // "<base>currentbuilding/documents?placeId=5&buildingId=7".
        request.load(API.getBaseUrl() + "currentbuilding/documents?placeId=" + user.currentPlace + "&buildingId=" + user.currentBuilding)
        request.execute()
        request.setOnPostExecute { response ->
            val code = response?.headers?.code() ?: 0
            try {
                // A null body becomes an empty string. JSONObject rejects that with JSONException,
                // which ends in showError(null).
                val reply = JSONObject(response?.result ?: "")
                // Any 2xx code counts as success. A 404 whose body is {"userMessages":["x"]} shows
                // "x".
                if (code in 200..299) {
                    // getJSONObject and getJSONArray throw JSONException when a key is missing,
                    // which the catch below handles. The array is turned back into a string so
                    // Gson can map it to the typed list.
                    val items = reply.getJSONObject("data").getJSONArray("items").toString()
                    showDocuments(Gson().fromJson(items, object : TypeToken<ArrayList<DealStagesDocumentItem>>() {}.type))
                } else {
                    // With no userMessages array, the message is null and showError falls back to
                    // connection_error.
                    showError(reply.optJSONArray("userMessages")?.optString(0))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                showError(null)
            }
        }
    }

    private fun showDocuments(documents: ArrayList<DealStagesDocumentItem>) {
        // Each load builds a new adapter, which replaces the previous list as a whole.
        val adapter = DealStagesDocumentsAdapter(documents)
        adapter.setActionListener(object : DealStagesDocumentsAdapter.ActionListener {
            override fun openDocument(item: DealStagesDocumentItem) {
                this@DocumentsActivity.openDocument(item)
            }
        })
        binding.documentsRecycler.adapter = adapter
        showPageState(binding.root, R.id.content, progress = false, error = false)
    }

    private fun openDocument(item: DealStagesDocumentItem) {
        // A document without a url does nothing on tap.
        val url = item.url ?: return
        // The listener is registered before each open so the progress bar follows the download
        // just started.
        OpenDocumentUtils.setLoadingDocumentListener(object : LoadDocumentListener {
            override fun startLoading() {
                binding.loadingDocumentProgressBar.visibility = View.VISIBLE
            }

            override fun completeLoading() {
                binding.loadingDocumentProgressBar.visibility = View.GONE
            }

            override fun errorLoading() {
                binding.loadingDocumentProgressBar.visibility = View.GONE
            }
        })
        // Uses the application context. The file name falls back from fileName to title to
        // "document".
        OpenDocumentUtils.openDocumentFromUrl(applicationContext, url, item.fileName ?: item.title ?: "document")
    }

    private fun showError(message: String?) {
        // A null message shows the generic connection_error string.
        binding.errorText.text = message ?: getString(R.string.connection_error)
        showPageState(binding.root, R.id.content, progress = false, error = true)
    }
}
