package com.talnonex.blink.system

import android.os.Looper
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A camera added on the server after sign-in (as from another phone) reaches the open home screen through the app's periodic home screen sync. */
@RunWith(RobolectricTestRunner::class)
// A screen tall enough to show every tile of the system at once (a tile is a 16:9 thumbnail over its name).
@Config(sdk = [35], qualifiers = "w320dp-h1200dp")
class HomeSyncJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
        rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    companion object {
        /** A new process: an earlier test's BlinkApp left its RxJava error handler registered. */
        @BeforeClass @JvmStatic
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `a camera added elsewhere shows on the open home screen after the next periodic sync`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })

        // Another phone adds a camera to the system; this app has not synced since.
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Garage")
        host.settle()
        assertFalse(host.screen().toString(), host.screen().any { "Garage" in it })

        // The home screen stays open; the app's sync timer ticks every 30 s while it is in the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Garage" in it } && s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.screen().first() == "== HomeAppActivity")
    }
}
