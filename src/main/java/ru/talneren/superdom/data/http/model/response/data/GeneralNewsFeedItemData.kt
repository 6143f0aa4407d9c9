/*
 * Models one general news feed entry parsed by Gson, typed as NewsFeedItemData so it fits lists of
 * that base type.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * isViewed and reactions are vars, so they can be changed in place after parsing. Date arrives as
 * a Long.
 */
data class GeneralNewsFeedItemData(
    @SerializedName("newsFeedTypeName")
    val newsFeedTypeName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("preview")
    val preview: String,
    @SerializedName("date")
    val date: Long,
    @SerializedName("isViewed")
    var isViewed: Boolean,
    @SerializedName("isFinished")
    val isFinished: Boolean,
    @SerializedName("image")
    val image: String,
    @SerializedName("newsFeedTypeTitle")
    val newsFeedTypeTitle: String,
    @SerializedName("reactions")
    var reactions: ArrayList<ReactionItemData>,
    @SerializedName("isFixed")
    val isFixed: Boolean,
) : NewsFeedItemData()
