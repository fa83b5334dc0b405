/*
 * Checks the clips tab against a sync module's USB drive, using the app in a Robolectric host and
 * a local StandInServer. The test seeds a hub with an active drive and two drive clips, switches
 * storage to Local storage, and waits for both camera names. It plays one clip and compares the
 * bytes the player loads with the seeded bytes. It then deletes that clip from the player and the
 * rest with delete all. After each step it checks both the screen and the hub's driveClips set on
 * the server.
 */
package com.talnonex.blink.video

import com.google.android.exoplayer2.ui.PlayerView
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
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

/** A user lists the clips on the sync module's USB drive in the clips tab, plays one, deletes one, then all of them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocalStorageClipsJobTest {
    /**
     * Port 0 picks a free port. The property is set while fields initialise, before host below is
     * built, so readers of blink.server see this instance.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    /**
     * Closes the host before stopping the server, then resets RxJava's global plugins for the next
     * test.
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
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `the clips tab lists the drive's clips, plays one and deletes one, then all`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val hub = server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub", type = "sm2")
        val porch = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        val yard = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Yard")
        // drive keeps the hub's device record itself, so the later checks on driveClips see what
        // the app's deletes did to it.
        val drive = server.account(account)!!.devices[hub]!!.apply { usbState = "active" }
        // 64 bytes counting 0 to 63: a known pattern to compare with what the player ends up
        // reading.
        val clip = ByteArray(64) { it.toByte() }
        server.seedDriveClip(account, hub, porch)
        // Only the yard clip gets the known bytes, and it is made 600 s older than the porch clip.
        val yardClip = server.seedDriveClip(account, hub, yard, Instant.now().minusSeconds(600), clip)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // The storage switcher offers the sync module's drive; its list shows the drive's clips.
        assertTrue(host.screen().toString(), host.tap("Clips"))
        assertTrue(host.screen().toString(), host.tap("clip_list_storage_switcher"))
        // An exact match, so only a line that is just "Local storage" counts as the option being
        // offered.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Local storage" } })
        assertTrue(host.screen().toString(), host.tapInWindow("Local storage"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { s -> s.any { "Porch" in it } && s.any { "Yard" in it } })

        // A tapped clip plays the file the sync module uploads for it.
        assertTrue(host.screen().toString(), host.tap("Yard"))
        val player = host.activity.findViewById<PlayerView>(R.id.exo_player)!!.player!!
        assertTrue(host.waitFor(10_000) { player.currentMediaItem != null })
        // Reads the file at the path of the player's media URI and compares it byte for byte with
        // the seeded clip. A missing item or path yields null and fails the comparison.
        assertArrayEquals(clip, player.currentMediaItem?.localConfiguration?.uri?.path?.let(::File)?.readBytes())

        // Deleting the clip in the player takes it off the drive; deleting all empties the drive.
        assertTrue(host.screen().toString(), host.tap("clip_player"))
        assertTrue(host.screen().toString(), host.tap("delete_button"))
        assertTrue(host.screen().toString(), host.tapInWindow("Delete clip"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { s -> s.none { "Yard" in it } && s.any { "Porch" in it } })
        // Checked on the server's drive record, not only on screen.
        assertFalse(yardClip in drive.driveClips)
        assertTrue(host.screen().toString(), host.tap("Edit"))
        assertTrue(host.screen().toString(), host.tap("clip_list_delete_all"))
        assertTrue(host.screen().toString(), host.tapInWindow("Delete all"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { s -> s.none { "Porch" in it } })
        // Delete all must leave the drive with no clips, not just hide them from the list.
        assertTrue(drive.driveClips.isEmpty())
    }
}
