/*
 * Supplies the highlight timings for HistoryCell and remembered formatter and highlighter
 * instances. The date-time formatter reuses the time formatter, so a full label is a numeric date
 * without the year, then a comma and space, then the time. Each instance is created inside
 * remember, so recompositions get the same object until its keys change.
 */
package com.quarolor.android.safex.base.cell

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import unnamed.SafeTheme

/**
 * Contains useful defaults for [HistoryCell].
 */
object HistoryCellDefaults {

    /**
     * Highlight start delay.
     */
    val HighlightStartDelay = 1.seconds

    /**
     * Highlight animation duration.
     */
    val HighlightDuration = 250.milliseconds

    /**
     * Remembers default time [HistoryCell.DateTimeFormatter].
     */
    @Composable
    fun rememberTimeFormatter(): HistoryCell.DateTimeFormatter {
        val context = LocalContext.current

        // Keyed on the Context, so the formatter is rebuilt only when the provided Context
        // changes.
        return remember(context) {
            HistoryCell.DateTimeFormatter { dateTime ->
                val instant = dateTime.toEpochMilli()
                // FORMAT_SHOW_TIME alone limits the output to the time of day.
                DateUtils.formatDateTime(context, instant, DateUtils.FORMAT_SHOW_TIME)
            }
        }
    }

    /**
     * Remembers default [HistoryCell.DateTimeFormatter].
     */
    @Composable
    fun rememberDateTimeFormatter(): HistoryCell.DateTimeFormatter {
        val context = LocalContext.current
        val formatter = rememberTimeFormatter()

        // Keyed only on context even though it captures formatter; this holds because formatter is
        // remembered on the same key and changes with it.
        return remember(context) {
            HistoryCell.DateTimeFormatter { dateTime ->
                val instant = dateTime.toEpochMilli()
                val dateText = DateUtils.formatDateTime(context, instant, DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_YEAR)
                val timeText = formatter.format(dateTime)
                "$dateText, $timeText"
            }
        }
    }

    /**
     * Remembers default [HistoryCell.Highlighter].
     */
    @Composable
    fun rememberHighlighter(
        startColor: Color = SafeTheme.colors.primaryMuted,
        endColor: Color = SafeTheme.colors.surface,
    ): HistoryCell.Highlighter {

        // Both colors are keys, so a different color pair yields a new Highlighter.
        return remember(startColor, endColor) {
            HistoryCell.Highlighter(startColor, endColor)
        }
    }
}
