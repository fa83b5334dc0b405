/*
 * Runs the signed-in app under Robolectric against a local server on a free port, whose URL is set
 * as blink.server. Host drives the UI: it waits for the camera tile, opens its more-actions sheet,
 * taps the disabled motion detection cell, then waits for the server's device record to show
 * enabled. RxJava plugins are reset before the class runs and after each test, so hooks set
 * elsewhere do not carry over.
 */
package com.talnonex.blink.home.system

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user turns a camera's motion detection on from its tile's more-actions sheet; the server's camera is enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CameraMotionDetectionJobTest {
    /**
     * Port 0 lets the system pick a free port, and the property is set in the initializer, before
     * any app code starts.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
        rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `turning motion detection on in the more-actions sheet enables the camera`() {
        // The account, a network with a sync module, and a camera named Porch are seeded directly
        // on the server.
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val porch = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        // Keeps the server's own device record, switched off, so the last wait can read its
        // enabled flag directly.
        val camera = server.account(account)!!.devices[porch]!!.apply { enabled = false }
        host.startSignedIn("ada@example.com", "Secret-pass1")
        // Each assertion prints the current screen when it fails, showing what the UI held at that
        // moment.
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })

        assertTrue(host.screen().toString(), host.tap("more_button"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Motion Detection" in it } })
        assertTrue(host.screen().toString(), host.tap("Cell:motion-detection-disabled"))
        // Polls the server-side record for up to 20 s, so a change seen only in the UI does not
        // pass the test.
        assertTrue("motion detection on at the server", host.waitFor(20_000) { camera.enabled })
    }
}
