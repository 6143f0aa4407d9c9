package ru.talneren.superdom.core.page

import androidx.core.content.ContextCompat
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication

/**
 * The app's accent colour.
 */
object ThemeColorUtil {

    @JvmStatic
    fun getPrimaryColor(): Int = ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary)

    /**
     * The JVM name keeps this getter from clashing with getPrimaryColor(). Each read fetches the
     * colour again.
     */
    val primaryColor: Int
        @JvmName("primaryColor") get() = getPrimaryColor()
}
