/*
 * Drives the signed-in app under Robolectric against a server started in the test process,
 * checking how accessories fitted to a device appear and behave: a battery extension pack, a
 * floodlight mount and a pan-tilt mount. Each UI test calls fitted, which seeds the server with an
 * account, a system, a sync module and one device carrying one accessory, then signs in and opens
 * that device's settings. From there the test taps through screens with Host, polling both the
 * shown screen text and the server's account record until they agree. The last test skips the UI
 * and queries an in-memory Room database directly.
 */
package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import androidx.room.Room
import com.talnonex.blink.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** The accessories fitted to a camera, as the server reports them: a battery extension pack, a floodlight mount, a pan-tilt mount. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FittedAccessoryJobTest {
    /**
     * Port 0 lets the server take any free port, and its URL goes into the blink.server system
     * property before host is constructed or any sign-in starts.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
    }

    companion object {
        /** A new process: an earlier test's BlinkApp left its RxJava error handler registered. */
        @BeforeClass @JvmStatic
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /** A signed-in account with a system whose device [name] of [kind] and [type] has an accessory of [accessory] fitted. */
    private fun fitted(kind: DeviceKind, type: String, name: String, accessory: String, serial: String): Pair<Long, Long> {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val device = server.seedDevice(account, system, kind, name = name, type = type)
        // Every seed step, including this flag and the accessory fitted next, is done before
        // startSignedIn, so the server's state is complete before the app signs in.
        server.setFeatureFlag(account, "io-4-bep", true)
        server.fitAccessory(account, device, accessory, serial)
        host.startSignedIn("ada@example.com", "Secret-pass1")
        // This waitFor passes no timeout, unlike the 20-second waits in other classes, so Host's
        // own default applies; the device's name on any screen line is taken as the home screen
        // having loaded.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { name in it } })
        // The home screen's tooltips, open since sign-in, are gone through first.
        repeat(3) { host.tap("Next") }
        host.tap("Finish")
        // Both taps must succeed for the assertion to pass; the screen dump is the failure
        // message, so a missed tap shows what was on screen instead.
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        // Returns the server's account id and device id, which tests destructure to read the
        // device's accessories back from the server.
        return account to device
    }

    @Test
    fun `a camera's battery extension pack shows in its settings and Remove takes it off`() {
        val (account, porch) = fitted(DeviceKind.CAMERA, "sedona", "Porch", "io4_bep", "G8T1AB001234ABCE")
        // The accessory's row is only checked once it appears as a button labelled Battery
        // extension pack; waitFor polls until the settings screen shows it.
        assertTrue(host.screen().toString(), host.tap("general_settings") && host.waitFor { "[button] Battery extension pack" in it })
        assertTrue(host.screen().toString(), host.tap("Battery extension pack") && host.waitFor { "Longer live view" in it })
        assertTrue(host.screen().toString(), host.tap("Remove") && host.tapInWindow("Delete device"))
        // Success needs both sides at once: the server's device has no accessories left, and the
        // app is back on General settings.
        assertTrue(host.screen().toString(), host.waitFor { server.account(account)!!.devices[porch]!!.accessories.isEmpty() && "General settings" in it })
    }

    @Test
    fun `a floodlight mount's settings are saved and read back, its light turns on and off, and an offline mount is removed`() {
        val (account, porch) = fitted(DeviceKind.CAMERA, "catalina", "Porch", "storm", "FL1234567")
        // The settings form is recognised by its Light time after motion row.
        assertTrue(host.screen().toString(), host.tap("floodlight_settings") && host.waitFor { "Light time after motion" in it })
        // The user turns off lighting on motion and saves; coming back, the setting reads as saved.
        assertTrue(host.screen().toString(), host.tap("switchView") && host.tap("Save"))
        // After Save, the app returns to the settings list, so the check waits for Floodlight
        // settings to show with Firmware absent before reopening the row.
        assertTrue(host.screen().toString(), host.waitFor { "Floodlight settings" in it && "Firmware" !in it } && host.tap("floodlight_settings"))
        // When reopened with lighting on motion off, the screen shows Firmware and no longer shows
        // Light time after motion; this is how the saved setting is read back.
        assertTrue(host.screen().toString(), host.waitFor { "Firmware" in it && "Light time after motion" !in it })
        // motionAlert on the server's accessory record holds what Save wrote.
        assertFalse(server.account(account)!!.devices[porch]!!.accessory("FL1234567").motionAlert)
        // The tile's more sheet turns the light on, then off.
        host.back(); host.back()
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("On"))
        assertTrue(host.screen().toString(), host.waitFor { server.account(account)!!.devices[porch]!!.accessory("FL1234567").lightOn })
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Off"))
        assertTrue(host.screen().toString(), host.waitFor { !server.account(account)!!.devices[porch]!!.accessory("FL1234567").lightOn })
        // The mount goes offline: its settings row leads to Remove, which takes it off the camera.
        server.setAccessoryConnected(account, porch, "FL1234567", false)
        // refresh makes the app reload, so the mount the server now holds as disconnected raises
        // its offline notice, which OK dismisses.
        assertTrue(host.screen().toString(), host.refresh() && host.waitFor { "Floodlight is offline" in it } && host.tapInWindow("OK"))
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings") && host.tap("floodlight_settings"))
        // Offline, the floodlight row leads to a screen with Remove instead of to the settings
        // form.
        assertTrue(host.screen().toString(), host.waitFor { "Floodlight offline" in it } && host.tap("Remove") && host.tapInWindow("Delete device"))
        assertTrue(host.screen().toString(), host.waitFor { server.account(account)!!.devices[porch]!!.accessories.isEmpty() && "Device settings" in it })
    }

    @Test
    fun `live view's floodlight buttons turn a floodlight mount's light on and off`() {
        val (account, porch) = fitted(DeviceKind.CAMERA, "catalina", "Porch", "storm", "FL1234567")
        // One back leaves device settings for the home screen, where play_live_view starts live
        // view.
        host.back()
        assertTrue(host.screen().toString(), host.tap("play_live_view") && host.waitFor { it.first() == "== LiveViewActivity" && "Turn on" in it })
        // Each is a push button: pressed and released, it sends its stream command, which the camera's mount obeys.
        fun push(button: Int) = host.activity.findViewById<android.view.View>(button)!!.findViewById<android.view.View>(com.talnonex.blink.R.id.button_toggle)!!.let { v ->
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, it, 1f, 1f, 0)) } }
        // push sends ACTION_DOWN then ACTION_UP at (1, 1), with zero times, to the button_toggle
        // view inside each button, instead of calling performClick.
        push(com.talnonex.blink.R.id.turn_on_storm_lights)
        assertTrue(host.screen().toString(), host.waitFor { server.account(account)!!.devices[porch]!!.accessory("FL1234567").lightOn })
        push(com.talnonex.blink.R.id.turn_off_storm_lights)
        assertTrue(host.screen().toString(), host.waitFor { !server.account(account)!!.devices[porch]!!.accessory("FL1234567").lightOn })
    }

    @Test
    fun `in full-screen live view, Settings on an offline floodlight mount's notice opens the mount's offline screen`() {
        val (account, porch) = fitted(DeviceKind.CAMERA, "catalina", "Porch", "storm", "FL1234567")
        // The mount is disconnected on the server before the refresh below, so the app already
        // knows it is offline when live view opens.
        server.setAccessoryConnected(account, porch, "FL1234567", false)
        host.back()
        assertTrue(host.screen().toString(), host.refresh() && host.waitFor { "Floodlight is offline" in it } && host.tapInWindow("OK"))
        assertTrue(host.screen().toString(), host.tap("play_live_view") && host.waitFor { it.first() == "== LiveViewActivity" && "Turn on" in it })
        // Full screen: the floodlight's greyed-out button floats over the video and tells that the mount is offline.
        assertTrue(host.screen().toString(), host.tap("fullscreen_control"))
        // The panel is looked up only after fullscreen_control is tapped; the turn_on_storm_lights
        // button inside it is the one under test, not the portrait button with the same id.
        val panel = host.activity.findViewById<android.view.View>(com.talnonex.blink.R.id.landscape_hover_panel)!!
        val turnOn = panel.findViewById<android.view.View>(com.talnonex.blink.R.id.turn_on_storm_lights)!!
        // isShown is true only when the view and all its ancestors are visible, so this waits for
        // the floating panel to appear.
        assertTrue(host.screen().toString(), host.waitFor { turnOn.isShown })
        turnOn.findViewById<android.view.View>(com.talnonex.blink.R.id.button_toggle)!!.let { v ->
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, it, 1f, 1f, 0)) } }
        // Pressing the greyed-out button raises the offline notice instead of sending a command;
        // the notice's Settings leads to the mount's offline screen.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Floodlight is offline" in it } } && host.tapInWindow("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Floodlight offline" in it } })
    }

    @Test
    fun `a mini camera on a pan-tilt mount is calibrated from its settings`() {
        // The pan-tilt mount is fitted to an OWL device, named den in this test.
        val (account, den) = fitted(DeviceKind.OWL, "owl", "Den", "rosie", "PT1234567")
        assertTrue(host.screen().toString(), host.tap("pan_tilt_settings") && host.waitFor { "Calibrate" in it } && host.tap("Calibrate"))
        // primaryButton confirms that calibration should start.
        assertTrue(host.screen().toString(), host.tap("primaryButton"))
        // Calibrating ends in its result: the spinner gives way to the calibrate screen with the word that it is done.
        assertTrue(host.screen().toString(), host.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Calibration complete." })
        // Robolectric's ShadowToast exposes the last toast's text; the server's calibrated flag is
        // checked once that toast has appeared.
        assertEquals(true, server.account(account)!!.devices[den]!!.accessory("PT1234567").calibrated)
    }

    @Test
    fun `a pan-tilt mount whose camera's system is not stored has no system`() = runBlocking {
        // An in-memory Room database starts empty and is gone after close, so only the two rows
        // inserted below exist.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        db.openHelper.writableDatabase.run {
            // Camera 5 is inserted with network_id 9, but no network row is inserted at all.
            execSQL("INSERT INTO camera (id, network_id, created_at, updated_at, armed, name, type, status, battery, usage_rate, priority, issues, wifi_signal, lfr_signal, onboarded, local_storage_compatible, local_storage_enabled, revision, color, network_type, vo9_compatible) VALUES (5, 9, '', '', 0, 'Den', 'owl', 'done', 'ok', 0, 0, 0, 0, 0, 1, 0, 0, '', '', '', 0)")
            // target_id 5 ties this pan-tilt accessory to the camera inserted above.
            execSQL("INSERT INTO pan_tilt_accessory (id, serial, connected, calibrated, target, target_id, created_at, is_new, subtype, revision) VALUES (1, 'PT1234567', 1, 0, 'owl', 5, '', 1, '', '')")
        }
        // For accessory 1, whose camera points at the missing network 9, getNetwork is expected to
        // give null.
        assertNull(db.panTiltAccessoryDao().getNetwork(1))
        db.close()
    }
}
