/*
 * Checks which color each state selects in the safex button, toggle and cell color holders. Their
 * getters are read inside a real Compose composition hosted in a Robolectric activity. Each test
 * passes numbered colors from one list and compares the values read with the expected indices.
 * Enabled, Disabled and PseudoDisabled states are mixed with pressed or toggled flags.
 */
package com.quarolor.android.safex.base

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.Color
import com.quarolor.android.safex.base.button.SafeDefaultButtonColors
import com.quarolor.android.safex.base.button.SafeDefaultToggleButtonColors
import com.quarolor.android.safex.base.cell.CellDefaults
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.PseudoDisabled
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The state-dependent color choices of the safex components, read inside a composition. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafexStateColorsTest {

    /**
     * Runs read inside the first composition and returns its value, rethrowing any exception
     * outside the composition; the result!! fails if the composition never ran.
     */
    private fun <T> compose(read: @Composable () -> T): T {
        var result: Result<T>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { result = runCatching { read() } } })
        // Idling the main looper lets the composition run before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return result!!.getOrThrow()
    }

    /**
     * Fourteen distinct colors, so each index maps back to one constructor position.
     */
    private val c = (1..14).map { Color(0xFF200000.toInt() + it) }

    @Test
    fun buttonColorsShowPressOnlyWhenEnabledAndTreatPseudoDisabledAsDisabled() {
        val colors = SafeDefaultButtonColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6])
        val seen = compose {
            listOf(
                colors.backgroundColor(Enabled, pressed = false).value,
                colors.backgroundColor(Enabled, pressed = true).value,
                colors.backgroundColor(Disabled, pressed = true).value,
                colors.backgroundColor(PseudoDisabled, pressed = true).value,
                colors.contentColor(Enabled, pressed = true).value,
                colors.contentColor(PseudoDisabled, pressed = false).value,
                colors.rippleColor().value,
            )
        }
        // Press only changes the enabled background, from c[0] to c[4], while a pressed Disabled
        // and a pressed PseudoDisabled button both get disabled color c[2].
        assertEquals(listOf(c[0], c[4], c[2], c[2], c[5], c[3], c[6]), seen)
    }

    @Test
    fun containerFormMapsContainerPressedContainerAndStateLayer() {
        // This named constructor form adds pressedContainerColor and onStateColor, which become
        // the pressed background and the ripple.
        val colors = SafeDefaultButtonColors(
            containerColor = c[0], contentColor = c[1], disabledContainerColor = c[2],
            disabledContentColor = c[3], selectedContainerColor = c[4], selectedContentColor = c[5],
            pressedContainerColor = c[6], onStateColor = c[7],
        )
        val seen = compose {
            listOf(
                colors.backgroundColor(Enabled, pressed = true).value,
                colors.contentColor(Enabled, pressed = true).value,
                colors.backgroundColor(Disabled, pressed = false).value,
                colors.rippleColor().value,
            )
        }
        assertEquals(listOf(c[6], c[1], c[2], c[7]), seen)
    }

    @Test
    fun toggleColorsFillWhenToggledAndOutlineOtherwise() {
        val colors = SafeDefaultToggleButtonColors(
            c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13],
        )
        val seen = compose {
            listOf(
                colors.backgroundColor(Enabled, toggled = true).value,
                colors.backgroundColor(Enabled, toggled = false).value,
                colors.contentColor(Enabled, toggled = false).value,
                colors.borderColor(Enabled, toggled = false).value,
                colors.contentColor(PseudoDisabled, toggled = true).value,
                colors.borderColor(Disabled, toggled = true).value,
                colors.rippleColor(toggled = true).value,
                colors.rippleColor(toggled = false).value,
            )
        }
        // Toggled fills with c[0] and untoggled is transparent with border c[5], while the ripple
        // color is c[12] when toggled and c[2] otherwise.
        assertEquals(listOf(c[0], Color.Transparent, c[4], c[5], c[7], c[9], c[12], c[2]), seen)
    }

    @Test
    fun cellIconColorsPickByCheckedAndEnabled() {
        val seen = compose {
            val colors = CellDefaults.iconColors(
                primaryColor = c[0], contentColor = c[1], disabledPrimaryColor = c[2], disabledContentColor = c[3],
            )
            listOf(
                colors.iconColor(checked = true, enabled = true).value,
                colors.iconColor(checked = false, enabled = true).value,
                colors.iconColor(checked = true, enabled = false).value,
                colors.iconColor(checked = false, enabled = false).value,
            )
        }
        // Checked picks the primary color and unchecked the content color, each swapped for its
        // disabled form when not enabled.
        assertEquals(listOf(c[0], c[1], c[2], c[3]), seen)
    }
}
