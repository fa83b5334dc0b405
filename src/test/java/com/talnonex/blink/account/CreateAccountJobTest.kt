package com.talnonex.blink.account

import android.content.Intent
import com.talnonex.blink.MainActivity
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** J4: from the login screen's "Create account" a person picks a country, gives email and password, verifies by PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CreateAccountJobTest {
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
    fun `a person creates an account and verifies it with the emailed PIN`() {
        animationsOff()
        host.start(Intent(Intent.ACTION_MAIN), MainActivity::class.java)
        assertTrue(host.screen().toString(), host.tap("ButtonModule.ButtonForegroundPrimary:create-account"))

        // Country (the server's preferred one is chosen), then email, then password.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "United States" in it } } && host.tap("Next"))
        assertTrue(host.screen().toString(), host.type("grace@example.com") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Create password" in it } })
        assertTrue(host.screen().toString(), host.type("Secret-pass1") && host.type("Secret-pass1"))
        assertTrue(host.screen().toString(), host.tap("ButtonModule.ButtonBackgroundPrimary:create-account"))

        // The server now holds the account, unverified, and has emailed a PIN; the person types it.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Verify" in it } })
        val account = server.accountByEmail("grace@example.com")!!
        assertEquals("Secret-pass1", account.password)
        assertTrue(host.type(server.pinFor("grace@example.com")!!) && host.tap("ButtonModule.ButtonBackgroundPrimary:verify_account"))

        // Verified, the flow goes on to the phone number step.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "phone number" in it.lowercase() } })
        assertTrue(account.emailVerified)
    }
}
