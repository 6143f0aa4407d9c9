package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * A document of a project; file is the downloadable file.
 */
data class ProjectDocument(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("file")
	val file: DocumentFile
) {
	/**
	 * The downloadable file of a document, given by its url and file name.
	 */
	data class DocumentFile(

		@field:SerializedName("url")
		val url: String,

		@field:SerializedName("name")
		val name: String
	)
}
