package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** The rows of a device's settings: a doorbell's General settings is left by back with nothing changed, and its button light is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceSettingsRowsJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    companion object {
        /** RxJava 1's plugins outlive a test's sandbox: BlinkApp registers its error handler again for each test class. */
        @JvmStatic
        @BeforeClass
        fun resetRxPlugins() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @After
    fun stop() {
        host.close()
        server.stop()
    }

    @Test
    fun `a user leaves a doorbell's general settings by back, and saves its button light`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val doorbell = server.seedDevice(account, system, DeviceKind.DOORBELL, name = "Porch", type = "lotus")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        // The home screen's tooltips, open since sign-in, take the back key while they show: they are gone through first.
        repeat(3) { host.tap("Next") }
        host.tap("Finish")
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        val loaded = { s: List<String> -> "[field] Porch" in s && s.any { it.startsWith("Last updated:") } }

        // Nothing changed: back leaves at once, without asking to leave without saving.
        assertTrue(host.screen().toString(), host.tap("general_settings") && host.waitFor(10_000, loaded))
        host.back()
        assertTrue(host.screen().toString(), "Doorbell and chime settings" in host.screen() && "Leave without saving?" !in host.screen().toString())

        // The button light picked is saved on the server.
        assertTrue(host.screen().toString(), host.tap("general_settings") && host.waitFor(10_000, loaded))
        assertTrue(host.screen().toString(), host.tap("Button LED") && host.tapInWindow("On press"))
        assertTrue(host.screen().toString(), host.tapWithoutSettle("Save"))
        val end = System.currentTimeMillis() + 10_000
        while (server.account(account)!!.devices[doorbell]!!.config["button_led_mode"] != "button_press_only" && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals("button_press_only", server.account(account)!!.devices[doorbell]!!.config["button_led_mode"])
    }

    @Test
    fun `a user leaves a chickadee's floodlight settings by back with nothing changed`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        server.seedDevice(account, system, DeviceKind.OWL, name = "Porch", type = "chickadee")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        repeat(3) { host.tap("Next") }
        host.tap("Finish")
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("Floodlight settings") && "Turn on with motion" in host.screen())
        host.back()
        assertTrue(host.screen().toString(), "General settings" in host.screen() && "Leave without saving?" !in host.screen().toString())
    }
}
