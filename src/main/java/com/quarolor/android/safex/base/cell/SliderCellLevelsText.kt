/*
 * Draws one single-line, ellipsized text per level. All of them share one remembered font size,
 * which starts at the theme's bodySmallMedium size. Each text's layout callback passes its layout
 * result and the current size to getFittedFontSize and stores what comes back, so any one label's
 * layout can change the size that every label uses.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.quarolor.android.safex.base.internal.getFittedFontSize
import unnamed.SafeTheme

internal class SliderCellLevelsText(
    private val levels: List<String>
) {

    @Composable
    operator fun invoke() {
        val bodySmall = SafeTheme.typography.bodySmallMedium
        val bodySmallFontSizeState: MutableState<TextUnit> = remember { mutableStateOf(bodySmall.fontSize) }
        levels.forEach { level ->
            Text(
                level,
                style = bodySmall,
                color = SafeTheme.colors.contentBase,
                fontSize = bodySmallFontSizeState.value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = { item ->
                    bodySmallFontSizeState.value = getFittedFontSize(
                        item, bodySmallFontSizeState.value
                    )
                }
            )
        }
    }
}
