/*
 * Runs the app under Robolectric against a StandInServer. Each test's fields start the server,
 * publish its URL in the blink.server property, and then create the Host that drives the app
 * through screen text and taps. The first test walks Settings, Help and Legal notices through to a
 * browser screen. The second wires the two view models to activities directly and checks that
 * their click events are not delivered again to a new activity.
 */
package com.talnonex.blink.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import com.talnonex.blink.BuildConfig
import com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel
import com.talnonex.blink.activities.hamburgermenu.LegalNoticesViewModel
import com.talnonex.blink.common.util.url.BlinkUrlEntry
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** From the settings tab, Help shows the app's version line and leads to the legal notices, whose terms of service open in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AboutJobTest {
    /**
     * Port 0 lets the server take any free port. The property is set before host is built, since
     * fields initialise in order.
     */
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
        /**
         * Also resets the RxJava 1 plugins before the first test of the class, so no handler left
         * from an earlier class stays registered.
         */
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
        // Built from BuildConfig, so the expected line follows whatever version the build carries.
        val version = "Version ${BuildConfig.VERSION_NAME} | Build ${BuildConfig.VERSION_CODE}"
        assertTrue(host.screen().toString(), host.waitFor(5_000) { screen -> version in screen })

        assertTrue(host.screen().toString(), host.tap("Legal notices"))
        assertTrue(host.screen().toString(), host.waitFor(5_000) { screen -> "Terms of Service" in screen })
        assertTrue(host.screen().toString(), host.tap("Terms of Service"))
        // The browser opened by the link appears as the first screen line, which starts with "==
        // browser" and contains "terms".
        assertTrue(host.screen().toString(), host.waitFor(5_000) { screen -> screen.first().startsWith("== browser") && "terms" in screen.first() })
    }

    @Test
    fun `a tap on the about or legal notices screen is not replayed when a rotation recreates the screen`() {
        val about = AboutBlinkViewModel()
        val legal = LegalNoticesViewModel()
        val seen = mutableListOf<String>()
        // setup() takes the activity through create, start and resume, so its observers are active
        // at once.
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        about.legalClicked.observe(first.get()) { seen += "legal notices" }
        legal.url.observe(first.get()) { seen += it.name }
        about.onLegalClick()
        legal.onItemClicked(BlinkUrlEntry.TERMS_OF_SERVICE)
        assertEquals(listOf("legal notices", "TERMS_OF_SERVICE"), seen)

        // The recreated screen observes the same view models.
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        about.legalClicked.observe(second.get()) { seen += "legal notices" }
        legal.url.observe(second.get()) { seen += it.name }
        // Runs everything queued on the paused main looper, so a replayed value would reach the
        // new observers before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("legal notices", "TERMS_OF_SERVICE"), seen)
        second.pause().stop().destroy()
    }
}
