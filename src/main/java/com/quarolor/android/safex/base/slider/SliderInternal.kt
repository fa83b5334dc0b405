/*
 * Wraps the Material3 Slider with a custom thumb, a track that can mark a default value, and
 * arrow-key handling. SliderInternal passes value, range and callbacks straight into Slider and
 * adds an onKeyEvent modifier that computes the next value with calculateNewValueByKeyboard, then
 * calls onValueChange followed by onValueChangeFinished. With steps > 0, keyboard moves snap to
 * steps + 2 evenly spaced anchors through snapValueToTick and stepsToTickFractions. With steps ==
 * 0, they round to a grid set by numberOfKeyboardIntervals. The default-value tick takes the
 * active or inactive track color by comparing its fraction with the slider's current fraction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import unnamed.SafeTheme
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The caller holds the value, so the slider moves only when onValueChange feeds a new value back
 * in. Steps is used both for Material's tick stops and for the size of each keyboard step.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SliderInternal(
    value: Float,
    onValueChange: (Float) -> Unit,
    steps: Int,
    numberOfKeyboardIntervals: Int = 100,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    defaultValue: Float? = null,
    colors: SliderColors = SliderDefaults.colors(),
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // These locals hold this composition's parameters, and the key lambda below reads them. Each
    // recomposition therefore gives the handler the latest value and range.
    val keyboardSteps = steps
    val numberOfKeyboardIntervals = numberOfKeyboardIntervals
    val onValueChangeState = onValueChange
    val valueState = value
    val rangeState = valueRange

    // The key handler is chained onto the caller's modifier. It runs only for key events that
    // reach this slider, and returning true from it consumes the event.
    val modifierWithKeyboardCallback = modifier.onKeyEvent { keyEvent ->
        handleKeyEvent(
            rangeState,
            keyEvent,
            valueState,
            keyboardSteps,
            numberOfKeyboardIntervals,
            onValueChangeState,
            onValueChangeFinished
        )
    }
    // The converted colors are shared by Slider and the custom Track, so both draw from the same
    // palette.
    val materialColors: androidx.compose.material3.SliderColors = colors.toMaterialColors()

    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifierWithKeyboardCallback,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        colors = materialColors,
        interactionSource = interactionSource,
        thumb = {
            Thumb(
                interactionSource = interactionSource,
                modifier = Modifier,
                colors = colors,
                enabled = enabled
            )
        },
        track = { sliderState ->
            val inactiveTrackColor = colors.trackColor(
                enabled,
                false
            )
            val activeTrackColor = colors.trackColor(enabled, true)

            androidx.compose.material3.SliderDefaults.Track(
                sliderState = sliderState,
                modifier = Modifier
                    .height(SliderDefaults.trackHeight)
                    .drawBehind {
                        // The tick is drawn only when a default is given. Coercing keeps an
                        // out-of-range default on the nearest end of the track instead of off it.
                        if (defaultValue != null) {
                            val defaultValueInRange = defaultValue.coerceIn(
                                valueRange.start,
                                valueRange.endInclusive
                            )
                            // Example: with range 0..10 and a default of 2.5, the fraction passed
                            // is 0.25.
                            drawDefaultValueTick(
                                calcFraction(
                                    valueRange.start,
                                    valueRange.endInclusive,
                                    defaultValueInRange
                                ),
                                sliderState,
                                inactiveTrackColor,
                                activeTrackColor
                            )
                        }
                    },
                colors = materialColors,
                enabled = enabled,
                drawStopIndicator = null,
                drawTick = { drawOffset, tickColor ->
                    drawCircle(
                        center = drawOffset,
                        color = tickColor,
                        radius = SliderDefaults.tickSize.toPx() / 2f
                    )
                },
                thumbTrackGapSize = SliderDefaults.thumbTrackGapSize,
                trackInsideCornerSize = SliderDefaults.trackInsideCornerSize
            )
        }
    )
}

@Composable
fun Thumb(
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    colors: SliderColors = SliderDefaults.colors(),
    enabled: Boolean = true,
    size: DpSize = DpSize(SliderDefaults.thumbSize, SliderDefaults.thumbSize),
    radius: Dp = SliderDefaults.thumbSize,
    shape: Shape = CircleShape,
) {
    val interactions = remember { mutableStateListOf<Interaction>() }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }

    // The ripple is unbounded with a radius equal to the thumb size, so it can spread past the
    // thumb's box. Hoverable emits hover interactions into the same source the ripple listens to.
    val rippleModifier = modifier
        .size(size)
        .indication(
            interactionSource = interactionSource,
            indication = ripple(
                bounded = false,
                radius = radius,
                color = SafeTheme.colors.contentMuted
            )
        )
        .hoverable(interactionSource = interactionSource)

    val thumbBorderWidth = 1.5.dp
    // A surface-colored border is added only when the slider is disabled. Enabled thumbs get an
    // empty Modifier and no outline.
    val disabledBorderModifier = if (enabled) Modifier
    else Modifier.border(
        width = thumbBorderWidth,
        color = SafeTheme.colors.surface,
        shape = shape
    )

    // The shadow uses clip = false, so the thumb's background is not clipped to the shape by it.
    // The background alone paints the filled circle.
    Spacer(
        modifier = rippleModifier
            .then(disabledBorderModifier)
            .shadow(elevation = 1.dp, shape = shape, clip = false)
            .background(colors.thumbColor(enabled), shape)
    )
}

/**
 * Takes defaultValue as a 0..1 fraction, not a raw value, and draws a short vertical line across
 * the track at that point.
 */
private fun DrawScope.drawDefaultValueTick(
    defaultValue: Float,
    sliderState: SliderState,
    inactiveTrackColor: Color,
    activeTrackColor: Color,
) {
    // In LTR the track runs from x = 0 to the width; in RTL the ends swap, so the same fraction
    // lands on the mirrored side.
    val isRtl = layoutDirection == LayoutDirection.Rtl
    val sliderValueEnd = Offset(
        0f,
        center.y
    )
    val sliderValueStart = Offset(
        size.width,
        center.y
    )

    val sliderStart = if (isRtl) sliderValueStart else sliderValueEnd
    val sliderEnd = if (isRtl) sliderValueEnd else sliderValueStart
    // Half of the tick's 12dp height
    val tickHeightPx = 12.dp.toPx() / 2f
    val tickWidthPx = SliderDefaults.tickSize.toPx()
    // Example: width 300 and fraction 0.25 give x = 75 in LTR and x = 300 + (0 - 300) * 0.25 = 225
    // in RTL.
    val x = sliderStart.x + (sliderEnd.x - sliderStart.x) * (defaultValue)
    // tickHeightPx is the half height, so the line spans from center.y minus it to center.y plus
    // it.
    val tickStart = Offset(x, center.y - tickHeightPx)
    val tickEnd = Offset(x, center.y + tickHeightPx)

    // Uses the slider state's own range, so the comparison below is between fractions, not raw
    // values.
    val offsetFraction = calcFraction(
        sliderState.valueRange.start,
        sliderState.valueRange.endInclusive,
        sliderState.value
    ) // Current actual drag fraction (0f to 1f)

    // The tick is colored inactive only while the thumb's fraction is strictly below it. At equal
    // fractions it takes the active color.
    if (offsetFraction < defaultValue) {
        drawLine(
            color = inactiveTrackColor,
            start = tickStart,
            end = tickEnd,
            strokeWidth = tickWidthPx,
            cap = StrokeCap.Round, // Makes it look nice and rounded
        )
    } else {
        drawLine(
            color = activeTrackColor,
            start = tickStart,
            end = tickEnd,
            strokeWidth = tickWidthPx,
            cap = StrokeCap.Round, // Makes it look nice and rounded
        )
    }
}

/**
 * A zero-width range returns 0 instead of dividing by zero. The result is clamped to 0..1, so with
 * a = 0 and b = 10, a pos of 12 gives 1 and a pos of -3 gives 0.
 */
internal fun calcFraction(a: Float, b: Float, pos: Float) =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(
        0f,
        1f
    )

/**
 * Only KeyDown of Left or Right is handled; all other keys return false and pass on. Left always
 * subtracts and Right always adds, whatever the layout direction. Every press reports both a
 * change and a finish.
 */
private fun handleKeyEvent(
    valueRange: ClosedFloatingPointRange<Float>,
    keyEvent: KeyEvent,
    value: Float,
    steps: Int,
    numberOfKeyboardIntervals: Int,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
): Boolean {
    if (keyEvent.key == Key.DirectionLeft && keyEvent.type == KeyEventType.KeyDown) {
        val newValue =
            calculateNewValueByKeyboard(valueRange, value, steps, numberOfKeyboardIntervals) { a, b ->
                a - b
            }
        onValueChange(newValue)
        onValueChangeFinished?.invoke()
        return true
    } else if (keyEvent.key == Key.DirectionRight && keyEvent.type == KeyEventType.KeyDown) {
        val newValue = calculateNewValueByKeyboard(
            valueRange,
            value,
            steps,
            numberOfKeyboardIntervals
        ) { a, b -> a + b }
        onValueChange(newValue)
        onValueChangeFinished?.invoke()
        return true
    }
    return false
}

/**
 * Computes one keyboard step from value; operation decides the direction.
 */
fun calculateNewValueByKeyboard(
    valueRange: ClosedFloatingPointRange<Float>,
    value: Float,
    steps: Int,
    numberOfKeyboardIntervals: Int,
    operation: (Float, Float) -> Float,
): Float {
    val rangeSize = valueRange.endInclusive - valueRange.start
    return if (steps == 0) {
        // Adds or subtracts rangeSize / intervals, then rounds to a grid of 1 / intervals in value
        // units, then clamps. Example: range 0..1, 100 intervals, value 0.503, Right gives 0.513,
        // then 51.3, rounds to 51, giving 0.51.
        val smallIncrement = rangeSize / (numberOfKeyboardIntervals).toFloat()
        ((operation(value, smallIncrement) * (numberOfKeyboardIntervals)).roundToInt() /
                (numberOfKeyboardIntervals).toFloat())
            .coerceIn(valueRange)
    } else {
        // Example: range 0..10 and steps 4 give an increment of 2 and anchors at 0, 2, 4, 6, 8 and
        // 10. Value 4.9 with Right becomes 6.9, which snaps to 6.
        val increment = rangeSize / (steps + 1).toFloat()
        val newValueCandidate = operation(value, increment)

        snapValueToTick(
            current = newValueCandidate,
            tickFractions = stepsToTickFractions(steps),
            minPx = valueRange.start,
            maxPx = valueRange.endInclusive
        )
    }
}

/**
 * Maps each fraction into minPx..maxPx with lerp and returns the nearest mapped anchor. On a tie,
 * minByOrNull keeps the first, lower anchor. An empty array returns current unchanged.
 */
fun snapValueToTick(
    current: Float,
    tickFractions: FloatArray,
    minPx: Float,
    maxPx: Float,
): Float {
    // target is a closest anchor to the `current`, if exists
    return tickFractions
        .minByOrNull { abs(lerp(minPx, maxPx, it) - current) }
        ?.run { lerp(minPx, maxPx, this) }
        ?: current
}

/**
 * Includes both ends. Steps 3 gives 5 fractions: 0, 0.25, 0.5, 0.75 and 1. Steps 0 gives an empty
 * array, so snapping leaves the value as is.
 */
fun stepsToTickFractions(steps: Int): FloatArray {
    return if (steps == 0) floatArrayOf() else FloatArray(steps + 2) { it / (steps + 1f) }
}
