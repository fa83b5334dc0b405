/*
 * Models one end of a schedule range as either display text or a moment in time. Both cases keep
 * their value private, so callers render one by passing a formatter to toHumanReadable.
 */
package com.quarolor.android.safe.card.schedule

import androidx.annotation.StringRes
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText
import java.util.Date
import com.quarolor.safe.core.common.Text as SafeText

sealed class RangeEntity {

    class Text private constructor(private val text: SafeText) : RangeEntity() {
        constructor(text: String) : this(rawText(text))
        constructor(@StringRes text: Int) : this(resourceText(text))
        constructor(@StringRes text: Int, vararg args: Any) : this(resourceText(text, *args))

        internal fun toHumanReadable(format: (SafeText) -> String): String = format(text)

        /**
         * Equality and hashing use only the wrapped SafeText, so whether two Text values match
         * depends on how SafeText defines equality.
         */
        override fun equals(other: Any?): Boolean = other is Text && text == other.text

        override fun hashCode(): Int = text.hashCode()
    }

    data class Time(private val time: Date) : RangeEntity() {
        internal fun toHumanReadable(format: (Date) -> String): String = format(time)
    }
}
