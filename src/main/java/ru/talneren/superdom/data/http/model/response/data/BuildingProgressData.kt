/*
 * Gson model of construction progress that turns raw server values into display forms: a percent
 * string and an Android colour resource.
 */
package ru.talneren.superdom.data.http.model.response.data

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName

import ru.talneren.superdom.R

data class BuildingProgressData(
    @field:SerializedName("constructionProgressColor")
    private val constructionProgressColor: String,

    @field:SerializedName("release")
    val release: String,

    @field:SerializedName("constructionProgress")
    val constructionProgress: Int,
) {
    /**
     * Recomputed on each access; a progress of 45 gives "45%".
     */
    val constructionProgressText get() = "$constructionProgress%"

    val color: Int
        @ColorRes get() = run {
            // Maps the server colour name to a resource id; any unknown name also falls back to
            // gray60.
            when (constructionProgressColor) {
                "gray60" -> R.color.gray60
                "accent-brand" -> R.color.colorPrimary
                "accent-green60" -> R.color.accent_green60
                else -> R.color.gray60
            }
        }
}
