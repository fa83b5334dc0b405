package com.talnonex.blink.device

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.talnonex.blink.R
import com.talnonex.blink.device.camera.zone.ActivityZonesActivity
import com.talnonex.blink.device.camera.zone.DetectionGridSubView
import com.talnonex.blink.device.camera.zone.PrivacyZoneRectangleView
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
import org.robolectric.annotation.GraphicsMode
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user opens a camera's activity zones from its motion settings, turns a zone off or draws a privacy zone, and saves; the server holds the new zones. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivityZonesJobTest {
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

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun cells(v: View): List<DetectionGridSubView> =
        if (v is DetectionGridSubView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) } else emptyList()

    /** A finger's tap on a view: down, then up. */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(t, t, action, v.width / 2f, v.height / 2f, 0).also { v.dispatchTouchEvent(it) }.recycle()
        }
        host.settle()
    }

    /** From the home screen: the camera tile's settings, its motion settings, its activity zones (their grid loaded). */
    private fun openZones() {
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("motion_settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { host.tap("IconValueCell:motion-zones") })
        assertTrue(host.screen().toString(), host.waitFor(10_000) { host.activity is ActivityZonesActivity && cells(host.activity.window.decorView).size == 25 })
    }

    @Test
    fun `a user turns off an activity zone of a camera and saves`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        openZones()

        // Zoomed out, a tap on a zone of the grid turns all of it off
        touch(cells(host.activity.window.decorView)[0])
        assertTrue(host.screen().toString(), host.tap("save"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.first() != "== ActivityZonesActivity" && "Motion settings" in s })
        // the zone's micro zones (the grid's first 3 rows, first 4 columns of 20) are off, the others on
        val off = (0 until 3).flatMap { r -> (0 until 4).map { r * 20 + it } }.toSet()
        val device = server.account(account)!!.devices[camera]!!
        assertEquals(device.zoneMask.indices.map { if (it in off) 0 else 1 }, device.zoneMask.toList())
    }

    @Test
    fun `a user leaves a camera's activity zones with a change and discards it`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        openZones()

        touch(cells(host.activity.window.decorView)[0])
        assertTrue(host.screen().toString(), host.tap("cancel"))
        // The question asks what Yes does: Yes leaves the screen, the change unsaved
        assertTrue(host.screen().toString(), "You have unsaved changes. Discard them?" in host.screen())
        assertTrue(host.screen().toString(), host.tapInWindow("Yes"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.first() != "== ActivityZonesActivity" && "Motion settings" in s })
        assertTrue(server.account(account)!!.devices[camera]!!.zoneMask.all { it == 1 })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // views drawn as on a device, turned as their rotation says
    fun `a user draws a privacy zone over a camera's view and saves`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        val device = server.account(account)!!.devices[camera]!!
        device.config["privacy_zones_compatible"] = true
        host.startSignedIn("ada@example.com", "Secret-pass1")
        openZones()

        assertTrue(host.screen().toString(), host.tap("privacy_zones_radio_button"))
        host.waitFor(1_000) { false } // the grid flips over to the privacy zones
        val rectangles = views(host.activity.window.decorView).filterIsInstance<PrivacyZoneRectangleView>()
        assertEquals(2, rectangles.size)
        // A finger drags on the screen across the picture (where it lies once flipped to privacy zones) from a quarter of its width and height to a half of them
        val grid = host.activity.findViewById<View>(R.id.main_layout)!!
        val at = IntArray(2).also { (grid.parent as View).getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.25f, MotionEvent.ACTION_MOVE to 0.375f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.5f)
            .forEach { (action, f) ->
                MotionEvent.obtain(t, t, action, at[0] + grid.left + grid.width * f, at[1] + grid.top + grid.height * f, 0)
                    .also { host.activity.window.decorView.dispatchTouchEvent(it) }.recycle()
            }
        host.settle()
        assertTrue(host.screen().toString(), host.tap("save"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.first() != "== ActivityZonesActivity" && "Motion settings" in s })

        // The zone in micro zones of the 20 x 15 grid: columns 5 to 9, rows 4 (3.75 rounded) to 7 (7.5 rounded to 8, exclusive)
        assertEquals(listOf(mapOf("x" to 5, "y" to 4, "w" to 5, "h" to 4)), device.privacyZones)
        // no motion is looked for under it
        val under = (4 until 8).flatMap { row -> (5 until 10).map { row * 20 + it } }.toSet()
        assertEquals(device.zoneMask.indices.map { if (it in under) 0 else 1 }, device.zoneMask.toList())
    }
}
