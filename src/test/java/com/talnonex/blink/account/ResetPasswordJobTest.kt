package com.talnonex.blink.account

import android.content.Intent
import com.talnonex.blink.MainActivity
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A person who forgot the password resets it from the login screen's help, with a PIN sent by email. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ResetPasswordJobTest {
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
    fun `a person resets a forgotten password with the emailed PIN`() {
        val account = server.createAccount("ada@example.com", "Old-pass-123")
        server.signInClient(account, "Tablet")
        animationsOff()
        host.start(Intent(Intent.ACTION_MAIN), MainActivity::class.java)

        assertTrue(host.screen().toString(), host.tap("TopAppBar.ActionButton:help") && host.tapInWindow("Forgot password"))
        assertTrue(host.screen().toString(), host.type("ada@example.com") && host.tap("ButtonModule.ButtonBackgroundPrimary:forgot_password"))
        // Once the PIN is sent, a warning says what a reset does; OK goes on to the PIN.
        assertTrue(host.screen().toString(), host.waitFor { host.tapInWindow("OK") })
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Verify" in it } })
        assertTrue(host.type(server.pinFor("ada@example.com")!!) && host.tap("ButtonModule.ButtonBackgroundPrimary:verify_account"))

        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Change password" in it } })
        assertTrue(host.screen().toString(), host.type("New-pass-456") && host.type("New-pass-456"))
        assertTrue(host.screen().toString(), host.tap("ButtonModule.ButtonBackgroundPrimary:change_password"))

        // Back on the login screen; the server now holds the new password, and signing in with it reaches home.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { it.contains("Sign in") } })
        assertEquals("New-pass-456", server.account(account)!!.password)
        // The client still signed in elsewhere is signed out on the server.
        assertTrue(server.signedInClients(account).toString(), server.signedInClients(account).isEmpty())
        assertTrue(host.screen().toString(), host.tap("Sign in") && host.type("ada@example.com") && host.type("New-pass-456") && host.tap("Sign in"))
        assertTrue(host.screen().toString(), host.waitFor(60_000) { it.first() == "== HomeAppActivity" })
    }
}
