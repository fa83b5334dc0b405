package com.talnonex.blink.home.utils

import android.content.Context

import com.talnonex.blink.R

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

/**
 * Converts a timestamp provided into a human readable sting paired with the corresponding content
 * description.
 *
 * @param epochSeconds epoch seconds
 * @return pair of human readable timestamp string and corresponding content description
 */
fun Context.getElapsedTimeSinceEpochStringAndContentDesc(epochSeconds: Long): Pair<String, String>? =
    getElapsedTimeSinceEpochResIds(epochSeconds)?.let { (stringRes, pluralsRes, num) ->
        val args = arrayOf(num)
        // The one count fills both strings and also picks the plural form.
        getString(stringRes, *args) to resources.getQuantityString(pluralsRes, num, *args)
    }

/**
 * Returns the largest unit with a whole count above zero, checking days, then hours, minutes and
 * seconds. Example: 90 minutes ago gives hours with 1. Returns null for a timestamp that is now or
 * in the future.
 */
fun getElapsedTimeSinceEpochResIds(epochSeconds: Long): Triple<Int, Int, Int>? {
    // Both times are taken in UTC, so the device time zone does not change the difference.
    val localDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneOffset.UTC)
    val now = LocalDateTime.now(ZoneOffset.UTC)

    return ChronoUnit.DAYS.between(localDateTime, now).takeIf { it > 0 }?.let {
        Triple(R.string.x_d_ago, R.plurals.x_days_ago, it.toInt())
    } ?: ChronoUnit.HOURS.between(localDateTime, now).takeIf { it > 0 }?.let {
        Triple(R.string.x_h_ago, R.plurals.x_hours_ago, it.toInt())
    } ?: ChronoUnit.MINUTES.between(localDateTime, now).takeIf { it > 0 }?.let {
        Triple(R.string.x_m_ago, R.plurals.x_minutes_ago, it.toInt())
    } ?: ChronoUnit.SECONDS.between(localDateTime, now).takeIf { it > 0 }?.let {
        Triple(R.string.x_s_ago, R.plurals.x_seconds_ago, it.toInt())
    }
}
