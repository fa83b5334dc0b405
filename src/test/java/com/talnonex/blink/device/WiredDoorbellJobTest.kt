package com.talnonex.blink.device

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentDeviceSettingsDoorbellChimeBinding
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user tests and adjusts a wired doorbell's chime from its settings, and the server holds the new chime config;
 *  a wired doorbell on Wi-Fi moves to its system's sync module (limited-functionality mode). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WiredDoorbellJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `a user raises a wired doorbell's mechanical chime power, which the server then holds`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        val bell = server.seedDevice(account, home, DeviceKind.DOORBELL, name = "Front Door")
        server.givePlan(account)
        server.account(account)!!.devices[bell]!!.config.apply {
            put("last_connect", mapOf("ac_power" to true))
            put("chime_config", mapOf("type" to "mechanical",
                "duration" to mapOf("current" to 1000, "min" to 500, "max" to 3000, "step_size" to 100, "default" to 1000)))
        }
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Front Door" in it } })

        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { host.tap("doorbell_and_chime_settings") })
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Mechanical" in it } })

        // Chime power opens the chime test: ring it, find it too soft, raise it a step, ring again, keep it.
        assertTrue(host.screen().toString(), host.tap("chime_power_cell"))
        assertTrue(host.screen().toString(), host.waitFor { host.tap("test_sound_button") })
        assertTrue(host.screen().toString(), host.waitFor { host.tap("chime_too_low_button") })
        assertTrue(host.screen().toString(), host.waitFor { host.tap("increase_button") } && host.tap("continue_button"))
        assertTrue(host.screen().toString(), host.waitFor { host.tap("test_sound_button") })
        assertTrue(host.screen().toString(), host.waitFor { host.tap("chime_sounds_good_button") })

        // The server now holds the raised chime duration.
        val chime = { (server.account(account)!!.devices[bell]!!.config["chime_config"] as Map<*, *>) }
        assertTrue(chime().toString(), host.waitFor { (chime()["duration"] as Map<*, *>)["current"] == 1100 })
        assertEquals("mechanical", chime()["type"])
        // Back on the doorbell's chime settings (restarted under the finished chime test: its onStart reloads), the new
        // power shows.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "11 units" in it } })
    }

    @Test
    fun `the chime settings layout binds before its view model is set`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Blink_Theme_NoActionBar)
        FragmentDeviceSettingsDoorbellChimeBinding.inflate(LayoutInflater.from(context)).executePendingBindings()
    }

    @Test
    fun `a user moves an always-on doorbell to the system's sync module, which the server then holds in lfr mode`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        val bell = server.seedDevice(account, home, DeviceKind.DOORBELL, name = "Front Door")
        server.givePlan(account)
        server.account(account)!!.devices[bell]!!.apply { doorbellMode = "always_on"; config["last_connect"] = mapOf("ac_power" to true) }
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Front Door" in it } })

        // A doorbell on Wi-Fi in a system with a sync module: its tile offers the move.
        assertTrue(host.screen().toString(), host.tap("lotus_info_indicator"))
        assertTrue(host.screen().toString(), host.waitFor { "Event response" in it } && host.tap("Continue"))
        // Its Wi-Fi credentials are cleared and its mode changed; the power analysis finds wired power.
        assertTrue(host.screen().toString(), host.waitFor(30_000) { "Wired power supported" in it } && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { "[button] Done" in it })
        assertEquals("lfr", server.account(account)!!.devices[bell]!!.doorbellMode)
        assertTrue(host.screen().toString(), host.tap("Done") && host.waitFor { s -> s.any { "Front Door" in it } })
    }
}
