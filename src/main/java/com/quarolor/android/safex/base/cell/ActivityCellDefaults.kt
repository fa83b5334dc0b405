/*
 * Supplies cached default time formatters and a highlighter for activity cells, where remember
 * keeps each instance across recompositions until its keys change. The date-time formatter reuses
 * the time-only formatter, joining a numeric date without year to its output with a comma.
 */
package com.quarolor.android.safex.base.cell

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import unnamed.SafeTheme

object ActivityCellDefaults {
    val HighlightStartDelay: Duration = 1.seconds
    val HighlightDuration: Duration = 250.milliseconds

    @Composable
    fun rememberTimeFormatter(): ActivityCell.DateTimeFormatter {
        val context = LocalContext.current
        // Keyed on the context, so a new context yields a formatter bound to it.
        return remember(context) {
            ActivityCell.DateTimeFormatter {
                DateUtils.formatDateTime(context, it.toEpochMilli(), DateUtils.FORMAT_SHOW_TIME)
            }
        }
    }

    @Composable
    fun rememberDateTimeFormatter(): ActivityCell.DateTimeFormatter {
        val context = LocalContext.current
        val formatter = rememberTimeFormatter()
        // Keyed only on context, which is safe because the captured time formatter is keyed on the
        // same context and changes with it.
        return remember(context) {
            ActivityCell.DateTimeFormatter { instant ->
                val date = DateUtils.formatDateTime(
                    context,
                    instant.toEpochMilli(),
                    DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_YEAR)
                val time = formatter.format(instant)
                "$date, $time"
            }
        }
    }

    @Composable
    fun rememberHighlighter(
        highlightColor: Color = SafeTheme.colors.primaryMuted,
        backgroundColor: Color = SafeTheme.colors.surface
    ): ActivityCell.Highlighter {
        // Rebuilt only when either color changes, such as after a theme switch.
        return remember(highlightColor, backgroundColor) {
            ActivityCell.Highlighter(highlightColor, backgroundColor)
        }
    }
}
