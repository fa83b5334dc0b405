package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.windowTexts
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

/** A user changes the Wi-Fi of a sync module from its screen: the phone joins the module's Wi-Fi and gives it the new network's password. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChangeWifiJobTest {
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
    @Test
    fun `a user changes a sync module's Wi-Fi from its screen, and the module gets the new network and password`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub", type = "sm2", serial = "200000017")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // The home screen's sync module tile opens the sync module's screen; its Change Wi-Fi cell the blue-light step.
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Online" in it } } && host.tap("Online"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Change Wi-Fi" } } && host.tap("Change Wi-Fi"))
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== OnboardingWaitingForBlueLightActivity" })

        // The module blinks blue after its reset: the app starts the change in the cloud and asks the phone to join the
        // module's own Wi-Fi, which the system grants (the module's access point is the stand-in).
        assertTrue(host.screen().toString(), host.tap("Discover device"))
        assertTrue("no Wi-Fi request", host.waitFor { host.grant() })

        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== SelectWifiNetworkActivity" && it.contains("HomeWifi") })
        assertTrue(host.screen().toString(), host.tap("HomeWifi"))
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== EnterWifiCredentialsActivity" })
        assertTrue(host.screen().toString(), host.type("new-wifi-pass") && host.tap("Join"))

        assertTrue(windowTexts().toString(), host.waitFor(30_000) { windowTexts().any { "Wi-Fi changed" in it } })
        assertTrue(windowTexts().toString(), host.tapInWindow("Done") && host.waitFor { it.first() == "== HomeAppActivity" })

        // The same module, still in its system, now on the network and password given.
        val module = server.account(account)!!.devices.values.single { it.kind == DeviceKind.SYNC_MODULE }
        assertEquals(system, module.networkId)
        assertEquals("HomeWifi", server.accessPoint.ssid)
        assertTrue(server.accessPoint.posted.toString(), server.accessPoint.posted.any { "new-wifi-pass" in it })
    }
}
