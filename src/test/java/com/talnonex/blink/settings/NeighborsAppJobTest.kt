package com.talnonex.blink.settings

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

/** In the settings tab, account and privacy, the Neighbors app row opens its screen, whose Neighbors box opens the app's download page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NeighborsAppJobTest {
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
    fun `the Neighbors app row in account and privacy leads to the Neighbors download page`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.tap("Neighbors app"))
        assertTrue(host.screen().toString(), host.tap("neighbours_box_image_view"))
        assertTrue(host.screen().toString(), host.waitFor(5_000) { screen -> screen.first().startsWith("== browser") && "download.quarolor.com" in screen.first() })
    }
}
