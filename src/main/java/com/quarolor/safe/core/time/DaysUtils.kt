/*
 * Answers week questions for the locale of the given Resources: weekend and workday numbers, day
 * ordering from the locale's first day, and weekday names. The ICU calendar and symbols are built
 * on first use, then cached, so later calls keep that locale.
 */
package com.quarolor.safe.core.time

import android.content.res.Resources
import android.icu.util.Calendar
import androidx.core.os.ConfigurationCompat
import java.text.DateFormatSymbols
import java.util.Locale

class DaysUtils(private val resources: Resources) {
    private var symbolsInstance: DateFormatSymbols? = null
    private var calendarInstance: Calendar? = null

    private fun getCurrentLocale(resources: Resources): Locale =
        ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()

    private fun getIcuCalendar(): Calendar =
        calendarInstance ?: Calendar
            .getInstance(getCurrentLocale(resources))
            .also {
                calendarInstance = it
            }

    private fun getSymbols(): DateFormatSymbols =
        symbolsInstance ?: DateFormatSymbols.getInstance(getCurrentLocale(resources)).also {
            symbolsInstance = it
        }

    /**
     * Holds only the onset and cease days, so a one-day weekend gives one element; numbers are
     * Calendar day constants, 1 for Sunday through 7.
     */
    fun getWeekends(): Set<Int> = getIcuCalendar().getWeekData().let {
        setOf(it.weekendOnset, it.weekendCease)
    }

    fun getWorkdays(): Set<Int> =
        (1..DAYS_IN_WEEK).subtract(getWeekends()).toSet()

    fun sortDays(days: Iterable<Int>): List<Int> {
        val firstDayOfWeek = java.util.Calendar.getInstance(
            getCurrentLocale(resources)
        ).firstDayOfWeek
        // Keys each day by its distance after the first day: with Monday (2) first, Sunday (1)
        // gets -1 + 7 = 6 and sorts last.
        return days.sortedBy {
            (it - firstDayOfWeek).let { index -> if (index < 0) index + DAYS_IN_WEEK else index }
        }
    }

    fun getShortWeekdayNames(): Array<String> = getSymbols().shortWeekdays


    fun getFullWeekdayNames(): Array<String> = getSymbols().weekdays

    companion object {
        private const val DAYS_IN_WEEK = 7
    }
}
