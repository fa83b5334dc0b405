package com.talnonex.blink.system

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user opens a system's settings (Settings tab, device and system settings) and renames it; the server holds the new name. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RenameSystemJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
        // The app registers its RxJava 1 error handler once per process; the next test's app is a new process.
        rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() {
            rx.plugins.RxJavaPlugins.getInstance().reset()
        }
    }

    @Test
    fun `a user renames a system in its settings`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("settings_nav_graph"))
        assertTrue(host.screen().toString(), host.tap("Device and system settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.contains("[button] Lake House") } && host.tap("Lake House"))
        assertTrue(host.screen().toString(), host.screen().contains("[field] Lake House"))

        // The user taps the name, types the new one over it and presses the keyboard's Done key.
        assertTrue(host.tap("Lake House") && host.type("Cabin") && host.enter())

        assertTrue("renamed on the server", host.waitFor(20_000) { server.account(account)!!.networks[system]!!.name == "Cabin" })
        // Back on the list, the system shows under its new name once the home screen sync has run.
        host.back()
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.contains("[button] Cabin") })
        assertEquals("Cabin", server.account(account)!!.networks[system]!!.name)
    }

    @Test
    fun `a user renames a system by typing the name and pressing back`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.tap("settings_nav_graph") && host.tap("Device and system settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.contains("[button] Lake House") } && host.tap("Lake House"))

        // The user taps the name, types the new one over it and leaves with the back key: the field saves it as it goes.
        assertTrue(host.tap("Lake House") && host.type("Cabin"))
        host.back()
        assertTrue("renamed on the server", host.waitFor(20_000) { server.account(account)!!.networks[system]!!.name == "Cabin" })
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.contains("[button] Cabin") })
    }

    @Test
    fun `a cleared system name is not sent when the user presses done`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.tap("settings_nav_graph") && host.tap("Device and system settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.contains("[button] Lake House") } && host.tap("Lake House"))

        // The user empties the name field and presses the keyboard's Done key: the system keeps its name.
        assertTrue(host.tap("Lake House") && host.type("") && host.enter())
        assertFalse("blank name sent", host.waitFor(5_000) { server.account(account)!!.networks[system]!!.name != "Lake House" })
        assertEquals("Lake House", server.account(account)!!.networks[system]!!.name)
    }

    @Test
    fun `a system with no devices shows its empty all-devices screen`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        server.seedNetwork(account, name = "Cabin")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.tap("settings_nav_graph") && host.tap("Device and system settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.contains("[button] Cabin") } && host.tap("Cabin"))

        // Cabin holds no device, so All devices opens the no-devices screen (its binding was missing: the tap crashed).
        assertTrue(host.screen().toString(), host.tap("All devices"))
        assertTrue(host.screen().toString(), host.screen().containsAll(listOf("All devices", "This system has no devices yet.")))
    }
}
