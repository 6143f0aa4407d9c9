/*
 * Shows the management company record that the "currentcompany" request returns. onCreate applies
 * the theme, wires the back and retry buttons, and starts loadData. loadData switches to the
 * progress state. On failure it shows the error state; on success it runs fillScreen on the "data"
 * object and then shows the content. fillScreen sets the title, logo and an optional description
 * with a full-text dialog, then rebuilds the card and staff lists from their JSON arrays.
 * showState keeps the three page layouts in step.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import org.json.JSONArray
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.requestApi
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityCurrentCompanyBinding
import ru.talneren.superdom.presentation.dialog.MyAlertDialog

/**
 * About the management company (GET currentcompany): logo, description, cards, staff.
 */
class CurrentCompanyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCurrentCompanyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate and inflation, or the views come up in the
        // default theme.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCurrentCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        // The extra may be missing. fillScreen then falls back to the title sent by the server.
        binding.pageTitle.text = intent.getStringExtra("title")
        binding.goBackButton.setOnClickListener { onBackPressed() }
        // A retry repeats the whole request. fillScreen clears both lists first, so rows are not
        // duplicated.
        binding.updateButton.setOnClickListener { loadData() }
        loadData()
    }

    private fun loadData() {
        showState(progress = true)
        // The failure branch shows the fixed internet_error string. Nothing from the failure
        // itself reaches the screen.
        requestApi("currentcompany", onError = {
            binding.errorText.setText(R.string.internet_error)
            showState(error = true)
        }) { root ->
            fillScreen(root.getJSONObject("data"))
            showState()
        }
    }

    private fun fillScreen(data: JSONObject) {
        // The server title is used only when the intent supplied none, or an empty one.
        if (binding.pageTitle.text.isNullOrEmpty()) binding.pageTitle.text = data.optString("title")
        Glide.with(this).load(data.optString("logo")).into(binding.companyImage)

        val description = data.optString("description")
        // optString returns an empty string for a missing key, so an absent description hides the
        // whole block.
        if (description.isEmpty()) {
            binding.descLayout.visibility = View.GONE
        } else {
            binding.descLayout.visibility = View.VISIBLE
            // Without descriptionPreview, the full description is shown here as raw text. The
            // dialog instead passes it through Html.fromHtml and keeps only the plain text.
            binding.description.text = data.optString("descriptionPreview", description)
            // The listener captures this load's description. A later reload replaces it.
            binding.moreText.setOnClickListener {
                val dialog = MyAlertDialog(this)
                dialog.setTitle(binding.pageTitle.text.toString())
                dialog.setBody(Html.fromHtml(description).toString())
                dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
                dialog.show()
            }
        }

        binding.cardsList.removeAllViews()
        // A missing "cards" array becomes an empty one, so the loop runs zero times.
        val cards = data.optJSONArray("cards") ?: JSONArray()
        for (i in 0 until cards.length()) {
            val card = cards.getJSONObject(i)
            // Inflated with attachToRoot false so that addView below adds the row exactly once,
            // with the list's layout params.
            val view = LayoutInflater.from(this).inflate(R.layout.company_dialog_card_item, binding.cardsList, false)
            view.findViewById<TextView>(R.id.title).text = card.optString("title")
            view.findViewById<TextView>(R.id.description).text = card.optString("description")
            Glide.with(this).load(card.optString("image")).into(view.findViewById<ImageView>(R.id.image))
            // Cards whose type is "contacts" get a click handler that opens ContactsActivity with
            // the "currentcompany" prefix. Other types stay inert.
            if (card.optString("type") == "contacts") {
                view.setOnClickListener {
                    startActivity(Intent(this, ContactsActivity::class.java).putExtra("prefix", "currentcompany"))
                }
            }
            binding.cardsList.addView(view)
        }

        binding.staffList.removeAllViews()
        // A missing "users" array is likewise treated as empty.
        val users = data.optJSONArray("users") ?: JSONArray()
        for (i in 0 until users.length()) {
            val user = users.getJSONObject(i)
            val view = LayoutInflater.from(this).inflate(R.layout.current_company_staff_item, binding.staffList, false)
            Glide.with(this).load(user.optString("image")).into(view.findViewById<ImageView>(R.id.avatarImage))
            view.findViewById<TextView>(R.id.name).text = user.optString("fullName")
            view.findViewById<TextView>(R.id.role).text = user.optString("positionTitle")
            binding.staffList.addView(view)
        }
    }

    private fun showState(progress: Boolean = false, error: Boolean = false) {
        binding.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        // showState(progress = true) shows only the progress layout. showState() with no flags
        // shows only the content. The calls here pass at most one flag.
        binding.content.visibility = if (!progress && !error) View.VISIBLE else View.GONE
    }
}
