/*
 * Drives a cancel-then-restart of a 20-day extended trial through the plans screen, with a fresh
 * server and Host for each test. After cancelling, the server keeps the plan with cancelledAt set,
 * and the same Plans row then leads to a restart offer. Restarting must leave exactly one active
 * plan, of type extended_trial.
 */
package com.talnonex.blink.subscription

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user cancels an extended trial; the settings tab's Plans row then offers its restart, and restarting gives the trial back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RestartTrialJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @After
    fun stop() {
        host.close()
        server.stop()
    }

    @Test
    fun `a user cancels an extended trial and restarts it from the plans row`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedDevice(account, server.seedNetwork(account, name = "Lake House"), DeviceKind.CAMERA, name = "Porch")
        server.giveExtendedTrial(account, 20)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "Plans and products" in it } })
        assertTrue(host.screen().toString(), host.tap("Plans and products") && host.waitFor(10_000) { s -> s.any { "Cancel trial" in it } })
        // && stops at the first failed tap, so the confirm is tried only once Cancel trial has
        // opened its prompt.
        assertTrue(host.screen().toString(), host.tap("Cancel trial") && host.tap("End my free trial"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "Free trial canceled" in it } })
        // The cancelled trial is kept as the only plan, with its cancel time set, not removed.
        assertNotNull(server.account(account)!!.plans.single().cancelledAt)

        // The cancelled trial stays restartable: the Plans row opens the restart screen, whose restart gives it back.
        assertTrue(host.screen().toString(), host.tap("Plans and products") &&
            host.waitFor(10_000) { s -> s.any { "Restart Plus plan trial" in it } })
        // Here the prompt title must be a whole screen line, not just part of one.
        assertTrue(host.screen().toString(), host.tap("Restart Plus plan trial") && host.waitFor(10_000) { s -> "Restart your trial?" in s })
        assertTrue(host.screen().toString(), host.tap("Restart my free trial"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "Free trial active" in it } })
        // single() fails on zero or several active plans; the type shows that the restart brought
        // back the extended trial.
        assertEquals("extended_trial", server.account(account)!!.activePlans().single().type)
    }
}
