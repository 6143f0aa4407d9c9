/*
 * Holds a form reply with one field; postMessage stays null when the JSON lacks it.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.PostMessage

data class CallbackFormSendData(

	@field:SerializedName("postMessage")
	val postMessage: PostMessage? = null
)
