package com.talnonex.blink.settings

import com.talnonex.blink.BuildConfig
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** From the settings tab, Help shows the app's version line and leads to the legal notices, whose terms of service open in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AboutJobTest {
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
    fun `help in the settings tab shows the app's version and opens the legal notices`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.tap("Help"))
        val version = "Version ${BuildConfig.VERSION_NAME} | Build ${BuildConfig.VERSION_CODE}"
        assertTrue(host.screen().toString(), host.waitFor(5_000) { screen -> version in screen })

        assertTrue(host.screen().toString(), host.tap("Legal notices"))
        assertTrue(host.screen().toString(), host.waitFor(5_000) { screen -> "Terms of Service" in screen })
        assertTrue(host.screen().toString(), host.tap("Terms of Service"))
        assertTrue(host.screen().toString(), host.waitFor(5_000) { screen -> screen.first().startsWith("== browser") && "terms" in screen.first() })
    }
}
