package com.talnonex.blink.video.clip

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Utility functions for date operations in the clip list.
 */
object ClipDateUtils {
    /**
     * No year appears, so dates a year apart format the same, e.g. "Monday, January 15".
     */
    private const val DAY_OF_WEEK_MONTH_DAY_PATTERN = "EEEE, MMMM d"

    /**
     * Converts a clip's creation timestamp to a LocalDate in the system timezone.
     *
     * @param createdAt ISO 8601 formatted timestamp string
     * @return LocalDate representing the date when the clip was created
     */
    fun getLocalDate(createdAt: String?): LocalDate {
        // Only a null timestamp falls back to today; malformed text makes parse throw
        // DateTimeParseException instead.
        return createdAt?.let {
            OffsetDateTime.parse(it)
                ?.atZoneSameInstant(ZoneId.systemDefault())
                ?.toLocalDate()
        } ?: LocalDate.now()
    }

    /**
     * Gets the current date in the system timezone.
     *
     * @return LocalDate representing today's date
     */
    fun getTodayDate(): LocalDate {
        return OffsetDateTime.now(ZoneId.systemDefault()).toLocalDate()
    }

    /**
     * Formats a LocalDate for display in the clip list header.
     *
     * @param localDate The date to format
     * @return Formatted date string (e.g., "Monday, January 15")
     */
    fun formatDate(localDate: LocalDate): String {
        return localDate.format(
            DateTimeFormatter.ofPattern(DAY_OF_WEEK_MONTH_DAY_PATTERN, Locale.getDefault())
        )
    }

    /**
     * Converts an ISO 8601 timestamp to a localized time string.
     *
     * @param createdAt ISO 8601 formatted timestamp string
     * @return Formatted time string in the user's locale
     */
    fun getLocalizedTime(createdAt: String): String {
        // Non-null only, and malformed input throws. The instant moves to the device zone before
        // formatting, so "2024-01-15T23:30Z" shows as 00:30 in UTC+1.
        return OffsetDateTime.parse(createdAt)
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalTime()
            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
    }
}
