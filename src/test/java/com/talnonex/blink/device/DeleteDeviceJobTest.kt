package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user deletes a camera from its settings and confirms; the server no longer holds it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeleteDeviceJobTest {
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

    @Test
    fun `a user deletes a camera from its settings`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })

        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("general_settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Delete device" in it } })

        // The cell asks first; the dialog's button deletes (its progress spinner never rests here: wait on the server).
        assertTrue(host.screen().toString(), host.tap("Delete device") && host.screen().any { "Delete this device?" in it })
        assertTrue(host.screen().toString(), host.tapInWindow("Delete device", settle = false))
        val end = System.currentTimeMillis() + 10_000
        while (camera in server.account(account)!!.devices && System.currentTimeMillis() < end) Thread.sleep(100)
        assertFalse(camera in server.account(account)!!.devices)
    }
}
