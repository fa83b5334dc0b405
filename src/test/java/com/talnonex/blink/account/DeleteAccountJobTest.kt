/*
 * Signs a user in against a StandInServer, walks the UI from Settings through Account and privacy
 * to Account management, and deletes the account twice. A wrong password must leave the server's
 * account in place, and the right one must return the app to the login screen and remove the
 * account. Each test instance builds its own server and host, and stop tears both down after the
 * test.
 */
package com.talnonex.blink.account

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.typeInWindow
import com.talnonex.blink.start.windowTexts
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A signed-in user deletes the account from Account management: a wrong password is refused, the right one deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeleteAccountJobTest {
    /**
     * Field initializers run in order, so the blink.server property is already set when host is
     * built on the next line.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    /**
     * Runs after every test, failed ones included. The host is closed before the server it talks
     * to is stopped.
     */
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

    /**
     * The first DELETE tap answers the prompt that delete_account opens; the second submits the
     * typed password. Failure messages dump windowTexts, because this step lives in a separate
     * window rather than the activity screen.
     */
    private fun delete(password: String) {
        assertTrue(host.screen().toString(), host.tap("delete_account") && host.tapInWindow("DELETE"))
        assertTrue(windowTexts().toString(), host.typeInWindow(password) && host.tapInWindow("DELETE"))
    }

    @Test
    fun `a wrong password keeps the account and the right one deletes it`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        // A seeded network means the deletion has to succeed for an account that holds data beyond
        // its credentials.
        server.seedNetwork(account, name = "Lake House")
        animationsOff()
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Account and privacy" in it } } && host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Sign out" in it } } && host.tap("account_management_cell"))

        // The refused attempt must show "Invalid password" and be dismissed with OK before the
        // account is checked and the right password is tried.
        delete("wrong-pass")
        assertTrue(windowTexts().toString(), host.waitFor { windowTexts().any { "Invalid password" in it } } && host.tapInWindow("OK"))
        assertNotNull(server.account(account))

        delete("Secret-pass1")
        // Uses the longer 30_000 wait, since deletion ends with a sign-out and a return to
        // MainActivity.
        assertTrue(host.screen().toString(), host.waitFor(30_000) { s -> s.first() == "== MainActivity" && s.any { "Sign in" in it } })
        assertNull(server.account(account))
    }
}
