package com.talnonex.blink.account

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.typeInWindow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A signed-in user changes the account's email from Account management, with the password and an emailed PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChangeEmailJobTest {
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
    fun `a user changes the email with the password and the emailed PIN and signs in with it`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        animationsOff()
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Account and privacy" in it } } && host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Sign out" in it } } && host.tap("account_management_cell"))
        assertTrue(host.screen().toString(), host.tap("change_email_cell"))
        // The app asks for the password first.
        assertTrue(host.screen().toString(), host.typeInWindow("Secret-pass1") && host.tapInWindow("Submit"))

        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Change email" in it } && s.any { it.startsWith("[field]") } })
        assertTrue(host.screen().toString(), host.type("ada.new@example.com") && host.tap("ButtonModule.ButtonBackgroundPrimary:update_email"))

        // The PIN the server has just emailed (the screen names the address once it is sent).
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Enter the code sent to ada@example.com" in it } })
        assertTrue(host.type(server.pinFor("ada@example.com")!!) && host.tap("ButtonModule.ButtonBackgroundPrimary:verify_account"))

        // The app signs out to the login screen; the account now has the new address, which signs in.
        assertTrue(host.screen().toString(), host.waitFor(30_000) { s -> s.first() == "== MainActivity" && s.any { it.contains("Sign in") } })
        assertEquals("ada.new@example.com", server.account(account)!!.email)
        assertTrue(host.screen().toString(), host.tap("Sign in") && host.type("ada.new@example.com") && host.type("Secret-pass1") && host.tap("Sign in"))
        assertTrue(host.screen().toString(), host.waitFor(60_000) { it.first() == "== HomeAppActivity" })
    }

    @Test
    fun `a user who leaves the PIN screen is back on the change email form and stays there`() {
        server.createAccount("ada@example.com", "Secret-pass1")
        animationsOff()
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Account and privacy" in it } } && host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Sign out" in it } } && host.tap("account_management_cell"))
        assertTrue(host.screen().toString(), host.tap("change_email_cell"))
        assertTrue(host.screen().toString(), host.typeInWindow("Secret-pass1") && host.tapInWindow("Submit"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Change email" in it } && s.any { it.startsWith("[field]") } })
        assertTrue(host.screen().toString(), host.type("ada.new@example.com") && host.tap("ButtonModule.ButtonBackgroundPrimary:update_email"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Enter the code sent to ada@example.com" in it } })

        // Back, and OK on the warning that the email is not changed: the form again, not the PIN screen.
        host.back()
        assertTrue(host.screen().toString(), host.tapInWindow("OK"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Change email" in it } && s.none { "Enter the code" in it } })
        assertTrue(host.screen().toString(), !host.waitFor(3_000) { s -> s.any { "Enter the code" in it } })
        // Sent again, the change leads to the PIN screen again.
        assertTrue(host.screen().toString(), host.tap("ButtonModule.ButtonBackgroundPrimary:update_email"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Enter the code sent to ada@example.com" in it } })
    }
}
