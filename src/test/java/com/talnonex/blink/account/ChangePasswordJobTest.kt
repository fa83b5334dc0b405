package com.talnonex.blink.account

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A signed-in user changes the password from Account management, confirming with an emailed PIN; every client is signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChangePasswordJobTest {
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
    fun `a user changes the password with the emailed PIN and signs in again`() {
        val account = server.createAccount("ada@example.com", "Old-pass-123")
        server.signInClient(account, "Tablet")
        animationsOff()
        host.startSignedIn("ada@example.com", "Old-pass-123")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Account and privacy" in it } } && host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Sign out" in it } } && host.tap("account_management_cell"))
        assertTrue(host.screen().toString(), host.tap("change_password_cell"))
        // A notice says what a change does; OK goes on to the PIN the server has just emailed.
        assertTrue(host.screen().toString(), host.tapInWindow("OK"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Enter the code sent to ada@example.com" in it } })
        assertTrue(host.type(server.pinFor("ada@example.com")!!) && host.tap("ButtonModule.ButtonBackgroundPrimary:verify_account"))

        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Change password" in it } && s.any { "Next" in it } })
        // No number in it: against the rule the screen states, the server refuses it and the field says so.
        assertTrue(host.screen().toString(), host.type("newpassword") && host.type("newpassword") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "The password must meet the requirements." in it } })
        assertEquals("Old-pass-123", server.account(account)!!.password)
        assertTrue(host.screen().toString(), host.tap("password") && host.type("New-pass-456") &&
            host.tap("confirm_password") && host.type("New-pass-456"))
        // Both fields hide what is typed.
        for (id in listOf(R.id.password, R.id.confirm_password)) {
            val field = host.activity.findViewById<EditText>(id)
            assertTrue(field?.transformationMethod is PasswordTransformationMethod)
        }
        assertTrue(host.screen().toString(), host.tap("Next"))

        // The app signs out to the login screen; the server holds the new password, and signing in with it reaches home.
        assertTrue(host.screen().toString(), host.waitFor(30_000) { s -> s.first() == "== MainActivity" && s.any { it.contains("Sign in") } })
        assertEquals("New-pass-456", server.account(account)!!.password)
        // Every client of the account, this one and the tablet, is signed out on the server.
        assertTrue(server.signedInClients(account).toString(), server.signedInClients(account).isEmpty())
        assertTrue(host.screen().toString(), host.tap("Sign in") && host.type("ada@example.com") && host.type("New-pass-456") && host.tap("Sign in"))
        assertTrue(host.screen().toString(), host.waitFor(60_000) { it.first() == "== HomeAppActivity" })
    }
}
