/*
 * Reads the board for the user's current place and building with requestApi and rebuilds a plain
 * LinearLayout of views from the answer. The answer's categories are kept in a field, because both
 * the grouping in show and the create button's category dialog read them. Loading runs from
 * onResume, which also covers the first showing, while onCreate only opens the advert named in the
 * intent.
 */
package ru.talneren.superdom.presentation.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONArray
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.requestApi
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityAdvertsCategoryBinding
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.showPageState

/**
 * The house adverts board (Info card "adverts", push "advert" with its "targetId"): GET adverts,
 * the adverts under their categories' headings; an advert opens its page, and a new one is placed
 * in a category. The board is read again each time it is shown, so a sent advert appears on it.
 */
class AdvertsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAdvertsCategoryBinding
    /**
     * Categories from the last successful load, in the server's order; the headings and the create
     * dialog both follow that order.
     */
    private var categories = JSONArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAdvertsCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { loadData() }
        binding.pageTitle2.text = MyApplication.getInstance().user_2.currentPlaceAddress
        val targetId = intent.getStringExtra("targetId")
        // Only on the first creation, so recreating the activity, e.g. after a rotation, does not
        // open the advert again.
        if (savedInstanceState == null && !targetId.isNullOrEmpty()) openAdvert(targetId)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        state(progress = true)
        val user = MyApplication.getInstance().user_2
        // The board is requested by the current place and building ids of the stored user.
        requestApi("adverts?placeId=" + user.currentPlace + "&buildingId=" + user.currentBuilding, onError = {
            binding.errorText.setText(R.string.internet_error)
            state(error = true)
        }) { root ->
            val data = root.getJSONObject("data")
            // Categories are replaced before show runs, since the grouping reads this field.
            categories = data.optJSONArray("categories") ?: JSONArray()
            show(data.optJSONArray("items") ?: JSONArray())
            state()
        }
    }

    private fun show(adverts: JSONArray) {
        val container = binding.rootContainer
        // Every load rebuilds the container, so it is emptied first and the create button always
        // comes first.
        container.removeAllViews()
        val create = Button(this)
        create.setText(R.string.advert_create)
        create.setOnClickListener { pickCategory() }
        container.addView(create, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.toDP(48)))
        if (adverts.length() == 0) text(getString(R.string.adverts_empty), 15f, false)
        // Each category gets a heading and then its adverts, matched by advertCategoryId. A
        // category with no adverts gets no heading, and an advert whose category is not listed
        // gets no row. For example, categories 1 and 2 with two adverts in category 2 show only
        // heading 2 and two rows.
        for (c in 0 until categories.length()) {
            val category = categories.getJSONObject(c)
            val inCategory = (0 until adverts.length()).map { adverts.getJSONObject(it) }
                .filter { it.optInt("advertCategoryId") == category.optInt("id") }
            if (inCategory.isEmpty()) continue
            text(category.optString("title"), 17f, true).setPadding(0, ScreenUtil.toDP(16), 0, ScreenUtil.toDP(4))
            for (advert in inCategory) row(advert)
        }
    }

    /** One advert: its title, price and text; a tap opens its page. */
    private fun row(advert: JSONObject) {
        val row = LinearLayout(this)
        row.orientation = LinearLayout.VERTICAL
        row.minimumHeight = ScreenUtil.toDP(48)
        row.setPadding(0, ScreenUtil.toDP(8), 0, ScreenUtil.toDP(8))
        row.addView(label(advert.optString("title"), 16f, true))
        // The price uses the same text as the advert page, so 0 or no price shows the free label.
        row.addView(label(AdvertDetailsActivity.priceText(advert.optString("price")), 14f, false))
        // The description line is added only when the description is not empty.
        advert.optString("description").takeIf { it.isNotEmpty() }?.let { row.addView(label(it, 14f, false)) }
        row.setOnClickListener { openAdvert(advert.optString("id")) }
        binding.rootContainer.addView(row)
    }

    /**
     * Unlike label, this also appends the view to the board.
     */
    private fun text(value: String, size: Float, bold: Boolean): TextView =
        label(value, size, bold).also { binding.rootContainer.addView(it) }

    private fun label(value: String, size: Float, bold: Boolean): TextView {
        val view = TextView(this)
        view.text = value
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        // Keeps the current typeface and only makes it bold.
        if (bold) view.setTypeface(view.typeface, android.graphics.Typeface.BOLD)
        return view
    }

    private fun pickCategory() {
        val titles = Array(categories.length()) { categories.getJSONObject(it).optString("title") }
        // which is a position in categories, because the dialog lists the titles in the same
        // order.
        AlertDialog.Builder(this).setTitle(R.string.advert_create).setItems(titles) { _, which ->
            val category = categories.getJSONObject(which)
            // This is not started for a result, because onResume reloads the board when the user
            // comes back.
            startActivity(AdvertCreateActivity.createIntent(this, category.optInt("id"), category.optString("title")))
        }.show()
    }

    private fun openAdvert(id: String) {
        startActivity(Intent(this, AdvertDetailsActivity::class.java).putExtra("advertId", id))
    }

    private fun state(progress: Boolean = false, error: Boolean = false) =
        showPageState(binding.root, R.id.contentLayout, progress, error)
}
