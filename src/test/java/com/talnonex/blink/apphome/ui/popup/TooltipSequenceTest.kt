/*
 * Drives the real TooltipViewModel with proxy fakes of its three repositories. Key-value booleans
 * live in one in-memory map per test instance, so a second view model in the same test sees what
 * the first one stored. Dispatchers.Unconfined together with fakes that answer at once lets each
 * tap's work finish before shown() reads the state. Each test checks the tooltip now displayed and
 * the key stored by next, back or close.
 */
package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which home-screen tooltip shows next, as the user taps next, back or close. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TooltipSequenceTest {

    /**
     * A missing key reads as null, while a stored false is kept. This lets tests tell "never set"
     * apart from "cleared by back".
     */
    private val stored = mutableMapOf<String, Boolean?>()

    /** Only the calls TooltipViewModel makes are answered; the suspend ones complete at once. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    /**
     * Only getBooleanSuspend and putBooleanSuspend are answered, and a put reports true. Any other
     * call throws, so a test fails if the view model starts using more of the repository.
     */
    private val keyValues: KeyValuePairRepository = fake { name, args ->
        when (name) {
            "getBooleanSuspend" -> stored[args[0] as String]
            "putBooleanSuspend" -> { stored[args[0] as String] = args[1] as Boolean?; true }
            else -> throw UnsupportedOperationException(name)
        }
    }

    private fun camera() = Camera(
        1L, 7L, "", "", true, "Front", "white", null, "done", "ok", false, 0
    )

    /**
     * The camera list picks the path: one camera leads into the device tooltips, while an empty
     * list leads to the add-device callout. Sync modules are always empty.
     */
    private fun viewModel(cameras: List<Camera>) = TooltipViewModel(
        fake<CameraRepository> { name, _ ->
            if (name == "getAllCameras") cameras else throw UnsupportedOperationException(name)
        },
        fake<SyncModuleTableRepository> { name, _ ->
            if (name == "getAll") emptyList<Any>() else throw UnsupportedOperationException(name)
        },
        keyValues,
        Dispatchers.Unconfined,
    )

    /**
     * Blocks until displayState gives its first value, which is the tooltip shown right now.
     */
    private fun TooltipViewModel.shown() = runBlocking { displayState.first() }

    @Test
    fun deviceTooltipsRunInOrderAndEachNextTapIsStored() {
        val model = viewModel(listOf(camera()))
        model.onReadyForTooltips()
        assertEquals(TooltipState.LIVE_VIEW, model.shown())

        model.onTapTooltipNext()
        assertEquals(TooltipState.MORE_BUTTON, model.shown())
        // Next stores true under the key of the tooltip being left, here LIVE_VIEW.
        assertEquals(true, stored[TooltipState.LIVE_VIEW.hasShownKey])

        model.onTapTooltipNext()
        assertEquals(TooltipState.ARM_DISARM, model.shown())
        model.onTapTooltipNext()
        assertEquals(TooltipState.CLIP_LIST, model.shown())
        model.onTapTooltipNext()
        // After CLIP_LIST the device sequence is over, and EMPTY_STATE means no tooltip is shown.
        assertEquals(TooltipState.EMPTY_STATE, model.shown())

        // A new screen starts where the stored keys left off: nothing more to show.
        val again = viewModel(listOf(camera()))
        again.onReadyForTooltips()
        // The new model reads the same map, finds every device key set, and so shows nothing.
        assertEquals(TooltipState.EMPTY_STATE, again.shown())
    }

    @Test
    fun backClearsTheCurrentKeyAndShowsThePreviousTooltip() {
        val model = viewModel(listOf(camera()))
        model.onReadyForTooltips()
        model.onTapTooltipNext()
        assertEquals(TooltipState.MORE_BUTTON, model.shown())

        model.onTapTooltipPrevious()
        assertEquals(TooltipState.LIVE_VIEW, model.shown())
        // Back writes false under the key of the tooltip left, rather than removing it.
        assertEquals(false, stored[TooltipState.MORE_BUTTON.hasShownKey])
    }

    @Test
    fun closingEndsTheWholeDeviceSequence() {
        val model = viewModel(listOf(camera()))
        model.onReadyForTooltips()
        model.onDismissTooltips()
        assertEquals(TooltipState.EMPTY_STATE, model.shown())
        // Close stores true only under EMPTY_STATE's key, and that key alone ends the sequence.
        assertEquals(true, stored[TooltipState.EMPTY_STATE.hasShownKey])
        // The individual device keys stay unset; the sequence is off all the same.
        assertEquals(null, stored[TooltipState.LIVE_VIEW.hasShownKey])
    }

    @Test
    fun emptyAccountGetsTheAddDeviceCalloutOnlyUntilItIsTapped() {
        val model = viewModel(emptyList())
        model.onReadyForTooltips()
        // With no cameras, the add-device callout shows first.
        assertEquals(TooltipState.ADD_DEVICE, model.shown())

        model.onTapTooltipNext()
        assertNotEquals(TooltipState.ADD_DEVICE, model.shown())
    }

    @Test
    fun anAcceptedInviteComesBeforeTheDeviceTooltips() {
        // A stored accepted_invite puts the invite tooltip ahead of LIVE_VIEW.
        stored["accepted_invite"] = true
        val model = viewModel(listOf(camera()))
        model.onReadyForTooltips()
        assertEquals(TooltipState.POST_ACCEPT_INVITE, model.shown())

        model.onTapTooltipNext()
        assertEquals(TooltipState.LIVE_VIEW, model.shown())
    }
}
