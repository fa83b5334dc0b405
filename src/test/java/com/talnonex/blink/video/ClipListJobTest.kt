package com.talnonex.blink.video

import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import java.io.File
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** The clips the server holds for the account's cameras show in the clips tab, filtered to one camera, and a tapped clip plays. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClipListJobTest {
    /**
     * Port 0 takes any free port; blink.server is set while the test object is built, before any
     * test starts the app.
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
        @JvmStatic
        @BeforeClass
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `the clips tab shows the clips the server holds for the account's cameras, filters them by camera and plays a tapped clip`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val porch = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        val yard = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Yard")
        // 64 distinct bytes, 0 through 63, let the played file be compared byte for byte with what
        // the server serves.
        val clip = ByteArray(64) { it.toByte() }
        server.seedClip(account, porch)
        // Only the Yard clip carries the known bytes; it is ten minutes older than the Porch clip,
        // which uses the server's defaults.
        val yardClip = server.seedClip(account, yard, createdAt = Instant.now().minusSeconds(600), bytes = clip)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Clips"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { screen ->
            screen.any { "Porch" in it } && screen.any { "Yard" in it }
        })
        // each row tells its clip's time of day, not the server's timestamp
        val porchRow = host.screen().first { "Porch" in it }
        // The row must hold a time such as 9:41 and no date-time of the form yyyy-MM-ddT.
        assertTrue(porchRow, Regex("\\d{1,2}:\\d{2}").containsMatchIn(porchRow) && !Regex("\\d{4}-\\d{2}-\\d{2}T").containsMatchIn(porchRow))

        // The filter screen keeps the clips of the cameras chosen there.
        assertTrue(host.screen().toString(), host.tap("clip_list_filter_button"))
        // Yard alone is chosen, so the list that follows must drop the Porch clip.
        assertTrue(host.screen().toString(), host.tap("Yard") && host.tap("Apply filters"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { screen ->
            screen.none { "Porch" in it } && screen.any { "Yard" in it }
        })

        // Tapping a clip opens the player on the clip's file, fetched from the server, and marks the clip viewed.
        assertTrue(host.screen().toString(), host.tap("Yard"))
        // Both !! fail the test at once if the player view or its player is missing.
        val player = host.activity.findViewById<PlayerView>(R.id.exo_player)!!.player!!
        assertTrue(host.waitFor(10_000) { player.currentMediaItem != null })
        // The player's URI path is read as a local file, so the clip must have been downloaded
        // before it plays.
        val file = player.currentMediaItem?.localConfiguration?.uri?.path?.let(::File)
        assertArrayEquals(clip, file?.readBytes())
        // A height above zero shows the player area was laid out, not collapsed.
        assertTrue(host.activity.findViewById<View>(R.id.clip_player_container)!!.height > 0)
        assertTrue(server.account(account)!!.media[yardClip]!!.watched)
    }

    @Test
    fun `the moments tutorial counts a take-tour press only once the user makes it`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedClip(account, server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch"))
        server.givePlan(account)
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.tap("Clips"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { screen -> screen.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("clip_list_moments_button") && host.tap("Replay moments tutorial"))
        // No timeout is given, so Host's default wait applies.
        assertTrue(host.screen().toString(), host.waitFor { "Take a tour" in it.toString() })

        // The press is stored as a tracked event, or already sent to the server.
        fun tracked(): Boolean {
            // Opens the app's BlinkRoom database read-only and collects every stored value of
            // tracking_event_data.
            val db = SQLiteDatabase.openDatabase(host.activity.getDatabasePath("BlinkRoom").path, null, SQLiteDatabase.OPEN_READONLY)
            val stored = db.rawQuery("SELECT value FROM tracking_event_data", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }.also { db.close() }
            // The event counts whether it is still queued on the device or already uploaded, so
            // the check holds either way.
            return "moment_onboarding_prompt_take_tour" in stored || server.events.any { "moment_onboarding_prompt_take_tour" in it }
        }
        // A wait whose condition never holds gives the app three seconds to record any early event
        // before the negative check.
        host.waitFor(3_000) { false }
        assertFalse("tracked before any press", tracked())
        assertTrue(host.screen().toString(), host.tap("Take a tour"))
        // Only after the tap must the event show up, within ten seconds.
        assertTrue(host.waitFor(10_000) { tracked() })
    }
}
