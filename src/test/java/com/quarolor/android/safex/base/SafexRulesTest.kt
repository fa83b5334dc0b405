/*
 * Checks pure rules of the safex theme, layout, slider, text field and snackbar code on the plain
 * JVM, without Robolectric. A reflective palette helper builds Colors with every token distinct,
 * so a token carried from the wrong field would fail an equality check. Color-holder tests pass
 * numbered colors in order and assert which index each state selects. The snackbar test runs
 * coroutines in runBlocking and bounds its wait with a timeout.
 */
package com.quarolor.android.safex.base

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.color.Colors
import com.quarolor.android.safex.base.color.updateColorsFrom
import com.quarolor.android.safex.base.feedback.snackbar.SnackbarDuration
import com.quarolor.android.safex.base.feedback.snackbar.SnackbarState
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.calculateHorizontalPadding
import com.quarolor.android.safex.base.shape.Shapes
import com.quarolor.android.safex.base.slider.SliderColors
import com.quarolor.android.safex.base.slider.SliderRange
import com.quarolor.android.safex.base.slider.calculateNewValueByKeyboard
import com.quarolor.android.safex.base.slider.isSpecified
import com.quarolor.android.safex.base.textfield.RightIconButtonColors
import com.quarolor.android.safex.base.textfield.SafeTextFieldColors
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the safex theme tokens, slider and text field colors that hold without a screen. */
class SafexRulesTest {

    /** A palette whose every token is a different color; [shift] gives a second, distinct one. */
    private fun palette(shift: Int = 0, dark: Boolean = false): Colors {
        // Picks the single public constructor with 113 parameters: positions 0–110 take each
        // color's packed value as a Long, 111 takes isDark and 112 is passed null.
        val ctor = Colors::class.java.constructors.single { it.parameterCount == 113 }
        // Token i gets color 0xFF000001 + i + shift, so token 0 is 0xFF000001 and shift = 500
        // makes every token of the second palette differ from the first.
        val args = Array<Any?>(113) { i -> Color(0xFF000000.toInt() + i + 1 + shift).value.toLong() }
        args[111] = dark
        args[112] = null
        return ctor.newInstance(*args) as Colors
    }

    @Test
    fun copyReplacesOnlyTheGivenTokens() {
        val colors = palette()
        // Only the named tokens change, and the source palette stays equal to a freshly built one.
        val copy = colors.copy(primaryBase = Color.Red, isDark = true)
        assertEquals(Color.Red, copy.primaryBase)
        assertTrue(copy.isDark)
        assertEquals(colors.surfaceBackup, copy.surfaceBackup)
        assertEquals(colors.mapboxProperty, copy.mapboxProperty)
        assertEquals(colors.primaryBase, palette().primaryBase)
    }

    @Test
    fun updateColorsFromCarriesEveryTokenAndTheDarkFlag() {
        val shown = palette()
        val dark = palette(shift = 500, dark = true)
        // updateColorsFrom changes shown in place, so each checked token, and isDark, must now
        // equal the dark palette's.
        shown.updateColorsFrom(dark)
        assertEquals(dark.backgroundDeep, shown.backgroundDeep)
        assertEquals(dark.surfaceBackup, shown.surfaceBackup)
        assertEquals(dark.surfaceConstantBackup, shown.surfaceConstantBackup)
        assertEquals(dark.constantWorksWithRingBase, shown.constantWorksWithRingBase)
        assertEquals(dark.mapboxProperty, shown.mapboxProperty)
        assertTrue(shown.isDark)
    }

    @Test
    fun shapesCopyReplacesTheRoundestShapeWithLargest() {
        val shapes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(8.dp), CircleShape)
        // The copy parameter named largest replaces the round shape and leaves small and medium
        // untouched.
        val squared = shapes.copy(largest = RectangleShape)
        assertEquals(RectangleShape, squared.round)
        assertEquals(shapes.small, squared.small)
        assertEquals(shapes.medium, squared.medium)
    }

    @Test
    fun horizontalGapFollowsTheContentTypes() {
        // The gap depends on both content types, for example Spacious next to Solid gives 12 dp
        // and Compact next to Spacious gives 8 dp.
        assertEquals(16.dp, calculateHorizontalPadding(ContentType.Solid, ContentType.Solid))
        assertEquals(12.dp, calculateHorizontalPadding(ContentType.Spacious, ContentType.Solid))
        assertEquals(8.dp, calculateHorizontalPadding(ContentType.Spacious, ContentType.Spacious))
        assertEquals(8.dp, calculateHorizontalPadding(ContentType.Compact, ContentType.Spacious))
        assertEquals(12.dp, calculateHorizontalPadding(ContentType.Compact, ContentType.Compact))
    }

    @Test
    fun sliderColorsPickByEnabledAndActive() {
        val c = (1..10).map { Color(0xFF000000.toInt() + it) }
        // Ten distinct colors are passed in order, so each assertion names the constructor
        // position that a state pair uses.
        val colors = SliderColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9])
        assertEquals(c[0], colors.thumbColor(enabled = true))
        assertEquals(c[5], colors.thumbColor(enabled = false))
        assertEquals(c[1], colors.trackColor(enabled = true, active = true))
        assertEquals(c[3], colors.trackColor(enabled = true, active = false))
        assertEquals(c[6], colors.trackColor(enabled = false, active = true))
        assertEquals(c[8], colors.trackColor(enabled = false, active = false))
        val material = colors.toMaterialColors()
        assertEquals(c[2], material.activeTickColor)
        assertEquals(c[9], material.disabledInactiveTickColor)
    }

    @Test
    fun keyboardStepsMoveByOneIntervalOrSnapToTheNextTick() {
        val add = { a: Float, b: Float -> a + b }
        val minus = { a: Float, b: Float -> a - b }
        // With 0 steps and 100, the value moves on a grid of range/100, so 0.503 snaps up to 0.51
        // rather than 0.513, and 0.004 down lands on 0.
        assertEquals(0.51f, calculateNewValueByKeyboard(0f..1f, 0.503f, 0, 100, add), 1e-6f)
        assertEquals(0f, calculateNewValueByKeyboard(0f..1f, 0.004f, 0, 100, minus), 1e-6f)
        // With 4 steps on 0..10 the ticks are 2 apart, so 4 moves to 6, and at the end value 10 a
        // further step stays at 10.
        assertEquals(6f, calculateNewValueByKeyboard(0f..10f, 4f, 4, 100, add), 1e-6f)
        assertEquals(10f, calculateNewValueByKeyboard(0f..10f, 10f, 4, 100, add), 1e-6f)
    }

    @Test
    fun sliderRangePacksBothEnds() {
        val range = SliderRange(2.5f, 7f)
        assertEquals(2.5f, range.start)
        assertEquals(7f, range.endInclusive)
        assertTrue(range.isSpecified)
        assertFalse(SliderRange.Unspecified.isSpecified)
        // A start above the end is rejected with IllegalArgumentException, and reading an end of
        // Unspecified throws IllegalStateException.
        assertThrows(IllegalArgumentException::class.java) { SliderRange(3f, 1f) }
        assertThrows(IllegalStateException::class.java) { SliderRange.Unspecified.start }
    }

    @Test
    fun textFieldColorsFollowDisabledThenErrorThenFocus() {
        val c = (1..22).map { Color(0xFF100000.toInt() + it) }
        val icons = RightIconButtonColors(c[0], c[1], c[2])
        // The same icon colors are passed twice and c[2] and c[3] are skipped, so c[0] also shows
        // up as the trailing icon color.
        val colors = SafeTextFieldColors(
            c[0], c[1], icons, icons, c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13],
            c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21],
        )
        // Disabled wins over error and focus, error wins over focus, and only then does focus
        // choose between c[18] and c[19].
        assertEquals(c[20], colors.supportingTextColor(enabled = false, isError = true, isFocused = true))
        assertEquals(c[21], colors.supportingTextColor(enabled = true, isError = true, isFocused = true))
        assertEquals(c[18], colors.supportingTextColor(enabled = true, isError = false, isFocused = true))
        assertEquals(c[19], colors.supportingTextColor(enabled = true, isError = false, isFocused = false))
        assertEquals(c[15], colors.captionColor(enabled = true))
        assertEquals(c[16], colors.captionColor(enabled = false))
        val material = colors.outlinedTextFieldColor()
        assertEquals(c[8], material.cursorColor)
        assertEquals(c[9], material.errorCursorColor)
        assertEquals(c[13], material.errorIndicatorColor)
        assertEquals(Color.Transparent, material.unfocusedContainerColor)
        assertEquals(c[0], material.unfocusedTrailingIconColor)
    }

    @Test
    fun snackbarDismissedByHandReturnsBeforeItsTimer() = runBlocking {
        val snackbar = SnackbarState(accessibilityManager = null)
        // A 60-second custom duration means that only the manual dismiss can let showSnackbar
        // return within the 5-second timeout.
        val shown = launch { snackbar.showSnackbar(SnackbarDuration.Custom(60_000)) }
        // Yields until the launched coroutine has made its snackbar current, so dismiss has
        // something to act on.
        while (snackbar.state.currentSnackbarData == null) yield()
        snackbar.state.currentSnackbarData!!.dismiss()
        try {
            withTimeout(5_000) { shown.join() }
        } finally {
            // Cancels the launched coroutine even when the timeout fails, so runBlocking does not
            // wait out the 60 seconds.
            shown.cancel()
        }
    }
}
