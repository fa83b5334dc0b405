package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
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

/** A user onboards a battery doorbell into an existing system. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddDoorbellJobTest {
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
    fun `a user adds a battery doorbell to an existing system, which the server then holds`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        server.registerSerial("G8T1AB001234ABCD", "tulip")
        // The doorbell option needs the lotus_support entitlement (a plan); the battery doorbell flow is the modular one.
        server.givePlan(account)
        server.setFeatureFlag(account, "viceroy", true)
        server.setFeatureFlag(account, "modular-onboarding", true)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { l -> "Blink Video Doorbell" in l } } && host.tap("Blink Video Doorbell"))
        // No camera on this host: the serial number is typed; the server identifies it.
        assertTrue(host.screen().toString(), host.waitFor { "[button] Continue" in it } && host.type("G8T1AB001234ABCD") && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { "Choose a system for your Video doorbell" in it })
        assertTrue(host.screen().toString(), host.tap("Lake House") && host.tap("Next"))

        // The battery steps, then the red light: Discover device makes the server's add call.
        assertTrue(host.screen().toString(), host.waitFor { it.any { l -> "Remove the battery cover" in l } } && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { l -> "Insert batteries" in l } } && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { l -> "Wait for the red light" in l } } && host.tap("Discover device"))
        assertTrue(host.screen().toString(), host.waitFor { server.account(account)!!.devices.values.any { it.serial == "G8T1AB001234ABCD" } })
        // One progress window at a time, not one per recomposition.
        assertEquals(host.screen().toString(), 1, host.screen().count { it == "-- window" })

        // The server holds the doorbell in the chosen system; its joining waits for the device itself.
        val doorbell = server.account(account)!!.devices.values.single { it.serial == "G8T1AB001234ABCD" }
        assertEquals(DeviceKind.DOORBELL, doorbell.kind)
        assertEquals(home, doorbell.networkId)
    }

    @Test
    fun `the first tap on the scanner icon asks for the camera`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedDevice(account, server.seedNetwork(account, name = "Lake House"), DeviceKind.SYNC_MODULE, name = "Hall")
        server.givePlan(account)
        server.setFeatureFlag(account, "viceroy", true)
        server.setFeatureFlag(account, "modular-onboarding", true)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { l -> "Blink Video Doorbell" in l } } && host.tap("Blink Video Doorbell"))
        assertTrue(host.screen().toString(), host.waitFor { "[button] Continue" in it } && host.tap("TextField:right-icon-button"))
        assertEquals(listOf(android.Manifest.permission.CAMERA),
            org.robolectric.Shadows.shadowOf(host.activity).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
