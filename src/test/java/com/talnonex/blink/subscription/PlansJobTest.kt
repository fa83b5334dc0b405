/*
 * Three jobs on the plans screen, each with a fresh server and Host. With no plan, the settings
 * tab has no Plans row and the server stays without plans. A plus plan given before sign-in shows
 * as an active Plus plan. A basic plan is attached to Porch and then moved to Driveway. Server
 * state is set before startSignedIn and checked afterwards through server.account, and the RxJava
 * plugins are reset both before the class and after each test.
 */
package com.talnonex.blink.subscription

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.windowTexts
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

/** The subscription plans screen from the settings tab: an account with no plan sees none; a plan the server holds shows as active. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlansJobTest {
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
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /**
     * Only seeds the server (an account, one system and the camera Porch) and returns the account
     * id. Signing in stays with the caller, so a plan can be added first.
     */
    private fun signInWithCamera(): Long {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        return account
    }

    @Test
    fun `an account with no plan sees no plan in the settings tab and stays unpaid`() {
        val account = signInWithCamera()
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "Account and privacy" in it } })
        // One check covers both: with no plan, neither the Plans row nor any Active status may be
        // on screen.
        assertFalse(host.screen().toString(), host.screen().any { "Plans and products" in it || "Active" in it })
        assertTrue(server.account(account)!!.plans.isEmpty())
    }

    @Test
    fun `a plan the server holds for the account shows as active on the plans screen`() {
        val account = signInWithCamera()
        server.givePlan(account, type = "plus", name = "Plus")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "Plans and products" in it } })
        assertTrue(host.screen().toString(), host.tap("Plans and products"))
        // Status and Active must sit in the same screen line, not just anywhere on the screen.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen ->
            screen.any { "Plus plan" in it } && screen.any { "Status" in it && "Active" in it }
        })
    }

    @Test
    fun `a basic plan is attached to a chosen device, names it and moves to another`() {
        val account = signInWithCamera()
        // keys.first() is the one system signInWithCamera seeded, so Driveway joins Porch there.
        val driveway = server.seedDevice(account, server.account(account)!!.networks.keys.first(), DeviceKind.CAMERA, name = "Driveway")
        val porch = server.account(account)!!.devices.values.first { it.name == "Porch" }.id
        server.givePlan(account, type = "basic", name = "Basic")
        // bought through the retail account: such a plan may be moved (the app's own-store move is not offered yet)
        val plan = server.account(account)!!.plans.single().apply { source = "amazon" }
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Plans and products" in it } } && host.tap("Plans and products"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Porch" in it } })
        // Host.tap returns false for a disabled control, so this proves Attach plan waits for a
        // device to be chosen.
        assertFalse("attach before a device is chosen", host.tap("Attach plan"))
        assertTrue("tap porch", host.tap("Porch"))
        assertTrue("tap attach", host.tap("Attach plan"))
        assertTrue(windowTexts().toString(), host.waitFor(10_000) { windowTexts().any { "Porch is covered by a Basic plan" in it } } && host.tapInWindow("Done"))
        assertEquals(porch, plan.deviceId)

        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Basic plan, Porch" in it } } && host.tap("Basic plan, Porch"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Covered device" in it } && s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("Move plan to another device"))
        // Save likewise stays disabled until another device is chosen.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Driveway" in it } } && !host.tap("Save"))
        assertTrue(host.screen().toString(), host.tap("Driveway") && host.tap("Save"))
        // Polls the plan object, so it passes once the server records the move to Driveway.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { driveway == plan.deviceId })
    }
}
