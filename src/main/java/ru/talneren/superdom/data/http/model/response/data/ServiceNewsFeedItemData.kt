/*
 * Describes one service news entry in a feed. As a NewsFeedItemData subtype, it can be passed
 * wherever that base type is expected.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class ServiceNewsFeedItemData(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("preview")
    val preview: String,
    @SerializedName("previewImage")
    val previewImage: String,
    @SerializedName("date")
    val date: Long,
    @SerializedName("isViewed")
    val isViewed: Boolean,
) : NewsFeedItemData()
