/*
 * Lets callers fetch strings by resource id without holding a Context themselves.
 */
package ru.talneren.superdom.data.db.boundary

interface ResourceManager {
    fun getString(stringResId: Int): String

}
