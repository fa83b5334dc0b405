package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.support.scanner.qrcode.ReadQrCodeFragment
import com.talnonex.blink.support.scanner.qrcode.ReadQrCodeZxingFragment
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

/** A user adds a device: picks its kind, enters its serial number and creates a new system for it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddDeviceJobTest {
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
    fun `a user picks a sync module, enters its serial number and names a new system, which the server then holds`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        server.registerSerial("200000008", "sm2")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // The add control on the home screen opens the add-device flow (the modular-onboarding flag is off by default).
        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { line -> "Sync Module" in line } } && host.tap("Sync Module"))
        // No camera on this host: the serial number is typed; the server identifies it.
        assertTrue(host.screen().toString(), host.type("200000008") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { it.contains("Choose a system for your Sync Module") && it.contains("Lake House") })

        assertTrue(host.screen().toString(), host.tap("Create a new system") && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.type("Beach House") && host.tap("Continue"))

        // The system is made on the server; the next step (the module's blue light) needs the device itself.
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== OnboardingWaitingForBlueLightActivity" })
        val created = server.account(account)!!.networks.values.single { it.name == "Beach House" }
        assertEquals(created.id, host.activity.intent.getLongExtra("onboarding_network_id", 0))
        assertEquals("200000008", host.activity.intent.getStringExtra("onboarding_serial_number"))
    }

    @Test
    fun `a user adds a sync module to a system that has one, and the prompt asks to replace it before Yes does`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        server.registerSerial("200000008", "sm2")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { line -> "Sync Module" in line } } && host.tap("Sync Module"))
        assertTrue(host.screen().toString(), host.type("200000008") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { it.contains("Lake House") } && host.tap("Lake House") && host.tap("Continue"))

        assertTrue(host.screen().toString(), host.waitFor { it.contains("This system already has a Sync Module. Replace it with the new one?") })
        assertTrue(host.screen().toString(), host.tap("Yes"))
        // Yes deletes Hall on the server, then goes on to set up the new module in its place.
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== OnboardingWaitingForBlueLightActivity" })
        assertTrue(server.account(account)!!.devices.values.none { it.name == "Hall" })
    }

    @Test
    fun `resetting the camera scanner before its view exists does nothing`() {
        // The serial-number screen resets its scanner child whether or not that child has a view yet.
        ReadQrCodeZxingFragment().reset()
        ReadQrCodeFragment.newInstance().reset()
    }
}
