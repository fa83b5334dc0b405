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

/** A new account, its email verified, adds a phone number and verifies it with the texted PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VerifyPhoneJobTest {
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
    fun `a new account adds a phone number and verifies it with the texted PIN`() {
        animationsOff()
        host.start(Intent(Intent.ACTION_MAIN), MainActivity::class.java)
        // Account creation as CreateAccountJobTest goes, up to the phone step.
        assertTrue(host.screen().toString(), host.tap("ButtonModule.ButtonForegroundPrimary:create-account"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "United States" in it } } && host.tap("Next"))
        assertTrue(host.screen().toString(), host.type("grace@example.com") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Create password" in it } })
        assertTrue(host.screen().toString(), host.type("Secret-pass1") && host.type("Secret-pass1"))
        assertTrue(host.screen().toString(), host.tap("ButtonModule.ButtonBackgroundPrimary:create-account"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Verify" in it } })
        assertTrue(host.type(server.pinFor("grace@example.com")!!) && host.tap("ButtonModule.ButtonBackgroundPrimary:verify_account"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Add your phone number" in it } })

        // A US number, code by text: the server texts a PIN and the app asks for it.
        assertTrue(host.screen().toString(), host.type("2015550123") && host.tap("ButtonModule.ButtonBackgroundPrimary:add_phone_number"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Verification code sent to +12015550123" in it } })
        // A new code can be asked for once the server's wait (60 s) has run down.
        assertTrue(host.screen().toString(), host.screen().any { Regex("Request a new code in [1-9][0-9]? seconds").matches(it) })
        val account = server.accountByEmail("grace@example.com")!!
        assertEquals("1" to "2015550123", account.newPhone)
        assertTrue(host.type(server.pinFor("grace@example.com")!!) && host.tap("Verify"))

        // Verified, the account holds the number and the app opens home.
        assertTrue(host.screen().toString(), host.waitFor(30_000) { s -> s.first() == "== HomeAppActivity" })
        assertEquals("1" to "2015550123", account.phone)
    }
}
