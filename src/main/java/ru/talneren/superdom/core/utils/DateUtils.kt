package ru.talneren.superdom.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A timestamp in seconds as a short day and month, e.g. "5 мар".
 */
fun Long.toDayAndMonthSmallFromTimeStamp(): String =
    SimpleDateFormat("d MMM", Locale("ru")).format(Date(this * 1000))
