package com.talnonex.blink.account

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.animationsOff
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A signed-in user logs out from Settings, Account and privacy, and is back on the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LogOutJobTest {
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
    fun `a user signs out from account and privacy and is back on the login screen`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        animationsOff()
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(server.signedInClients(account).isNotEmpty())

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Account and privacy" in it } } && host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "Sign out" in it } } && host.tap("Sign out"))
        // The prompt asks again; its own "Sign out" confirms.
        assertTrue(host.screen().toString(), host.tapInWindow("Sign out"))

        assertTrue(host.screen().toString(), host.waitFor(30_000) { s -> s.first() == "== MainActivity" && s.any { it.contains("Sign in") } })
        // The server's client for this sign-in is logged out: none of its tokens still works.
        assertTrue(server.signedInClients(account).toString(), server.signedInClients(account).isEmpty())
    }
}
