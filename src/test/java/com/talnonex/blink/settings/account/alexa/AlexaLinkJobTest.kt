/*
 * Drives the signed-in app end to end under Robolectric against a StandInServer. The test seeds an
 * account with a network, turns on the linking feature flag and marks the account linked on the
 * server. It signs in through Host, taps through Settings to the unlink confirmation, and reads
 * the result back from the server record rather than from the screen.
 */
package com.talnonex.blink.settings.account.alexa

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The voice assistant: Account and privacy shows the account's link as the server holds it, and unlinking ends it there. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AlexaLinkJobTest {
    /**
     * The server's url goes into the blink.server property before Host exists, so Host's browser,
     * which reads that property, reaches this server.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    @After
    fun stop() {
        // Activities are closed before the server stops.
        host.close()
        server.stop()
    }

    companion object {
        /** A new process: an earlier test's BlinkApp left its RxJava error handler registered. */
        @BeforeClass @JvmStatic
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `a linked account shows as linked and unlinks`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        server.setFeatureFlag(account, "alexa-account-linking-app-to-app", true)
        server.account(account)!!.alexaLinked = true
        animationsOff()
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // Each assertion's message is the current screen text, so a failure shows what was
        // showing.
        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Account and privacy" in it } } && host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Linked" in it } } && host.tap("Alexa settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Unlink Alexa" in it } } && host.tap("Unlink Alexa"))
        // The confirmation is tried as a separate window first and then as an ordinary tap.
        assertTrue(host.screen().toString(), host.tapInWindow("Yes, I'm sure") || host.tap("Yes, I'm sure"))
        // Waits, up to Host's 20-second default, for the server to record the unlink.
        assertTrue(host.screen().toString(), host.waitFor { !server.account(account)!!.alexaLinked })
        assertFalse(server.account(account)!!.alexaLinked)
    }
}
