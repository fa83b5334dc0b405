/*
 * Checks that a clip open in the player can be shared and downloaded, using the app in a
 * Robolectric host and a local StandInServer. The test seeds one clip with known bytes, opens it
 * in the player and taps share. It takes the stream URI from the last chooser intent the host
 * handed out and reads it back through the content resolver. It then taps download and compares
 * what the host's media store saved with the same bytes.
 */
package com.talnonex.blink.video

import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A clip in the player is shared (the share sheet gets a content URI of the app's file provider) and downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShareClipJobTest {
    /**
     * Port 0 picks a free port. The property is set before host is built.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    /**
     * The host is closed before the server is stopped.
     */
    @After
    fun stop() {
        host.close()
        server.stop()
    }

    @Test
    fun `a clip in the player is shared through the app's file provider and saved to the device's videos`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val porch = server.seedDevice(account, server.seedNetwork(account, name = "Lake House"), DeviceKind.CAMERA, name = "Porch")
        // 64 bytes counting 0 to 63, compared below with both the shared stream and the saved
        // video.
        val clip = ByteArray(64) { it.toByte() }
        server.seedClip(account, porch, bytes = clip)
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.tap("Clips") && host.waitFor(15_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("Porch"))
        val player = host.activity.findViewById<PlayerView>(R.id.exo_player)!!.player!!
        // The clip must be loaded before the player's share and download controls are used.
        assertTrue(host.waitFor(10_000) { player.currentMediaItem != null })

        assertTrue(host.screen().toString(), host.tap("clip_player") && host.tap("share_button"))
        // The share sheet is a chooser intent. The last one wins if more than one was handed out.
        val chooser = host.handedOut.last { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the share intent under EXTRA_INTENT, and that intent carries the
        // clip's URI as EXTRA_STREAM. The untyped getParcelableExtra is deprecated from API 33,
        // hence the suppression.
        @Suppress("DEPRECATION") val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.talnonex.android.blink.fileprovider", stream.authority)
        // Reading the URI through the content resolver checks that the provider serves the clip's
        // exact bytes.
        assertArrayEquals(clip, host.activity.contentResolver.openInputStream(stream)!!.readBytes())

        assertTrue(host.screen().toString(), host.tap("download_button"))
        // Waits for exactly one saved entry, whose bytes must equal the clip's.
        assertTrue(host.waitFor(10_000) { host.mediaStore.saved().isNotEmpty() })
        assertArrayEquals(clip, host.mediaStore.saved().values.single())
    }
}
