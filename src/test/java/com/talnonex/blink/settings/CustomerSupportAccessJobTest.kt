package com.talnonex.blink.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** In account and privacy, a user grants customer support access, verifying the account with the emailed code; the server lifts the lock. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomerSupportAccessJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
        // The app registers its RxJava 1 error handler once per process; the next test's app is a new process.
        rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /** The texts of the windows above the activity (the dialog the screen opens). */
    private fun windowTexts(): List<String> {
        @Suppress("UNCHECKED_CAST")
        val roots = Class.forName("android.view.WindowManagerGlobal").let { c ->
            c.getMethod("getWindowViews").invoke(c.getMethod("getInstance").invoke(null)) as List<View>
        }.filter { it.isShown && it != host.activity.window.decorView }
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    @Test
    fun `a user grants customer support access after verifying the account and the server lifts the lock`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "ada@example.com" in it } })
        assertTrue(host.screen().toString(), host.tap("Customer support access"))
        assertTrue(server.account(account)!!.tivLocked)

        // The lock is lifted only for a verified account: the app asks for the code the server emails.
        assertTrue(host.screen().toString(), host.tap("Grant customer support access"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> "Verify account" in screen })
        val pin = server.pinFor("ada@example.com")
        assertNotNull(pin)
        assertTrue(host.screen().toString(), host.type(pin!!))
        assertTrue(host.screen().toString(), host.tap("Verify code"))

        assertTrue(host.waitFor(10_000) { "Account access is granted" in windowTexts() })
        assertEquals(false, server.account(account)!!.tivLocked)
        assertNotNull(server.account(account)!!.tivExpiresAt)
        assertTrue(windowTexts().toString(), host.tapInWindow("OK"))
        assertTrue(host.screen().toString(), host.waitFor(5_000) { screen -> screen.any { it.startsWith("[button] Grant customer support access") } })
    }
}
