package com.talnonex.blink.account

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.typeInWindow
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** From account management a user gives the password and a new phone number, and verifies it with the texted PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChangePhoneJobTest {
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
    fun `a user changes the phone number with the password and the texted PIN`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.account(account)!!.phone = "1" to "2025550147"
        animationsOff()
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Account and privacy" in it } } && host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Sign out" in it } } && host.tap("account_management_cell"))
        // The app asks for the password first.
        assertTrue(host.screen().toString(), host.tap("change_phone_number"))
        assertTrue(host.screen().toString(), host.typeInWindow("Secret-pass1") && host.tapInWindow("Submit"))

        // The new number, code by text (the choice the screen starts with).
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Your current phone number ends in 0147." in it } })
        assertTrue(host.screen().toString(), host.type("2015550123") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "We sent a code by text to +1 201-555-0123." in it } })
        assertEquals("1" to "2015550123", server.account(account)!!.newPhone)
        assertTrue(host.type(server.pinFor("ada@example.com")!!) && host.tap("Verify"))

        // Verified: back on account management with the new number, which the account now holds.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "+1 *** ***0123" in it } })
        assertEquals("1" to "2015550123", server.account(account)!!.phone)
    }

    @Test
    fun `the country picker opens from the new number screen and leaves out sanctioned countries`() {
        server.createAccount("ada@example.com", "Secret-pass1")
        animationsOff()
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Account and privacy" in it } } && host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Sign out" in it } } && host.tap("account_management_cell"))
        assertTrue(host.screen().toString(), host.tap("change_phone_number"))
        assertTrue(host.screen().toString(), host.typeInWindow("Secret-pass1") && host.tapInWindow("Submit"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Enter your new phone number." in it } } && host.tap("country_code_button"))

        // "Ira" finds Iraq; Iran is under sanctions and not offered.
        assertTrue(host.screen().toString(), host.typeInWindow("Ira") && host.waitFor { s -> s.any { "Iraq +964" in it } })
        assertTrue(host.screen().toString(), host.screen().none { "Iran" in it })
    }
}
