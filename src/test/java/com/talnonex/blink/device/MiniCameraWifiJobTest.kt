package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.windowTexts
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

/** A user opens a mini camera's settings and changes its Wi-Fi (General → Change Wi-Fi); the camera gets the new network. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MiniCameraWifiJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    companion object {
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
    fun `a user changes a mini camera's Wi-Fi from its settings, and the camera gets the new network and password`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val owl = server.seedDevice(account, system, DeviceKind.OWL, name = "Nook")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Nook" in it } })

        // The tile's action sheet opens the mini camera's settings; General holds the Change Wi-Fi cell.
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("general_settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Nook" in it } })
        assertTrue(host.screen().toString(), host.tap("Change Wi-Fi network"))
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== OnboardingWaitingForBlueLightActivity" })

        // Blinking blue: the app starts the change in the cloud and asks the phone to join the camera's access point
        // (the stand-in), which the system grants.
        assertTrue(host.screen().toString(), host.tap("Discover device"))
        assertTrue("no Wi-Fi request", host.waitFor { host.grant() })

        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== SelectWifiNetworkActivity" && it.contains("HomeWifi") })
        assertTrue(host.screen().toString(), host.tap("HomeWifi"))
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== EnterWifiCredentialsActivity" })
        assertTrue(host.screen().toString(), host.type("new-wifi-pass") && host.tap("Join"))
        assertTrue(windowTexts().toString(), host.waitFor(30_000) { windowTexts().any { "Wi-Fi changed" in it } })

        // The same mini camera, still in its system, now on the network and password given.
        assertEquals(system, server.account(account)!!.devices[owl]!!.networkId)
        assertEquals("HomeWifi", server.accessPoint.ssid)
        assertTrue(server.accessPoint.posted.toString(), server.accessPoint.posted.any { "new-wifi-pass" in it })
    }
}
