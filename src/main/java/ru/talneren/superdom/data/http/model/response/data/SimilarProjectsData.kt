/*
 * Wraps the project list Gson reads from the items key. It is null when the key is absent.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.items.ProjectItem

data class SimilarProjectsData(

	@field:SerializedName("items")
	val items: List<ProjectItem>? = null
)
