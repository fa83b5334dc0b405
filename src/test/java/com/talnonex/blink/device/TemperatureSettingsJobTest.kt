package com.talnonex.blink.device

import android.view.View
import com.talnonex.blink.R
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

/** A user sets a camera's temperature alert limits, calibrates it and switches its alerts; the screen reads them back as saved. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TemperatureSettingsJobTest {
    /**
     * Port 0 lets the server take any free port. Its URL is stored in the blink.server property
     * while this field initialises, which is before host is constructed.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    /**
     * Runs once before the class and clears RxJava's global plugin registry, so hooks left by an
     * earlier test class in the same JVM do not apply here.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /**
     * JUnit makes a new instance for each test, so every test gets its own server and host; the
     * host is closed before the server stops.
     */
    @After
    fun stop() {
        host.close()
        server.stop()
    }

    /** Presses a temperature cell's raise or lower button. */
    private fun press(cell: Int, raise: Boolean) {
        // Both ids come from the cell library's R and are looked up inside the given cell, so only
        // that cell's own button is clicked.
        val button = if (raise) com.quarolor.android.safe.cell.R.id.roundButton else com.quarolor.android.safe.cell.R.id.additionalRoundButton
        // A missing cell or button ends the test with a NullPointerException from the !!.
        host.activity.findViewById<View>(cell)!!.findViewById<View>(button)!!.performClick()
        // Settling after each click makes the new value show before the next press or read.
        host.settle()
    }

    /**
     * Gives false when the cell is not on screen, because the safe call yields null and null ==
     * true is false.
     */
    private fun alerts() = host.activity.findViewById<com.quarolor.android.safe.cell.ToggleCell>(R.id.temperature_alert_cell)?.toggleChecked == true

    private fun openTemperature() {
        // Here s is the list of screen lines, so "Heat alert" must be a whole line, not part of
        // one.
        assertTrue(host.screen().toString(), host.tap("Device temperature") && host.waitFor(10_000) { s -> "Heat alert" in s })
    }

    @Test
    fun `a user saves a camera's temperature limits and alert switch and they read back`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch", type = "sedona")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("General settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Device temperature" in it } })
        openTemperature()
        // These are the defaults in Fahrenheit: 113°F is 45 °C, -4°F is -20 °C, and 70°F is the
        // reading.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> "113°F" in s && "-4°F" in s && "70°F" in s })

        // Heat down 3, cold up 2, the camera's reading up 1; Save also turns the alerts on.
        repeat(3) { press(R.id.heat_alert_cell, raise = false) }
        repeat(2) { press(R.id.cold_alert_cell, raise = true) }
        press(R.id.camera_temperature_cell, raise = true)
        assertTrue(host.screen().toString(), host.tap("Save"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Device temperature" in it } })
        openTemperature()
        // Each press moves a value by one degree: heat 113 − 3 = 110, cold −4 + 2 = −2, reading 70
        // + 1 = 71.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> "110°F" in s && "-2°F" in s && "71°F" in s && alerts() })
        assertEquals(true, server.account(account)!!.devices[camera]!!.config["temp_alarm_enable"])

        // The alert switch turned off stays off when the screen opens again.
        host.activity.findViewById<View>(R.id.temperature_alert_cell)!!.findViewById<View>(com.quarolor.android.safe.cell.R.id.switchView)!!.performClick()
        // The switch saves without Save, so the test waits until the server's config turns false.
        assertTrue(host.waitFor(10_000) { server.account(account)!!.devices[camera]!!.config["temp_alarm_enable"] == false })
        // the home screen's tooltips, open since sign-in, are gone through first: while they show, the back key goes to them
        repeat(3) { host.tap("Next") }
        host.tap("Finish")
        host.back()
        openTemperature()
        // The limits saved earlier still show, and the switch reads off.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> "110°F" in s && !alerts() })
    }

    @Test
    fun `a Celsius user sees a camera's default limits in Celsius with nothing to save`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch", type = "sedona")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        // Clears the sign-in tooltips early, so the back presses later in this test go to screens.
        repeat(3) { host.tap("Next") }
        host.tap("Finish")

        // The user picks Celsius in the app's settings, then opens the camera's temperature screen.
        assertTrue(host.screen().toString(), host.tap("Settings") && host.tap("Device and system settings"))
        assertTrue(host.screen().toString(), host.tap("Temperature units") && host.tapInWindow("Celsius"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> "Celsius" in s })
        // The first back leaves the settings list and the second returns to the home screen.
        host.back()
        host.back()
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("General settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Device temperature" in it } })
        openTemperature()

        // With no limits stored, the camera's range (45 °C to -20 °C) is shown, and Save takes no tap.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> "45°C" in s && "-20°C" in s && "21°C" in s })
        // 21°C is 70°F rounded: (70 − 32) × 5 / 9 = 21.1. A false tap result means Save could not
        // be tapped, because nothing changed.
        assertTrue(host.screen().toString(), !host.tapWithoutSettle("Save"))
    }
}
