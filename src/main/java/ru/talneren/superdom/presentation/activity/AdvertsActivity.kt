package ru.talneren.superdom.presentation.activity

import android.os.Bundle

import org.json.JSONArray

/**
 * The house adverts board (Info card "adverts", push "advert"): GET adverts, one row per advert
 * (title; price and description).
 */
class AdvertsActivity : SimplePageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pageTitle.text = "Объявления"
    }

    override fun loadData() {
        request("GET", "adverts", null) { data ->
            binding.container.removeAllViews()
            val items = data.optJSONArray("items") ?: JSONArray()
            if (items.length() == 0) addRow("Объявлений пока нет", "")
            for (i in 0 until items.length()) {
                val advert = items.getJSONObject(i)
                val price = advert.optString("price")
                val value = listOf(if (price.isEmpty()) "" else "$price ₽", advert.optString("description"))
                    .filter { it.isNotEmpty() }.joinToString("\n")
                addRow(advert.optString("title"), value)
            }
        }
    }
}
