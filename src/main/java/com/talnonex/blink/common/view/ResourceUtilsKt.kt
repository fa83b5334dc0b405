/*
 * Formats durations as localized phrases built from plural resources, and builds an
 * android.resource URI for a raw sound.
 */
@file:JvmName("ResourceUtilsKt")

package com.talnonex.blink.common.view

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.RawRes
import com.talnonex.blink.R

fun Resources.getHoursAndMinutesString(snoozeTimeRemainingInMinutes: Int?): String {
    // Splits the total minutes with integer division and remainder, so 135 becomes 2 hours and 15
    // minutes; null falls through to the empty_string resource.
    val totalHours = snoozeTimeRemainingInMinutes?.let {
        getHoursAndMinutesString(
            it / 60,
            it % 60,
        )
    }
    return totalHours ?: getString(R.string.empty_string)
}

fun Resources.getHoursAndMinutesString(hours: Int, minutes: Int): String {
    val hourStr = getQuantityString(R.plurals.x_hrs, hours, hours)
    val minsStr = getQuantityString(R.plurals.x_minutes, minutes, minutes)

    // Zero minutes is checked first, so 0 hours and 0 minutes yields the hours plural for 0, not
    // the minutes one.
    return when {
        minutes == 0 -> hourStr
        hours == 0 -> minsStr
        else -> getString(
            R.string.x_hours_and_y_minutes,
            hourStr,
            minsStr
        )
    }
}

fun Resources.getMinutesAndSecondsString(minutes: Int, seconds: Int): String {
    val minuteStr = getQuantityString(R.plurals.x_minutes, minutes, minutes)
    val secStr = getQuantityString(R.plurals.x_seconds, seconds, seconds)
    return when {
        minutes == 0 -> secStr
        seconds == 0 -> minuteStr
        else -> getString(R.string.x_minutes_and_y_seconds, minuteStr, secStr)
    }
}

fun Resources.getSoundUri(@RawRes soundId: Int): Uri =
    Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(getResourcePackageName(soundId))
        .appendPath(getResourceTypeName(soundId))
        .appendPath(getResourceEntryName(soundId))
        .build()
