/*
 * Provides two public range-slider composables that take identical parameters and hand them on to
 * RangeSliderInternal, changing only the steps argument. Both derive a default stepSize from
 * valueRange and steps. Each also remembers its own pair of MutableInteractionSource objects, so
 * the start and end thumbs get separate sources that persist across recompositions unless the
 * caller passes its own. RangeSlider always sends steps = 0, while SegmentedRangeSlider forwards
 * the caller's count; both pass that count as segments.
 */
package com.quarolor.android.safex.base.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The default stepSize is computed from whatever valueRange and steps are passed, so it follows
 * them unless overridden; with 0f..1f and steps = 10 it is 1 / 10 = 0.1, and with 0f..100f and
 * steps = 4 it is 100 / 4 = 25.
 */
@Composable
fun RangeSlider(
    testTag: String,
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    startTag: String? = null,
    endTag: String? = null,
    trackTag: String? = null,
    steps: Int = 10,
    // Falls back to 10 segments when steps is 1 or less
    stepSize: Float = (valueRange.endInclusive - valueRange.start) /
        (if (steps > 1) steps else 10),
    colors: SliderColors = SliderDefaults.colors(),
    onValueChangeFinished: (() -> Unit)? = null,
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    thumbSize: Dp = SliderDefaults.ThumbSize,
    trackHeight: Dp = SliderDefaults.TrackHeight
) {
    // Steps is forced to 0 here while the caller's count still reaches RangeSliderInternal as
    // segments, together with the derived stepSize; this is the only difference from
    // SegmentedRangeSlider.
    RangeSliderInternal(
        testTag = testTag,
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        startTag = startTag,
        endTag = endTag,
        trackTag = trackTag,
        onValueChangeFinished = onValueChangeFinished,
        colors = colors,
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        steps = 0,
        segments = steps,
        stepSize = stepSize,
        thumbSize = thumbSize,
        trackHeight = trackHeight
    )
}

/**
 * Same signature and defaults as RangeSlider, so callers can switch between the two without
 * changing arguments; with steps = 1 the default stepSize still divides by 10, e.g. 0f..50f gives
 * 5.
 */
@Composable
fun SegmentedRangeSlider(
    testTag: String,
    value: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    startTag: String? = null,
    endTag: String? = null,
    trackTag: String? = null,
    steps: Int = 10,
    // Falls back to 10 segments when steps is 1 or less
    stepSize: Float = (valueRange.endInclusive - valueRange.start) /
        (if (steps > 1) steps else 10),
    colors: SliderColors = SliderDefaults.colors(),
    onValueChangeFinished: (() -> Unit)? = null,
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    thumbSize: Dp = SliderDefaults.ThumbSize,
    trackHeight: Dp = SliderDefaults.TrackHeight
) {
    // Here steps is forwarded as given, so RangeSliderInternal receives the same count as both
    // steps and segments.
    RangeSliderInternal(
        testTag = testTag,
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        startTag = startTag,
        endTag = endTag,
        trackTag = trackTag,
        onValueChangeFinished = onValueChangeFinished,
        colors = colors,
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        steps = steps,
        segments = steps,
        stepSize = stepSize,
        thumbSize = thumbSize,
        trackHeight = trackHeight
    )
}
