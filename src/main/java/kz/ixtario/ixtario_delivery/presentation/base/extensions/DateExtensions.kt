/*
 * Date helpers: formatting in the device's default locale, checking whether a date falls in the
 * current calendar week, and parsing that returns null instead of throwing.
 */
package kz.ixtario.ixtario_delivery.presentation.base.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A new formatter is built on each call, with a SimpleDateFormat pattern such as "dd.MM.yyyy".
 */
fun Date.format(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * True only when both week of year and week-based year match today, using the default calendar's week rules.
 */
fun Date.isDateInCurrentWeek(): Boolean {
    val currentCalendar = Calendar.getInstance()
    val currentWeek = currentCalendar[Calendar.WEEK_OF_YEAR]
    val currentYear = currentCalendar.weekYear
    val targetCalendar = Calendar.getInstance()
    targetCalendar.time = this
    val targetWeek = targetCalendar[Calendar.WEEK_OF_YEAR]
    val targetYear = targetCalendar.weekYear
    return currentWeek == targetWeek && currentYear == targetYear
}

fun SimpleDateFormat.parseSafe( dateString: String): Date? {
    return try {
        this.parse(dateString)
    } catch (e: ParseException) {
        // Only ParseException becomes null; other exceptions still propagate to the caller.
        null
    }
}
