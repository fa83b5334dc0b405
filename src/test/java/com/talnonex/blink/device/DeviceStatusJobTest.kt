package com.talnonex.blink.device

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A camera the server holds as offline shows its offline status on its home tile, and a tap on it opens its offline help. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceStatusJobTest {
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
        fun newProcess() {
            rx.plugins.RxJavaPlugins.getInstance().reset()
            com.talnonex.blink.utils.OnClick.enableClicks(true)
        }
    }

    @Test
    fun `an offline camera shows its offline status on the home screen and its help`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        server.account(account)!!.devices[camera]!!.status = "offline"
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // The camera's tile says it is offline.
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } && s.any { "Camera is offline" in it } })
        // in light letters, readable on the tile's dark cover
        fun texts(v: View): List<TextView> = (if (v is TextView) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        val offline = texts(host.activity.window.decorView).single { it.text.toString() == "Camera is offline" }
        assertTrue(ColorUtils.calculateLuminance(offline.currentTextColor) > 0.5)

        // A tap on the tile opens the offline help for a battery camera, with its steps and the way to delete it.
        assertTrue(host.screen().toString(), host.tap("camera_thumbnail_view"))
        val help = host.waitFor(20_000) { s ->
            s.first() == "== CameraOfflineActivity" && "Your camera is offline" in s && "Replace the batteries." in s && "[button] Delete camera" in s
        }
        assertTrue(host.screen().toString(), help)
    }
}
