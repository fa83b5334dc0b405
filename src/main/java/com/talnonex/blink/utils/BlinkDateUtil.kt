/*
 * Renders offset date-times as localized dates in the device's default zone, short style for
 * subscription cycles and long style for trial ends.
 */
package com.talnonex.blink.utils

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

object BlinkDateUtil {

    fun formatSubscriptionCycleAtDate(cycleAtDate: OffsetDateTime): String =
        cycleAtDate
            .atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))

    /**
     * Converting to the local zone can shift the day: 23:30 at offset zero shows as the next day
     * in a UTC+2 zone.
     */
    fun formatTrialExpirationDate(expirationDate: OffsetDateTime): String =
        expirationDate
            .atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))

    /**
     * Needs ISO offset date-time text and throws DateTimeParseException otherwise, then reuses the
     * OffsetDateTime overload.
     */
    fun formatTrialExpirationDate(expirationDate: String) =
        OffsetDateTime.parse(expirationDate)
            .let { formatTrialExpirationDate(it) }
}
