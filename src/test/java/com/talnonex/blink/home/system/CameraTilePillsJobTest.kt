package com.talnonex.blink.home.system

import android.view.View
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.windowTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A camera whose battery is low or whose signal is poor shows its pill on its home tile; the pill names the issue. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CameraTilePillsJobTest {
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

    /** Whether some shown tile's pill holds the visible icon [icon]. */
    private fun pillShows(icon: Int) = host.windows().any { root -> root.findViewById<View>(icon)?.let { it.isShown } == true }

    @Test
    fun `a camera with a low battery and one with a poor signal show their pills`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.setFeatureFlag(account, "signal-strength-reporting", true)
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val porch = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch", type = "sedona")
        server.account(account)!!.devices[porch]!!.config["battery_state"] = "low"
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { pillShows(R.id.battery_status) })
        assertTrue(host.tap("camera_status") && host.waitFor(10_000) { host.screen().any { "Your Camera batteries are low" in it } })
        // the home screen's tooltips, open since sign-in, are gone through first: while they show, the back key goes to them
        repeat(3) { host.tap("Next") }
        host.tap("Finish")
        host.back()

        // The battery is changed and the Sync Module's signal turns poor: a pull of the list brings the signal's pill.
        server.account(account)!!.devices[porch]!!.config.putAll(mapOf("battery_state" to "ok", "lfr" to 1))
        assertTrue(host.screen().toString(), host.refresh())
        assertTrue(host.screen().toString(), host.waitFor(20_000) { pillShows(R.id.low_lfr_signal_status) && !pillShows(R.id.battery_status) })
        assertTrue(host.tap("camera_status") && host.waitFor(10_000) { "Poor camera to Sync Module signal" in windowTexts() })
    }
}
