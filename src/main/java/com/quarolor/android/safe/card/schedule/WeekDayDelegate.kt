/*
 * Turns a set of day numbers into a pair of strings: the visible text first and the content
 * description second. DaysUtils supplies the day order, the day names and the weekend and workday
 * sets.
 */
package com.quarolor.android.safe.card.schedule

import android.content.res.Resources
import com.quarolor.android.safe.card.R
import com.quarolor.safe.core.time.DaysUtils

object WeekDayDelegate {

    private const val DAYS_IN_WEEK = 7

    /**
     * Any set with seven entries returns the every-day string in both halves, without checking
     * which values it holds.
     */
    fun getHumanReadableDays(resources: Resources, days: Set<Int>): Pair<String, String> = if (days.size == DAYS_IN_WEEK) {
        val everyDay = resources.getString(R.string.safe_card_schedule_every_day)
        everyDay to everyDay
    } else {
        val daysUtils = DaysUtils(resources)

        // Joins the names of the sorted days with two spaces between them
        fun twoSpaceSeparated(nameOf: (Int) -> String): String = buildString {
            for (day in daysUtils.sortDays(days)) {
                append(nameOf(day))
                append("  ")
            }
        }.trimEnd()

        // The match uses set equality, so element order does not matter, and a set equal to the
        // weekends or workdays set gets that one label in both halves.
        when (days) {
            daysUtils.getWeekends() -> resources.getString(R.string.safe_card_schedule_weekends).let { it to it }
            daysUtils.getWorkdays() -> resources.getString(R.string.safe_card_schedule_weekdays).let { it to it }
            else -> {
                // Short names go into the visible text and full names into the description, and
                // trimEnd removes the two spaces after the last name.
                val selectedText = twoSpaceSeparated { day -> daysUtils.getShortWeekdayNames()[day] }
                val contentDescription = twoSpaceSeparated { day -> daysUtils.getFullWeekdayNames()[day] }
                selectedText to contentDescription
            }
        }
    }
}
