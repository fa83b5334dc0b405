package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** J24: a user opens the sync module's local storage and sees the USB drive's status the server holds. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocalStorageJobTest {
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
    fun `a user opens local storage and sees the USB drive's status`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val hub = server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub", type = "sm2")
        // Local storage comes with a plan: this test gives one through the server's own call.
        server.givePlan(account)
        server.account(account)!!.devices[hub]!!.apply { usbState = "active"; usbUsedPercent = 42 }
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // The home screen's sync module tile opens the sync module's screen, and its Local storage cell the drive's status.
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Online" in it } })
        assertTrue(host.screen().toString(), host.tap("Online"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Local storage" } })
        assertTrue(host.screen().toString(), host.tap("Local storage"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s ->
            s.any { "USB drive connected" in it } && s.any { it == "42" } && s.any { it == "USB drive" }
        })
    }
}
