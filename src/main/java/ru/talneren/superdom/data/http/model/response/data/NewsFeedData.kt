/*
 * Wraps one page of news feed items from JSON, with nextRow defaulting to 0.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * The type bound allows only items that extend NewsFeedItemData.
 */
data class NewsFeedData<NewsFeedDataType : NewsFeedItemData>(
    @SerializedName("nextRow")
    val nextRow: Int = 0,
    @SerializedName("items")
    val items: ArrayList<NewsFeedDataType> = arrayListOf()
)
