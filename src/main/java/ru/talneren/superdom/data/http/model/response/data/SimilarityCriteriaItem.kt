/*
 * Carries one similarity criterion of a project, and every field may be absent.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

data class SimilarityCriteriaItem(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null
)
