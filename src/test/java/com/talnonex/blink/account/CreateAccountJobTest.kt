package com.talnonex.blink.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.talnonex.blink.MainActivity
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.windowRoots
import com.talnonex.blink.device.fieldError
import com.talnonex.blink.device.replaceText
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** From the login screen's "Create account" a person picks a country, gives email and password, verifies by PIN. */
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

    /** The texts of the Compose prompts shown above the activity. */
    private fun promptTexts(): List<String> {
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return windowRoots().drop(1).flatMap(::walk).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun `a person creates an account and verifies it with the emailed PIN`() {
        animationsOff()
        host.start(Intent(Intent.ACTION_MAIN), MainActivity::class.java)
        assertTrue(host.screen().toString(), host.tap("ButtonModule.ButtonForegroundPrimary:create-account"))

        // Country (the server's preferred one is chosen; the person picks Canada from the sheet), then email, then password.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "United States" in it } } && host.tap("IconValueCell:selected-country"))
        assertTrue(host.tapInWindow("IconValueCell:country-CA") && host.waitFor { s -> s.any { "Canada" in it } })
        assertTrue(host.screen().toString(), host.screen().none { "No country selected" in it } && host.tap("Next"))
        // A malformed address: the field says so and Next takes no tap.
        assertTrue(host.screen().toString(), host.type("grace@example") && fieldError("Invalid email") && !host.tap("Next"))
        assertTrue(host.screen().toString(), host.replaceText("grace@example", "grace@example.com") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Create password" in it } })
        // A weak password (no number): the server refuses it, so the rule's error stays and Create account takes no tap.
        assertTrue(host.screen().toString(), host.type("password") && host.type("password"))
        assertFalse(host.waitFor(3_000) { !fieldError("The password must meet the requirements.") })
        assertFalse(host.tap("ButtonModule.ButtonBackgroundPrimary:create-account"))
        assertTrue(host.replaceText("••••••••", "Secret-pass1") && host.replaceText("••••••••", "Secret-pass1"))
        assertTrue(host.screen().toString(), host.tap("ButtonModule.ButtonBackgroundPrimary:create-account"))

        // The server now holds the account, unverified, and has emailed a PIN; the person types it.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Verify" in it } })
        val account = server.accountByEmail("grace@example.com")!!
        assertEquals("Secret-pass1", account.password)
        assertEquals("CA", account.country)
        // A wrong PIN: the server's message shows in a prompt, and the account stays unverified.
        assertTrue(host.type("000000") && host.tap("ButtonModule.ButtonBackgroundPrimary:verify_account"))
        assertTrue(host.waitFor { "Invalid PIN" in promptTexts() } && host.tapInWindow("OK") && !account.emailVerified)
        assertTrue(host.replaceText("000000", server.pinFor("grace@example.com")!!) && host.tap("ButtonModule.ButtonBackgroundPrimary:verify_account"))

        // Verified, the flow goes on to the phone number step.
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "phone number" in it.lowercase() } })
        assertTrue(account.emailVerified)
    }
}
