/*
 * Checks end to end that a seeded camera's thumbnail reaches its home tile. A local
 * `StandInServer` holds one account with a network, a Sync Module and a camera, and `Host` signs
 * the app in against it. The test then walks every window's view tree until some snapshot tile's
 * image view holds a decoded bitmap. Teardown closes the host, then stops the server, then resets
 * the RxJava plugins.
 */
package com.talnonex.blink.home.system

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user sees each camera's thumbnail on the home tab: Glide fetches it from the server through the app's client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CameraThumbnailJobTest {
    /**
     * Kotlin runs property initializers in declaration order, so `blink.server` already holds this
     * server's URL when `Host` is built on the next line. Port 0 lets the system pick a free port.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    /**
     * The host is closed before the server stops, so no app call is left pointing at a closed
     * server.
     */
    @After
    fun stop() {
        host.close()
        server.stop()
        rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() {
            // This reset runs once before the class's first test and clears any RxJava plugin left
            // registered by an earlier test class in the same JVM.
            rx.plugins.RxJavaPlugins.getInstance().reset()
        }
    }

    @Test
    fun `the home tab shows a camera's thumbnail`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        // Collects one entry per view with id `snapshot_image`: the drawable of its inner
        // `imageView`, or null when that view is missing. The walk recurses through view groups
        // but not into a snapshot view, so nested snapshots are not counted twice.
        fun thumbnails(v: View): List<Any?> = when {
            v.id == R.id.snapshot_image -> listOf(v.findViewById<android.widget.ImageView>(R.id.imageView)?.drawable)
            v is ViewGroup -> (0 until v.childCount).flatMap { thumbnails(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Polls for up to 30 s. A null or non-bitmap drawable never satisfies the check, and on
        // failure the message shows the current screen.
        assertTrue(host.screen().toString(), host.waitFor(30_000) {
            host.windows().flatMap { thumbnails(it) }.any { it is BitmapDrawable }
        })
    }
}
