/*
 * Declares the content of a constraint-based slider cell: an optional start icon, a continuous or
 * segmented slider, an optional row of level labels under it, and an optional end icon or end
 * text. Each composition first writes the tracker state so the measure policy runs again. It then
 * marks the composition source and resets the scope before declaring constraints. The slider's
 * horizontal edges depend on which side items are present. After every successful composition, a
 * side effect signals the channel when the start and end states hold different values.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.quarolor.android.safex.base.internal.getFittedFontSize
import com.quarolor.android.safex.base.slider.SegmentedSlider
import com.quarolor.android.safex.base.slider.SliderColors
import com.quarolor.android.safex.base.slider.Slider
import kotlinx.coroutines.channels.Channel
import unnamed.SafeTheme

internal class SliderCellInternalConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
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
    private val levels: List<String>?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reassigning the tracker makes the measure policy run again for this content.
        contentTracker.value = Unit
        // Only an unset source is changed, so any source already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's references and constraints so that the four refs below are
        // declared afresh on each recomposition.
        scope.reset()
        val (slider, startIconBox, levelLabels, endIconBox) = scope.createRefs()

        with(scope) {
            startIcon?.let { icon ->
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .constrainAs(startIconBox) {
                            // Inside constrainAs, start, end, top and bottom are the receiver's
                            // anchors, not the class's start and end states.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                ) {
                    icon()
                }
            }

            val sliderModifier = Modifier
                .height(32.dp)
                .constrainAs(slider) {
                    top.linkTo(parent.top)
                    // With no start icon, the slider reaches the parent's left edge.
                    start.linkTo(if (startIcon != null) startIconBox.end else parent.start)
                    // This condition matches the cases that constrain endIconBox, an end icon or
                    // non-empty end text, so the slider is never linked to an unplaced ref.
                    end.linkTo(
                        if (endIcon != null || !endText.isNullOrEmpty()) endIconBox.start else parent.end
                    )
                    // The width comes from the two links, so the slider takes whatever space the
                    // side items leave.
                    width = Dimension.fillToConstraints
                }

            // Null or zero steps gives a continuous slider; any other count, including a negative
            // one, goes to the segmented slider.
            if (steps == null || steps == 0) {
                Slider(
                    value,
                    onValueChange,
                    sliderModifier,
                    enabled,
                    valueRange,
                    defaultValue,
                    sliderColors,
                    onValueChangeFinished,
                )
            } else {
                SegmentedSlider(
                    value,
                    onValueChange,
                    steps,
                    sliderModifier,
                    enabled,
                    valueRange,
                    defaultValue,
                    sliderColors,
                    onValueChangeFinished,
                )
            }

            // A null or empty list places no label row; otherwise the labels sit 4dp under the
            // slider and span exactly its width.
            if (levels?.isNotEmpty() == true) {
                LevelsLayout(
                    modifier = Modifier
                        .padding(
                            top = 4.dp
                        )
                        .constrainAs(levelLabels) {
                            top.linkTo(slider.bottom)
                            start.linkTo(slider.start)
                            end.linkTo(slider.end)
                            width = Dimension.fillToConstraints
                        },
                    content = {
                        levels.forEach { level ->
                            Text(text = level)
                        }
                    }
                )
            }

            endIcon?.let { icon ->
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .constrainAs(endIconBox) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                ) {
                    icon()
                }
            }

            if (endText?.isNotEmpty() == true) {
                // The font size is shrunk to fit the text into the 32dp width, so a long value
                // stays on one line before ellipsis applies.
                val endTextStyle = SafeTheme.typography.bodySmallMedium
                Text(
                    // The end text shares the end icon's slot.
                    modifier = Modifier
                        .width(32.dp)
                        .constrainAs(endIconBox) {
                            end.linkTo(parent.end)
                            top.linkTo(slider.top)
                            bottom.linkTo(slider.bottom)
                        },
                    text = endText,
                    color = SafeTheme.colors.contentBase,
                    fontSize = getFittedFontSize(
                        endText,
                        32.dp,
                        endTextStyle,
                        18.dp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = endTextStyle
                )
            }
        }

        // Keyed on scope and channel, so the same lambda is reused across recompositions until
        // either one changes.
        val sideEffect = remember(scope, channel) {
            {
                // Here start and end are the class's state holders; trySend never suspends, and a
                // failed send is ignored.
                if (start.value != end.value) {
                    channel.trySend(Unit)
                }
            }
        }
        SideEffect(sideEffect)
    }
}
