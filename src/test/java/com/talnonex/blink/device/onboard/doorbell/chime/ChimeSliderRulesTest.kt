/*
 * Builds the mechanical power and digital length view models on real repositories whose APIs are
 * proxies that fail on any call, so a passing test shows that no API method was reached. Each view
 * model gets its config through fragment args turned into a SavedStateHandle. uiState is read by
 * collecting it on the main dispatcher and then idling Robolectric's main looper. The tests cover
 * snapping to the step, the mechanical direction lock and the digital continue button.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import android.app.Application
import android.os.Looper
import com.talnonex.blink.adddevice.lotus.LotusOnboardingRepository
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.models.LotusChimeConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chime adjust screens: the slider snaps to the config's step and mechanical power only moves the chosen way. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChimeSliderRulesTest {

    /**
     * Returns a java.lang.reflect.Proxy implementing T, whose every method throws with the
     * method's name; this works only when T is an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not expected: ${method.name}")
        } as T

    private val repository = ChimeConfigRepository(unused<CommandApi>(), unused<DoorbellApi>())

    /**
     * The range is 0 to 30000 with the given step, and current is also passed as default.
     */
    private fun config(type: ChimeType, current: Int, step: Int) =
        LotusChimeConfig(type, LotusChimeConfig.Duration(minimum = 0, maximum = 30_000, stepSize = step, default = current, current = current))

    /**
     * Mechanical configs step by 5.
     */
    private fun mechanical(current: Int, direction: PowerDirection) = MechanicalAdjustPowerViewModel(
        repository,
        PowerAnalysisUseCase(repository, LotusOnboardingRepository(unused<DoorbellApi>())),
        MechanicalAdjustPowerFragmentArgs.Builder(config(ChimeType.MECHANICAL, current, 5), 1L, 2L, direction)
            .build().toSavedStateHandle()
    )

    /**
     * Digital configs step by 500.
     */
    private fun digital(current: Int) = DigitalAdjustLengthViewModel(
        repository,
        DigitalAdjustLengthFragmentArgs.Builder(config(ChimeType.DIGITAL, current, 500), 1L, 2L)
            .build().toSavedStateHandle()
    )

    /** Keeps the WhileSubscribed state flowing and returns its value after the main looper ran. */
    private fun <T> StateFlow<T>.current(): T {
        val job = CoroutineScope(Dispatchers.Main).launch { collect { } }
        shadowOf(Looper.getMainLooper()).idle()
        // The value is read before cancel, while the collector still keeps the flow active.
        return value.also { job.cancel() }
    }

    @Test
    fun mechanicalPowerSnapsToTheStepAndStartsAtTheCurrentPower() {
        val vm = mechanical(current = 20, direction = PowerDirection.INCREASE)
        assertEquals(20, vm.initialPower)
        assertEquals(20, vm.uiState.current().sliderValue)

        // 27.4 / 5 = 5.48 rounds to 5, giving 25, and 27.6 / 5 = 5.52 rounds to 6, giving 30, so
        // the slider takes the nearest step, not the floor.
        vm.setSliderValue(27.4f)
        assertEquals(25, vm.uiState.current().sliderValue)
        vm.setSliderValue(27.6f)
        assertEquals(30, vm.uiState.current().sliderValue)
    }

    @Test
    fun mechanicalPowerNeverMovesAgainstTheChosenDirection() {
        val up = mechanical(current = 20, direction = PowerDirection.INCREASE)
        // With INCREASE, 5 is below the current 20, so the slider is held at 20.
        up.setSliderValue(5f)
        assertEquals(20, up.uiState.current().sliderValue)

        val down = mechanical(current = 20, direction = PowerDirection.DECREASE)
        // With DECREASE, 40 is above the current 20, so the slider is held at 20.
        down.setSliderValue(40f)
        assertEquals(20, down.uiState.current().sliderValue)
        // 11 is allowed because it is below 20, and 11 / 5 = 2.2 rounds to 2, giving 10.
        down.setSliderValue(11f)
        assertEquals(10, down.uiState.current().sliderValue)
    }

    @Test
    fun digitalLengthSnapsBothWaysAndContinueStaysEnabledOnceSet() {
        // 10240 is off the 500 step: 10240 / 500 = 20.48 rounds to 20, so the slider shows 10000
        // from the start, with continue disabled.
        val vm = digital(current = 10_240)
        vm.uiState.current().let {
            assertEquals(10_000, it.sliderValue)
            assertFalse(it.continueEnabled)
        }

        // 2760 / 500 = 5.52 rounds to 6, giving 3000.
        vm.setSliderValue(2_760f)
        assertEquals(3_000, vm.uiState.current().sliderValue)
        vm.enableContinueButton()
        // 100 / 500 = 0.2 rounds to 0, and continueEnabled stays true after enableContinueButton
        // even though the value moved.
        vm.setSliderValue(100f)
        vm.uiState.current().let {
            assertEquals(0, it.sliderValue)
            assertTrue(it.continueEnabled)
        }
    }
}
