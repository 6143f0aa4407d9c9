/*
 * Lists the promotions of one building project. It requests the public-zone news feed from the
 * first row, using the project id taken from the intent. It keeps only entries whose
 * newsFeedTypeName is promotion, converts them with Gson into PromotionItem objects and shows them
 * in a list. showState switches between progress, error and content, and the update button repeats
 * the whole request. Tapping a card opens NewsfeedDetailsActivity for that promotion.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.http.requestApi
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.PromotionItem
import ru.talneren.superdom.databinding.ActivityPromotionBinding
import ru.talneren.superdom.presentation.adapter.PromotionCardOnClickListener
import ru.talneren.superdom.presentation.adapter.PromotionListAdapter

/**
 * Promotions of a project: the promotion entries of the public-zone news feed for it; a card
 * opens the promotion.
 */
class PromotionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPromotionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { loadData() }
        binding.rvPromotionList.layoutManager = LinearLayoutManager(this)
        loadData()
    }

    private fun loadData() {
        showState(progress = true)
        requestApi(
            "publiczone/newsfeed?fromRow=0&buildingProjectId=" + (intent.getStringExtra(PROJECT_BUILDING_ID) ?: ""),
            onError = {
                binding.errorText.setText(R.string.internet_error)
                showState(error = true)
            }
        ) { root ->
            val items = root.getJSONObject("data").optJSONArray("items") ?: JSONArray()
            val promotions = JSONArray()
            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                // optString returns an empty string for entries with no type, so those entries are
                // dropped along with every other non-promotion type.
                if (item.optString("newsFeedTypeName") == "promotion") promotions.put(item)
            }
            showPromotions(
                Gson().fromJson(promotions.toString(), object : TypeToken<ArrayList<PromotionItem>>() {}.type)
            )
        }
    }

    private fun showPromotions(promotions: ArrayList<PromotionItem>) {
        // The placeholder appears over an empty list. showState still shows the content layout.
        binding.placeholderLayout.visibility = if (promotions.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is created on each load, replacing the previous list entirely.
        val adapter = PromotionListAdapter(promotions)
        adapter.setPromotionCardOnClickListener(object : PromotionCardOnClickListener {
            override fun onClick(promotionItem: PromotionItem) {
                startActivity(
                    Intent(this@PromotionActivity, NewsfeedDetailsActivity::class.java)
                        .putExtra("targetId", promotionItem.id)
                        .putExtra("entityName", "promotion")
                        .putExtra("title", promotionItem.newsFeedTypeTitle)
                        .putExtra("fromPubliczone", true)
                )
            }
        })
        binding.rvPromotionList.adapter = adapter
        showState()
    }

    /**
     * With no arguments only the content shows. progress=true shows only progress, and error=true
     * shows only the error layout.
     */
    private fun showState(progress: Boolean = false, error: Boolean = false) {
        binding.progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (error) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (!progress && !error) View.VISIBLE else View.GONE
    }

    companion object {
        private const val PROJECT_BUILDING_ID = "projectBuildingId"

        /**
         * The project id stored here becomes the buildingProjectId query parameter in loadData.
         */
        fun getActivityIntentAllPromotion(context: Context, projectBuildingId: String): Intent {
            return Intent(context, PromotionActivity::class.java).putExtra(PROJECT_BUILDING_ID, projectBuildingId)
        }
    }
}
