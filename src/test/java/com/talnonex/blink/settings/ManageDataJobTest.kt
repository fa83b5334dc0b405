package com.talnonex.blink.settings

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.startSignedIn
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

/** In account and privacy, manage your data: a user asks for a copy of their personal data; the server records the request and the screen shows it pending. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ManageDataJobTest {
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

    @Test
    fun `a user requests a copy of their personal data and the server records it`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        // The entry shows where the cloud enables the feature for the account.
        server.setFeatureFlag(account, "manage-user-data", true)
        animationsOff() // the request's progress spinner would keep the screen from resting
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> "Manage your data" in screen })
        assertTrue(host.screen().toString(), host.tap("Manage your data"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { it.startsWith("[button] Download personal data") } })
        assertTrue(host.screen().toString(), host.tap("Download personal data"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> "No pending requests" in screen })

        // Submit asks to confirm in a dialog; its own Submit sends the request.
        assertTrue(host.screen().toString(), host.tap("Submit"))
        assertTrue(host.screen().toString(), host.tapInWindow("Submit"))
        assertTrue(host.waitFor(10_000) { server.account(account)!!.dataRequests["dsar"] != null })
        val submitted = server.account(account)!!.dataRequests["dsar"]!!
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { submitted in it && "Pending" in it } })
        assertEquals(setOf("dsar"), server.account(account)!!.dataRequests.keys)
    }
}
