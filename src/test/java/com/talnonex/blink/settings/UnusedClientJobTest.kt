package com.talnonex.blink.settings

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** In account and privacy, manage devices: a device signed in but unused for long is listed apart from the recent ones. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UnusedClientJobTest {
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
    fun `a device unused for long sits among the devices not recently used`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        server.signInClient(account, "Ada's old phone")
        server.ageClient(account, "Ada's old phone", 60)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "ada@example.com" in it } })
        assertTrue(host.screen().toString(), host.tap("Manage devices"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> "Verify account" in screen })
        assertTrue(host.screen().toString(), host.type(server.pinFor("ada@example.com")!!) && host.tap("Verify code"))

        // the old phone, the one other device, heads no recent group but the group of those not recently used
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen ->
            "This device" in screen && "Other devices" in screen && "Recent devices" !in screen
        })
    }
}
