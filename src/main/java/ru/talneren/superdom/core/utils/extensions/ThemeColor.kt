/*
 * Resolves colors from the current theme and resources: getThemeColor reads one attribute as a
 * ColorStateList, getColorFromAttr returns a theme attribute's raw data, and getDesignSystemColor
 * maps fixed name strings onto either lookup.
 */
package ru.talneren.superdom.core.utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AttrRes
import ru.talneren.superdom.R

fun Context.getThemeColor(@AttrRes resourceId: Int): ColorStateList?
    = obtainStyledAttributes(intArrayOf(resourceId)).run {
    // Index 0 is the only attribute requested, and the typed array is recycled right after it is
    // read.
    getColorStateList(0).also { recycle() }
}

fun Context.getColorFromAttr(attribute: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, a reference attribute is followed to its final value before data is
    // read.
    theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}

fun getDesignSystemColor(name: String, context: Context? = null): Int{
    Log.d("systemcolor", name)
    // A null context or an unmatched name falls through to R.color.white.
    return when (name){
        "static_accent_orange_system_orange"-> context?.resources?.getColor(R.color.static_accent_orange_system_orange)?:R.color.white
        "static_accent_green_system_green"-> context?.resources?.getColor(R.color.static_accent_green_system_green)?:R.color.white
        "gray_gray_50"-> context?.getColorFromAttr(R.attr.gray_gray_50)?:R.color.white
        "text_primary"-> context?.getColorFromAttr(R.attr.text_primary)?:R.color.white
        "gray_gray_30"-> context?.getColorFromAttr(R.attr.gray_gray_30)?: R.color.white
        "static_accent_red_system_red"->context?.resources?.getColor(R.color.static_accent_red_system_red)?: R.color.white
        "brand_button_primary"->context?.resources?.getColor(R.color.colorPrimary)?: R.color.white
        else -> R.color.white
    }
}
