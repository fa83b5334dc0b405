/*
 * Opens the settings of a floodlight, a doorbell and a mini camera, and drives them as a user
 * would. The floodlight test leaves its light settings by back, by the toolbar arrow and through
 * the unsaved-changes prompt. The other tests rename a doorbell, set its speaker volume and turn
 * off an activity zone. openDeviceSettings seeds the server, signs in and reaches Device Settings,
 * then returns the account and device ids that the tests use to read the server afterwards. views
 * flattens the view tree so that toolbars, image buttons and grid cells can be reached directly.
 * Saved values are checked by polling the server, not the screen.
 */
package com.talnonex.blink.device

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.quarolor.android.safe.cell.SliderCell
import com.talnonex.blink.R
import com.talnonex.blink.device.camera.zone.ActivityZonesActivity
import com.talnonex.blink.device.camera.zone.DetectionGridSubView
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
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** Device settings of the kinds beside the camera: a floodlight's light settings, a doorbell's general settings, a mini camera's activity zones. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceSettingsByKindJobTest {
    /**
     * A new server per test instance; the property set here must be in place before the Host on
     * the next line is built.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    companion object {
        /** RxJava 1's plugins outlive a test's sandbox: BlinkApp registers its error handler again for each test class. */
        @JvmStatic
        @BeforeClass
        fun resetRxPlugins() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /**
     * The host is closed before its server stops, after every test.
     */
    @After
    fun stop() {
        host.close()
        server.stop()
    }

    /** Signs in to a system holding a device of this kind and type, and opens its Device settings from its home tile; its id. */
    private fun openDeviceSettings(kind: DeviceKind, type: String): Pair<Long, Long> {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        // The device is named Porch so the wait below can find its home tile; its kind and type
        // come from the caller.
        val device = server.seedDevice(account, system, kind, name = "Porch", type = type)
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        // more_button opens the tile's action sheet, whose Device Settings row lives in its own
        // window, hence tapInWindow.
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        // First the account id, then the device id, in the order the tests destructure them.
        return account to device
    }

    /**
     * Depth-first, each parent before its children: the list starts with v itself, and a view that
     * is not a ViewGroup yields just itself.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the shown toolbar's back arrow. */
    private fun tapToolbarArrow() {
        // Among all toolbars in the window, this takes the last one in depth-first order that is
        // shown and has a navigation icon; last throws if none qualifies.
        val bar = views(host.activity.window.decorView).filterIsInstance<androidx.appcompat.widget.Toolbar>().last { it.isShown && it.navigationIcon != null }
        // The arrow is the ImageButton whose drawable is the very same object (===) as the
        // toolbar's navigation icon, so other image buttons in the bar are passed over.
        views(bar).filterIsInstance<android.widget.ImageButton>().first { it.drawable === bar.navigationIcon }.performClick()
        // Lets the click's effects run before the screen is read.
        host.settle()
    }

    @Test
    fun `a user leaves a floodlight's settings by back and by the arrow, and with a change by Leave`() {
        openDeviceSettings(DeviceKind.OWL, "superior")
        // The home screen's tooltips, open since sign-in, take the back key while they show: they are gone through first.
        repeat(3) { host.tap("Next") }
        host.tap("Finish")
        // Matches the device settings list only: a screen still showing the floodlight's Turn on
        // with motion row fails it.
        val settings = { s: List<String> -> "General settings" in s && "Turn on with motion" !in s }
        // The floodlight screen is entered three times, and left by the back key, by the toolbar
        // arrow and by the prompt.
        assertTrue(host.screen().toString(), host.tap("Floodlight settings") && "Turn on with motion" in host.screen())
        host.back()
        assertTrue(host.screen().toString(), settings(host.screen()))
        assertTrue(host.screen().toString(), host.tap("Floodlight settings") && "Turn on with motion" in host.screen())
        tapToolbarArrow()
        assertTrue(host.screen().toString(), settings(host.screen()))

        // A changed light time: back asks first, and Leave leaves
        assertTrue(host.screen().toString(), host.tap("Floodlight settings") && host.tap("Light time after turning on") && host.tapInWindow("1 minute"))
        host.back()
        // The prompt is its own window; Leave must return to the settings list without saving.
        assertTrue(host.screen().toString(), "Leave without saving?" in host.screen() && host.tapInWindow("Leave"))
        assertTrue(host.screen().toString(), settings(host.screen()))
    }

    @Test
    fun `a user renames a doorbell from its general settings`() {
        val (account, doorbell) = openDeviceSettings(DeviceKind.DOORBELL, "lotus")
        assertTrue(host.screen().toString(), host.tap("general_settings"))
        // Waits for both the name field holding Porch and the Last updated line, so the rename
        // starts from loaded settings.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> "[field] Porch" in s && s.any { it.startsWith("Last updated:") } })
        // tapWithoutSettle does not wait for the screen to settle, so the save is awaited on the
        // server below.
        assertTrue(host.screen().toString(), host.replaceText("Porch", "Front Door") && host.tapWithoutSettle("Save"))
        val end = System.currentTimeMillis() + 10_000
        // Polls every 100 ms until the server name changes or 10 seconds pass; the assertion after
        // it reports a timeout.
        while (server.account(account)!!.devices[doorbell]!!.name != "Front Door" && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals("Front Door", server.account(account)!!.devices[doorbell]!!.name)
    }

    @Test
    fun `a user sets a doorbell's speaker volume and no other setting changes`() {
        val (account, doorbell) = openDeviceSettings(DeviceKind.DOORBELL, "lotus")
        assertTrue(host.screen().toString(), host.tap("audio_settings"))
        // The doorbell's volume 5 shows at slider step 4; step 6 saves volume 7.
        val slider = { host.activity.findViewById<SliderCell>(R.id.speaker_volume_cell) }
        assertTrue(host.screen().toString(), host.waitFor(10_000) { slider()?.progress == 4 })
        // Sets the slider position in code, without a drag.
        slider()!!.progress = 6
        assertTrue(host.screen().toString(), host.tapWithoutSettle("Save"))
        val config = server.account(account)!!.devices[doorbell]!!.config
        val end = System.currentTimeMillis() + 10_000
        // The cast to Number accepts an Int, Long or Double alike, so the stored value is compared
        // as the integer 7.
        while ((config["volume_control"] as Number).toInt() != 7 && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals(7, (config["volume_control"] as Number).toInt())
        // Both volume keys must read 7, and lfr_sync_interval must stay absent, so a save that
        // writes a setting the user did not touch fails.
        assertEquals(7, (config["speaker_volume"] as Number).toInt())
        assertEquals(null, config["lfr_sync_interval"])
    }

    @Test
    fun `a user turns off an activity zone of a mini camera and saves`() {
        val (account, mini) = openDeviceSettings(DeviceKind.OWL, "chickadee")
        assertTrue(host.screen().toString(), host.tap("motion_settings"))
        // The tap itself is retried inside waitFor until the motion-zones cell exists and takes
        // it.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { host.tap("IconValueCell:motion-zones") })
        val cells = { views(host.activity.window.decorView).filterIsInstance<DetectionGridSubView>() }
        // Goes on only once the zones activity is up with all 25 grid cells in the tree.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { host.activity is ActivityZonesActivity && cells().size == 25 })

        // Zoomed out, a tap on the grid's first zone turns all of it off
        val cell = cells()[0]
        // One timestamp for DOWN and UP makes a single tap at the cell's centre, in the cell's own
        // coordinates. Each event is recycled after it is dispatched.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(t, t, action, cell.width / 2f, cell.height / 2f, 0).also { cell.dispatchTouchEvent(it) }.recycle()
        }
        host.settle()
        assertTrue(host.screen().toString(), host.tap("save"))
        // The zones screen must have closed back to Motion settings, showing the save came back.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.first() != "== ActivityZonesActivity" && "Motion settings" in s })
        // the zone's micro zones (the grid's first 3 rows, first 4 columns of 20) are off, the others on
        val off = (0 until 3).flatMap { r -> (0 until 4).map { r * 20 + it } }.toSet()
        val device = server.account(account)!!.devices[mini]!!
        // Every index of zoneMask is compared, so a wrong micro zone on either side fails.
        assertEquals(device.zoneMask.indices.map { if (it in off) 0 else 1 }, device.zoneMask.toList())
    }
}
