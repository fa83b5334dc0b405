@file:JvmName("DateFilterItemKt")

package com.talnonex.blink.video.clip.filter

import com.talnonex.blink.common.util.getLongDateFormat
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

 fun Long?.formatDateForDisplay(): String {
    // Formats in UTC, not the device zone. Null or an unformattable date gives "".
    return if(this != null) getLongDateFormat(OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)) ?: ""  else ""
}
