/*
 * Room type converter that stores OffsetDateTime values as ISO-8601 strings with an offset and
 * parses them back, passing null through unchanged in both directions.
 */
package com.talnonex.blink.db

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object OffsetDateTimeConverter {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @JvmStatic
    @TypeConverter
    fun fromOffsetDateTime(datetime: OffsetDateTime?): String? {
        return datetime?.format(formatter)
    }

    @JvmStatic
    @TypeConverter
    fun toOffsetDateTime(datetime: String?): OffsetDateTime? {
        return datetime?.let {
            // parse reads the same ISO offset format the formatter writes, so stored values
            // round-trip; any other text throws DateTimeParseException.
            OffsetDateTime.parse(datetime)
        }
    }
}
