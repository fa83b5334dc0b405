package com.talnonex.blink.apphome.ui.cliplist

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle

/**
 * Utility object for handling date and time formatting related to clips.
 */
object ClipListUtils {
    private const val DAYS_AGO_TO_CUTOFF = 6L
    private const val DAYS_AGO_TO_YESTERDAY = 1L
    /**
     * Formats the creation date and time of a clip.
     *
     * @param createdAt The raw creation date and time string of the clip.
     * @param todayString The localized string for "Today".
     * @param yesterdayString The localized string for "Yesterday".
     * @return A [Pair] containing the formatted date and time.
     */
    fun formatCreationDateAndTime(createdAt: String, todayString: String, yesterdayString: String): Pair<String, String> {
        // Needs an ISO-8601 string with an offset, or parse throws. Converting to the device zone
        // makes the day checks below use the user's local calendar day.
        val dateTime = OffsetDateTime.parse(createdAt)
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
        return formatCreationDateAndTime(dateTime, todayString, yesterdayString)
    }

    private fun formatCreationDateAndTime(dateTime: LocalDateTime, todayString: String, yesterdayString: String): Pair<String, String> {
        // Uses the system default zone, the same zone as the conversion in the public overload.
        val today = LocalDate.now()
        val cutoffDate = today.minusDays(DAYS_AGO_TO_CUTOFF)
        val yesterday = today.minusDays(DAYS_AGO_TO_YESTERDAY)

        val creationDate = dateTime.toLocalDate()
        // Branch order matters. If today is the 10th, the cutoff is the 4th. The 3rd or earlier,
        // and any future date, get a short date. The 4th to the 8th get a weekday name, the 9th
        // gets the yesterday string and the 10th gets the today string.
        val formattedDate = when {
            creationDate.isBefore(cutoffDate) -> {
                dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
            }
            creationDate.isAfter(today) -> {
                dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
            }
            creationDate.isEqual(today) -> {
                todayString
            }
            creationDate.isEqual(yesterday) -> {
                yesterdayString
            }
            else -> {
                dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            }
        }

        val formattedTime = dateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

        return Pair(formattedDate, formattedTime)
    }

    /**
     * Formats the date and time of a clip.
     *
     * @param createdAt The raw creation date and time string of the clip.
     * @return A [Pair] containing the formatted date and time.
     */
    fun getDateAndTime(createdAt: String): Pair<String, String?> {
        val dateTime = OffsetDateTime.parse(createdAt)
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()

        val formattedDate = dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        val formattedTime = dateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

        return Pair(formattedDate, formattedTime)
    }
}
