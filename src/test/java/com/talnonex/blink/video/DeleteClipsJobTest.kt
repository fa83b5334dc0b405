/*
 * Checks clip deletion end to end by running the signed-in app in a Robolectric host against a
 * local StandInServer. Each test seeds an account, a network, cameras and clips on the server,
 * then signs in through the host. It taps through the clips tab by label or view id and polls the
 * rendered screen with waitFor until the expected lines appear or disappear. Once the screen shows
 * the change, the test reads the server's account record directly to see which media are flagged
 * deleted. Server and host are built per test instance and torn down in stop, which also resets
 * RxJava's global plugins.
 */
package com.talnonex.blink.video

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user deletes clips, selected in the clips tab's edit mode or the one in the player; the server no longer holds them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeleteClipsJobTest {
    /**
     * Port 0 lets the server take any free port. The system property is set during field
     * initialisation, before host below is built, so anything that reads blink.server from then on
     * sees this instance's url.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    /**
     * Declared after server on purpose: field initialisers run in order, so the property above is
     * already set.
     */
    private val host = Host()

    /**
     * Runs after every test. The host closes before the server stops, and RxJava 1's global
     * plugins are reset so the next test starts without handlers left over from this one.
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
    fun `a user deletes a clip selected in edit mode, then the clip in the player`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val porch = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        val yard = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Yard")
        val porchClip = server.seedClip(account, porch)
        // Ten minutes (600 s) older than the porch clip, so the two clips have distinct creation
        // times.
        val yardClip = server.seedClip(account, yard, createdAt = Instant.now().minusSeconds(600))
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Clips"))
        // Every assertion passes the screen dump as its message, so a failure prints what was on
        // screen. The wait passes only once both camera names appear on some line.
        assertTrue(host.screen().toString(), host.waitFor(15_000) { s -> s.any { "Porch" in it } && s.any { "Yard" in it } })
        assertTrue(host.screen().toString(), host.tap("Edit"))
        assertTrue(host.screen().toString(), host.tap("Porch"))
        assertTrue(host.screen().toString(), host.tap("clip_list_delete"))
        assertTrue(host.screen().toString(), host.tapInWindow("Delete selected clips"))

        // Porch must vanish while Yard stays: only the clip selected in edit mode goes.
        assertTrue(host.screen().toString(), host.waitFor(15_000) { s -> s.none { "Porch" in it } && s.any { "Yard" in it } })
        // Checked on the server's own record, not just the list. The porch clip is flagged deleted
        // and the unselected yard clip is not.
        assertTrue(server.account(account)!!.media[porchClip]!!.deleted)
        assertFalse(server.account(account)!!.media[yardClip]!!.deleted)

        // The clip in the player goes from the delete button that a tap on the player shows.
        assertTrue(host.screen().toString(), host.tap("Yard"))
        // The double !! fails the test at once if the player view or its player is missing.
        val player = host.activity.findViewById<PlayerView>(R.id.exo_player)!!.player!!
        // Waits until the player has a media item loaded, so the controls tapped next act on a
        // player that holds the yard clip.
        assertTrue(host.waitFor(10_000) { player.currentMediaItem != null })
        assertTrue(host.screen().toString(), host.tap("clip_player"))
        assertTrue(host.screen().toString(), host.tap("delete_button"))
        assertTrue(host.screen().toString(), host.tapInWindow("Delete clip"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { s -> s.none { "Yard" in it } })
        // The player's delete reaches the server too, not only the list on screen.
        assertTrue(server.account(account)!!.media[yardClip]!!.deleted)
    }

    @Test
    fun `back in edit mode leaves edit mode and stays on the clips tab`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val porch = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        server.seedClip(account, porch)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Clips"))
        assertTrue(host.screen().toString(), host.waitFor(15_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("Edit"))
        // In edit mode the toolbar's label reads Done. endsWith matches it as the last word of a
        // screen line.
        assertTrue(host.screen().toString(), host.screen().any { it.endsWith("Done") })
        // Back should only leave edit mode, not the screen.
        host.back()
        assertTrue(host.screen().toString(), host.screen().any { it.endsWith("Edit") } && host.screen().none { it.endsWith("Done") })
        // isShown is true only when the clip list and all its ancestors are visible, which
        // confirms the clips tab is still on screen.
        assertTrue(host.screen().toString(), host.activity.findViewById<View>(R.id.clip_list)?.isShown == true)
    }
}
