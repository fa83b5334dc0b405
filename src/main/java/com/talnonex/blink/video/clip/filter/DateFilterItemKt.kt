/*
 * Turns an optional epoch timestamp into a date label.
 */
@file:JvmName("DateFilterItemKt")

package com.talnonex.blink.video.clip.filter

import com.talnonex.blink.common.util.longDateFormat
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

 fun Long?.formatDateForDisplay(): String {
    // Null gives an empty string; the date is taken in UTC, so it may differ from the local date
    // near midnight.
    return if(this != null) OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC).longDateFormat  else ""
}
