package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user rearranges the cameras of a system (drags one to the top); the home screen and the server hold the new order. */
@RunWith(RobolectricTestRunner::class)
// A screen tall enough to show every tile of the system at once (a tile is a 16:9 thumbnail over its name).
@Config(sdk = [35], qualifiers = "w320dp-h1200dp")
class ReorderCamerasJobTest {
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
    fun `a user drags a camera to the top of the system's list`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val porch = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        val garden = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Garden")
        val garage = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Garage")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Garage" in it } })
        assertTrue(host.screen().toString(), host.tap("actionImageButton") && host.tapInWindow("Rearrange devices"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Garage" in it } && s.none { "Lake House" in it } })
        assertEquals(listOf("Porch", "Garden", "Garage"), cameraOrder())

        // A finger on Garage's handle drags it up onto Porch's place, the top, and lifts.
        assertTrue(host.screen().toString(), host.drag("Garage", "Porch"))
        assertEquals(listOf("Garage", "Porch", "Garden"), cameraOrder())

        // The server holds the new order (the client's options: the higher priority first) ...
        fun serverOrder() = server.account(account)!!.clients.values.map { JSONObject(it.options).optJSONObject("cameraPriorities") }
            .firstOrNull { it != null && it.length() == 3 }?.let { p -> listOf(porch, garden, garage).sortedByDescending { p.getInt("$it") } }
        val end = System.currentTimeMillis() + 10_000
        while (serverOrder() != listOf(garage, porch, garden) && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals(listOf(garage, porch, garden), serverOrder())
        // ... and back home, the system's tiles show it (the home screen's tooltips, open since sign-in, are gone
        // through first: while they show, the back key goes to them).
        repeat(3) { host.tap("Next") }
        host.tap("Finish")
        host.back()
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Lake House" in it } })
        assertEquals(listOf("Garage", "Porch", "Garden"), cameraOrder())
    }

    private fun cameraOrder() = host.screen().filter { it in setOf("Porch", "Garden", "Garage") }

}
