package com.quarolor.android.safex.base.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/**
 * Minimum text size used when autosizing down.
 */
internal val ValueMinTextSize = 10.sp

/**
 * Scale factor for each shrink step, for example 16.sp becomes 14.4.sp.
 */
const val TextScaleReductionInterval = .9f

/**
 * Receives text with the expected style and the available width where that text should fit into.
 * The function starts with the style's font size and keeps reducing it until the content (text length)
 * fits into the available space.
 *
 * As soon as a given text-size is found to fit, it halts and returns its size.
 *
 * @param textStyle The desired TextStyle for the text.
 * @param text The desired text.
 * @param maxHeight The smallest font size the text may be reduced to.
 * @param step The config to regulate how fast or slow the function will traverse each font-size possibility in calculation.
 * Smaller values of step imply more accurate result but at expense of more computation / recurrence.
 * @param maxLines Constrained number of lines for the text.
 */
@Composable
@NonRestartableComposable
fun getFittedFontSize(
    text: String,
    maxWidth: Dp,
    textStyle: TextStyle,
    maxHeight: TextUnit,
    step: TextUnit = 1.sp,
    maxLines: Int = 1
): TextUnit {
    // maxHeight is compared against font sizes as a lower bound. It is passed on as Dp to the
    // overload below.
    return getFittedFontSize(text, maxWidth, textStyle, maxHeight.toDp(), step, maxLines)
}

/**
 * Receives text with the expected style and the available width where that text should fit into.
 * The function starts with the style's font size and keeps reducing it until the content (text length)
 * fits into the available space.
 *
 * As soon as a given text-size is found to fit, it halts and returns its size.
 *
 * @param textStyle The desired [TextStyle] for the text.
 * @param text The desired text.
 * @param maxHeight The smallest font size the text may be reduced to.
 * @param step The config to regulate how fast or slow the function will traverse each font-size possibility in calculation.
 * Smaller values of step imply more accurate result but at expense of more computation / recurrence.
 * @param maxLines Constrained number of lines for the text.
 */
@Composable
@NonRestartableComposable
fun getFittedFontSize(
    text: String,
    maxWidth: Dp,
    textStyle: TextStyle,
    maxHeight: Dp,
    step: TextUnit = 1.sp,
    maxLines: Int = 1
): TextUnit {
    var maxPossibleFontSize = textStyle.fontSize
    with(LocalDensity.current) {
        var paragraph = Paragraph(
            text = text,
            style = textStyle.copy(fontSize = maxPossibleFontSize),
            maxLines = maxLines,
            ellipsis = false,
            width = maxWidth.toPx(),
            density = this,
            resourceLoader = LocalFontLoader.current
        )
        // && binds tighter than ||. Single-line text is checked against its intrinsic width, and
        // multi-line text against whether it exceeded maxLines.
        while (
            maxLines == 1 &&
            paragraph.maxIntrinsicWidth > maxWidth.toPx() ||
            maxLines != 1 &&
            paragraph.didExceedMaxLines
        ) {
            // Stops once the size reaches maxHeight, even if the text still does not fit.
            if (maxPossibleFontSize.toPx() <= maxHeight.toPx())
                break
            // Shrinks by step in pixels, for example 20.sp with a 1.sp step becomes 19.sp. The
            // paragraph is then rebuilt at the new size.
            maxPossibleFontSize = (maxPossibleFontSize.toPx() - step.toPx()).toSp()

            paragraph = Paragraph(
                text = text,
                style = textStyle.copy(fontSize = maxPossibleFontSize),
                maxLines = maxLines,
                ellipsis = false,
                width = maxWidth.toPx(),
                density = this,
                resourceLoader = LocalFontLoader.current
            )
        }
        // The last step can overshoot the floor, for example a 10.5 floor with sizes 11 then 10,
        // so the result is raised back to the floor.
        return if (maxPossibleFontSize.toPx() < maxHeight.toPx())
            maxHeight.toSp()
        else
            maxPossibleFontSize
    }
}

/**
 * Receives text with the expected style and the available width where that text should fit into.
 * The function starts with the style's font size and keeps reducing it until the content (text length)
 * fits into the available space.
 *
 * As soon as a given text-size is found to fit, it halts and returns its size.
 *
 * @param textStyle The desired [TextStyle] for the text.
 * @param text The desired text.
 * @param minSize The minimum allowed font size for the text.
 * @param step The config to regulate how fast or slow the function will traverse each font-size possibility in calculation.
 * Smaller values of step imply more accurate result but at expense of more computation / recurrence.
 * @param maxLines Constrained number of lines for the text.
 */
@Composable
@NonRestartableComposable
fun getFittedFontSize(
    text: AnnotatedString,
    maxWidth: Dp,
    textStyle: TextStyle,
    minSize: TextUnit,
    step: TextUnit = 1.sp,
    maxLines: Int = 1
): TextUnit {
    var textSize = textStyle.fontSize

    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val maxWidthPixels = with(density) { maxWidth.toPx().roundToInt() }
    val fontFamilyResolver = LocalFontFamilyResolver.current

    // Measures at least once. If the starting size already fits, it is returned unchanged.
    do {
        val styledText = textStyle.copy(fontSize = textSize)
        val textLayoutResult: TextLayoutResult = textMeasurer.measure(
            text = text,
            style = styledText,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = maxLines,
            constraints = Constraints(maxWidth = maxWidthPixels),
            density = density,
            fontFamilyResolver = fontFamilyResolver,
        )
        // At or below minSize the loop stops, and text that still overflows gets minSize.
        val didExceedMinTextSize = textSize <= minSize
        // Counts as too long if the measured layout visually overflows or has more lines than
        // allowed.
        var textTooLong = textLayoutResult.hasVisualOverflow ||
            (textLayoutResult.lineCount > maxLines)
        val requiresResize = !didExceedMinTextSize && textTooLong

        if (requiresResize) {
            with(density) {
                //reduce the font size if needed.
                textSize = (textSize.toPx() - step.toPx()).toSp()
            }
        }
    } while (requiresResize)

    // With minSize 10.5.sp and a 1.sp step from 11.sp, the loop ends at 10.sp, so 10.5.sp is
    // returned.
    return if (textSize >= minSize) textSize else minSize
}

/**
 * Shrinks the text size by [TextScaleReductionInterval] when the last line is ellipsized,
 * never going below [ValueMinTextSize].
 *
 * @param textLayoutResult The [TextLayoutResult] of the given Text composable.
 * @param textSize The initial font size to autosize down in case needed.
 */
internal fun getFittedFontSize(textLayoutResult: TextLayoutResult, textSize: TextUnit): TextUnit {
    // Only the last line is checked, and each call shrinks at most once, for example 16.sp becomes
    // 14.4.sp.
    if (textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)) {
        val fontSizeToSet = textSize * TextScaleReductionInterval
        // For example, 11.sp times 0.9 gives 9.9.sp, which is raised to 10.sp.
        return if (fontSizeToSet > ValueMinTextSize) fontSizeToSet else ValueMinTextSize // minimum allowed size
    } else
        return textSize
}
