/*
 * Implements ResourceManager by passing each string lookup straight to the held Context.
 */
package ru.talneren.superdom.data.db

import android.content.Context
import ru.talneren.superdom.data.db.boundary.ResourceManager

class BaseResourceManger(private val context: Context) : ResourceManager {

    override fun getString(stringResId: Int): String {
        return context.getString(stringResId)
    }
}
