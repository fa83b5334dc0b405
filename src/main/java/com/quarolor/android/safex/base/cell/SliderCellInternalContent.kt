/*
 * Lays out a slider cell as a header row (optional top icon, title and sub text) stacked above a
 * ConstraintLayout whose contents are built by sliderCellConstraints, plus an optional bottom
 * divider. All inputs are fixed constructor values that invoke only reads. The caller must call
 * invoke from inside a Box's content and pass its BoxScope, which is used to pin the divider.
 * Paddings change with which header slots are present and whether levels is non-empty.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.slider.SliderColors
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import kotlin.ranges.ClosedFloatingPointRange
import unnamed.SafeTheme

/**
 * Every input is a private val, so showing different values means building a new instance; value
 * and the callbacks are forwarded without being read here.
 */
internal class SliderCellInternalContent(
    private val showBottomDividerWithOffset: Boolean,
    private val topIcon: (@Composable () -> Unit)?,
    private val title: (@Composable () -> Unit)?,
    private val subText: (@Composable () -> Unit)?,
    private val levels: List<String>?,
    private val startIcon: (@Composable () -> Unit)?,
    private val endIcon: (@Composable () -> Unit)?,
    private val endText: String?,
    private val steps: Int?,
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val enabled: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val defaultValue: Float?,
    private val sliderColors: SliderColors,
    private val onValueChangeFinished: () -> Unit,
) {

    @Composable
    fun invoke(cell: BoxScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                topIcon?.invoke()

                // With only a topIcon the row holds just the icon, and no text column or its 18dp
                // top padding is added.
                if (title != null || subText != null) {
                    Column(
                        modifier = Modifier.padding(
                            start = if (topIcon == null) 24.dp else 0.dp,
                            top = 18.dp,
                            end = 24.dp,
                            bottom = 0.dp,
                        ),
                    ) {

                        if (title != null) {
                            ProvideTextStyle(
                                value = SafeTheme.typography.bodyNormalMedium,
                            ) {
                                title()
                            }
                        }

                        // The 4dp spacer comes with subText, so a title alone has no gap below it
                        // and a subText alone still has 4dp above it.
                        if (subText != null) {
                            Spacer(modifier = Modifier.height(4.dp))
                            ProvideTextStyle(
                                value = SafeTheme.typography.bodySmallLight,
                            ) { subText() }
                        }
                    }
                }
            }

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .padding(
                        top = if (topIcon != null || title != null || subText != null) 8.dp else 18.dp,
                        bottom = if (levels.isNullOrEmpty().not()) 18.dp else 8.dp,
                    ),
            ) {
                // Every slider input is passed through unchanged; this class applies no checks to
                // value, steps or valueRange.
                sliderCellConstraints(
                    levels = levels,
                    startIcon = startIcon,
                    endIcon = endIcon,
                    endText = endText,
                    steps = steps,
                    value = value,
                    onValueChange = onValueChange,
                    enabled = enabled,
                    valueRange = valueRange,
                    defaultValue = defaultValue,
                    sliderColors = sliderColors,
                    onValueChangeFinished = onValueChangeFinished,
                )
            }
        }
        // The 24dp start indent matches the text's start padding when there is no top icon.
        if (this.showBottomDividerWithOffset) {
            Divider(
                modifier = with(cell) { Modifier.align(Alignment.BottomCenter) },
                startIndent = 24.dp,
            )
        }
    }
}
