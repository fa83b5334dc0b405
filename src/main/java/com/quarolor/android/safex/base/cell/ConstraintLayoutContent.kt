/*
 * Builds one slider row inside a ConstraintLayout scope. The row has an optional leading icon,
 * then the slider, which is segmented when steps is non-zero. Level labels can sit under the
 * slider, and an icon or a short text can sit at the end. The instance itself is the composable
 * content. Each time it is invoked it marks the tracker state, resets the scope and creates fresh
 * references. It then places each element with a remembered constraint block. At the end it
 * compares the scope's helpers hash with the value from before the reset and reports a change
 * through onHelpersChanged.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quarolor.android.safex.base.internal.getFittedFontSize
import com.quarolor.android.safex.base.slider.SegmentedSlider
import com.quarolor.android.safex.base.slider.SliderColors
import com.quarolor.android.safex.base.slider.Slider
import unnamed.SafeTheme
import kotlin.ranges.ClosedFloatingPointRange

/**
 * All inputs are fixed at construction and read again on every invocation. Any change to what the
 * row shows therefore needs a new instance.
 */
internal class ConstraintLayoutContent(

    private val contentTracker: MutableState<Unit>,

    private val scope: ConstraintLayoutScope,

    private val onHelpersChanged: () -> Unit,

    private val startIcon: @Composable (() -> Unit)?,

    private val endIcon: @Composable (() -> Unit)?,

    private val endText: String?,

    private val steps: Int?,

    private val value: Float,

    private val onValueChange: (Float) -> Unit,

    private val enabled: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val defaultValue: Float?,
    private val sliderColors: SliderColors,
    private val onValueChangeFinished: (() -> Unit)?,

    private val levels: List<String?>?,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Mark the content as recomposed.
        contentTracker.value = Unit

        // Recreate references and constrainAs modifiers for this composition.
        val previousHelpersHashCode = scope.helpersHashCode
        // The helpers hash is read before reset so it can be compared at the end of this
        // composition, after the constraints are rebuilt.
        scope.reset()
        // All four references are created on every composition, whether or not the optional
        // elements exist. endIconRef also serves the end text.
        val (slider, startIconRef, levelRow, endIconRef) = scope.createRefs()

        with(scope) {
            if (startIcon != null) {
                Box(
                    modifier =
                    Modifier
                        .size(24.dp)
                        .constrainAs(startIconRef, remember { iconConstraint() }),
                    contentAlignment = Alignment.TopStart,
                ) {
                    startIcon()
                }
            }

            val modifier =
                Modifier
                    .height(32.dp)
                    .constrainAs(
                        ref = slider,
                        constrainBlock = remember(startIcon, startIconRef, endIcon, endIconRef, endText) {
                            sliderModifier(
                                startIcon,
                                startIconRef,
                                endIcon,
                                endIconRef,
                                endText,
                            )
                        },
                    )
            // A null steps or 0 selects the continuous Slider, while steps = 4 selects
            // SegmentedSlider. Both receive the same constrained modifier and callbacks.
            if (steps != null && steps != 0) {
                SegmentedSlider(
                    value = value,
                    steps = steps,
                    customModifier = modifier,
                    enabled = enabled,
                    valueRange = valueRange,
                    defaultValue = defaultValue,
                    sliderColors = sliderColors,
                    onValueChangeFinished = onValueChangeFinished,
                    onValueChange = onValueChange,
                )
            } else {
                Slider(
                    value = value,
                    customModifier = modifier,
                    enabled = enabled,
                    valueRange = valueRange,
                    defaultValue = defaultValue,
                    sliderColors = sliderColors,
                    onValueChangeFinished = onValueChangeFinished,
                    onValueChange = onValueChange,
                )
            }

            // Labels are laid out only when the list has at least one entry. Null entries stay in
            // the list passed to levelsContent.
            if (!levels.isNullOrEmpty()) {
                LevelsLayout(
                    modifier =
                    Modifier
                        .padding(top = 4.dp)
                        .constrainAs(
                            ref = levelRow,
                            constrainBlock = remember(slider) { levelsConstraint(slider) },
                        ),
                    content = levelsContent(levels),
                )
            }

            if (endIcon != null) {
                Box(
                    modifier =
                    Modifier
                        .size(24.dp)
                        .constrainAs(endIconRef, remember { endIconConstraint() }),
                    contentAlignment = Alignment.TopStart,
                ) {
                    endIcon()
                }
            }

            // The end text takes the endIconRef slot, so it occupies the same trailing position as
            // an end icon would.
            if (endText != null && endText.isNotEmpty()) {
                val text = endText.toString()
                val textStyle = SafeTheme.typography.bodySmallMedium
                Text(
                    text = text,
                    modifier =
                    Modifier
                        .width(32.dp)
                        .constrainAs(
                            endIconRef,
                            remember(slider) { endTextConstraint(slider) },
                        ),
                    color = SafeTheme.colors.contentBase,
                    fontSize =
                    getFittedFontSize(
                        text,
                        32.dp,
                        textStyle,
                        18.dp,
                    ),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }

        // onHelpersChanged is scheduled through SideEffect, so it runs after this composition is
        // applied, and only when the hash differs from the one read before reset.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
