package com.talnonex.blink.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** In account and privacy, manage devices: after verifying with the emailed code, a user sees the signed-in devices and signs another one out; the server ends its session. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClientDevicesJobTest {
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

    /** Taps the delete button of the list row that shows [name]. */
    private fun tapDeleteOf(name: String): Boolean {
        fun find(v: View, match: (View) -> Boolean): View? {
            if (match(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
            return null
        }
        val label = find(host.activity.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == name } ?: return false
        val row = label.parent as ViewGroup
        val delete = find(row) { it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == "delete" } ?: return false
        delete.performClick()
        host.settle()
        return true
    }

    @Test
    fun `a user signs another device out of the account`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        val tablet = server.signInClient(account, "Ada's tablet")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "ada@example.com" in it } })
        assertTrue(host.screen().toString(), host.tap("Manage devices"))

        // The device list is shown only to a verified account: the app asks for the code the server emails.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> "Verify account" in screen })
        val pin = server.pinFor("ada@example.com")
        assertNotNull(pin)
        assertTrue(host.screen().toString(), host.type(pin!!))
        assertTrue(host.screen().toString(), host.tap("Verify code"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> "This device" in screen && "Ada's tablet" in screen })

        assertTrue(host.screen().toString(), tapDeleteOf("Ada's tablet"))
        assertTrue(host.tapInWindow("Remove access"))
        assertTrue(host.waitFor(10_000) { tablet !in server.signedInClients(account) })
        assertFalse(tablet in server.account(account)!!.clients)
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> "This device" in screen && "Ada's tablet" !in screen })
    }
}
