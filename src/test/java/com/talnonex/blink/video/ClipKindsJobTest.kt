package com.talnonex.blink.video

import android.app.DatePickerDialog
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystem
import standin.server.DeviceKind
import standin.server.StandInServer

/** Clips of each kind show their tag, and the clip filter's event types and dates list just the clips that match. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClipKindsJobTest {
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

    private fun rows() = host.screen().filter { it.startsWith("[button] Porch") || it.startsWith("[button] Front") }

    @Test
    fun `clips show their kind and the filter lists the clips of the chosen kinds and days`() {
        // the date picker reads the Android clock, which starts at 1970 here: bring it to today
        ShadowLooper.idleMainLooper(System.currentTimeMillis() - ShadowSystem.currentTimeMillis(), TimeUnit.MILLISECONDS)
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val porch = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        val front = server.seedDevice(account, system, DeviceKind.DOORBELL, name = "Front")
        server.seedClipOfKind(account, porch, "person", 1)
        server.seedClipOfKind(account, front, "doorbell", 2)
        server.seedClipOfKind(account, porch, "photo", 3)
        server.seedClipOfKind(account, porch, "vehicle", 30)
        server.seedClipOfKind(account, porch, "liveview", 54)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Clips"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { _ ->
            rows().let { r -> r.any { it.endsWith("Person") } && r.any { it.endsWith("Doorbell") } && r.any { it.endsWith("Photo capture") } }
        })

        // The event types chosen list just their clips.
        assertTrue(host.screen().toString(), host.tap("clip_list_filter_button"))
        assertTrue(host.screen().toString(), host.tap("Doorbell") && host.tap("Live view") && host.tap("Apply filters"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { _ ->
            rows().map { it.substringAfterLast("Lake House ") }.sorted() == listOf("Doorbell", "Live view")
        })

        // A day chosen as start and end lists just the clips of that day.
        val day = Instant.now().minusSeconds(30 * 3600L).atZone(ZoneOffset.UTC).toLocalDate()
        assertTrue(host.screen().toString(), host.tap("clip_list_filter_button") && host.tap("Clear filters"))
        for (field in listOf("Start date", "End date")) {
            assertTrue(host.screen().toString(), host.tap(field))
            (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            assertTrue(host.screen().toString(), host.tapInWindow("OK"))
        }
        assertTrue(host.screen().toString(), host.tap("Apply filters"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { _ -> rows().map { it.substringAfterLast("Lake House ") } == listOf("Vehicle") })
    }
}
