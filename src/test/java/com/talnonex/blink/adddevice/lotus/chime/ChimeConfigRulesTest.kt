package com.talnonex.blink.adddevice.lotus.chime

import android.os.Parcel
import com.google.gson.Gson
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.models.LotusChimeConfig
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chime configuration: the server's JSON, the shown value, the adjust screen's limits, and the command queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChimeConfigRulesTest {

    /**
     * The bounds are fixed at 1000 to 3000 ms in 500 ms steps. So 2000 is two steps below the
     * maximum, and 1500 is one step above the minimum.
     */
    private fun config(type: ChimeType, current: Int) =
        LotusChimeConfig(type, LotusChimeConfig.Duration(minimum = 1000, maximum = 3000, stepSize = 500, default = 2000, current = current))

    /**
     * The view model takes its config and direction only through the SavedStateHandle built from
     * the fragment's navigation args, as navigation would deliver them.
     */
    private fun adjustViewModel(config: LotusChimeConfig, direction: ChimeAdjustmentDirection) =
        AdjustChimeConfigViewModel(
            AdjustChimeConfigFragmentArgs.Builder(7L, 9L, config, direction, false).build().toSavedStateHandle()
        )

    @Test
    fun serverJsonMapsOntoTheChimeTypeAndDuration() {
        // The JSON keys min, max and step_size differ from the Kotlin names minimum, maximum and
        // stepSize, so this parse also checks the serialized names. The lowercase "digital" must
        // map onto ChimeType.DIGITAL.
        val json = """{"type":"digital","duration":{"min":1000,"max":3000,"step_size":500,"default":2000,"current":2500}}"""

        val parsed = Gson().fromJson(json, LotusChimeConfig::class.java)

        assertEquals(config(ChimeType.DIGITAL, 2500), parsed)
        // Gson writes an enum as a quoted JSON string, so the quotes are trimmed before comparing
        // with the wire name.
        assertEquals("mechanical", Gson().toJson(ChimeType.MECHANICAL).trim('"'))
    }

    @Test
    fun digitalShowsSecondsAndMechanicalShowsSteps() {
        // A digital chime shows seconds: 2500 ms / 1000 = 2.5. The mechanical value matches 2500 /
        // 500 step size = 5.
        assertEquals(2.5f, config(ChimeType.DIGITAL, 2500).currentDisplayValue)
        assertEquals(5f, config(ChimeType.MECHANICAL, 2500).currentDisplayValue)
    }

    @Test
    fun configSurvivesAParcel() {
        val parcel = Parcel.obtain()
        config(ChimeType.MECHANICAL, 1500).writeToParcel(parcel, 0)
        // The write leaves the position at the end, so it is rewound to 0 before createFromParcel
        // reads the fields back in order.
        parcel.setDataPosition(0)

        assertEquals(config(ChimeType.MECHANICAL, 1500), LotusChimeConfig.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun increasingMayGoUpToTheMaximumAndBackButNotBelowTheStart() {
        // Starting at 2000 with INCREASE, decreasing is off because the value may not go below
        // where it started. Continue stays off until the value has changed.
        val viewModel = adjustViewModel(config(ChimeType.DIGITAL, 2000), ChimeAdjustmentDirection.INCREASE)
        viewModel.buttonStates.value!!.let {
            assertTrue(it.allowIncrease)
            assertFalse(it.allowDecrease)
            assertFalse(it.allowContinue)
        }

        viewModel.increase()
        viewModel.increase()
        // 2000 → 2500 → 3000, which is the maximum, shown as 3 seconds for a digital chime.
        // Increase then turns off, while decrease and continue turn on.
        assertEquals(3f, viewModel.selectedValue.value)
        viewModel.buttonStates.value!!.let {
            assertFalse(it.allowIncrease)
            assertTrue(it.allowDecrease)
            assertTrue(it.allowContinue)
        }
    }

    @Test
    fun decreasingStopsAtTheMinimumAndAcceptWritesTheNewDuration() {
        val viewModel = adjustViewModel(config(ChimeType.MECHANICAL, 1500), ChimeAdjustmentDirection.DECREASE)
        assertFalse(viewModel.buttonStates.value!!.allowIncrease)

        // 1500 − 500 = 1000, the minimum, so decrease turns off after one step.
        viewModel.decrease()
        assertFalse(viewModel.buttonStates.value!!.allowDecrease)
        viewModel.accept()

        // Runs the work queued on the main looper, through which the accepted config reaches
        // updatedConfig, before that value is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(1000, viewModel.updatedConfig.value!!.duration.current)
    }

    @Test
    fun closedQueueSkipsLaterCommands() = runBlocking {
        // A block enqueued before close runs and is recorded. One enqueued after close is dropped,
        // so only 1 is in the list.
        val queue = ChimeConfigCommandQueue()
        val ran = mutableListOf<Int>()

        queue.enqueue { ran += 1 }
        queue.close()
        queue.enqueue { ran += 2 }

        assertEquals(listOf(1), ran)
    }

    /** A stand-in for an API: each call is answered by the method's name (less the suffix Kotlin adds for a Result). */
    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name.substringBefore('-')) } as T

    /** A method returning a Result hands back the value itself, or for a failure the wrapper holding its exception. */
    private fun failure(e: Exception): Any? = Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(Result.failure<Unit>(e))

    @Test
    fun powerAnalysisGivesUpWhenTheDoorbellConfigKeepsFailing() = runBlocking {
        // Counts each getDoorbellConfig call; every one fails.
        var configFetches = 0
        val doorbellApi = api<DoorbellApi> {
            when (it) {
                "performLotusPowerAnalysis" -> Kommand(3L)
                "getDoorbellConfig" -> { configFetches++; failure(IOException("config unavailable")) }
                else -> error(it)
            }
        }
        // Every CommandApi call gets the same SupervisorKommand, whatever method is called.
        val commandApi = api<CommandApi> { SupervisorKommand(7L, true, 0, "", null) }
        val viewModel = PowerAnalysisViewModel(ChimeConfigRepository(commandApi, doorbellApi), api<CameraRepository> { error(it) }, doorbellApi)

        // The power analysis itself succeeds each time; the retries of the failing config fetch run out.
        assertEquals(false, withTimeoutOrNull(20_000) { viewModel.tryPowerAnalysis(7L, 9L, false) })
        // Six config fetches happen before tryPowerAnalysis returns false. Hitting the 20 s
        // timeout would return null instead, and the assertion above would fail.
        assertEquals(6, configFetches)
    }
}
