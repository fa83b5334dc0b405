/*
 * Checks that saving a live view yields a live-view clip, with the app in a Robolectric host and a
 * local StandInServer. The test gives the account a plan and sets the camera's live_view_scheme,
 * then opens live view from the home tile. It clicks the visible Save control and waits for Saved,
 * then goes back home. Finally it checks that the clips tab shows a Porch clip labelled Live view
 * and that the server holds exactly one media record, from the liveview source and not deleted.
 */
package com.talnonex.blink.video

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

/** A live view the user saves becomes a clip of its camera, tagged as a live view in the clips tab. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SaveLiveViewJobTest {
    /**
     * Port 0 picks a free port. The property is set before host below is built.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    /**
     * Host closes before the server stops.
     */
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
            // Both resets run once before the class's first test.
            rx.plugins.RxJavaPlugins.getInstance().reset()
            com.talnonex.blink.utils.OnClick.enableClicks(true)
        }
    }

    @Test
    fun `a saved live view is a live view clip`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        // The plan and the scheme are set on the server before sign-in, so they are in place
        // before the app first loads the account.
        server.givePlan(account)
        server.account(account)!!.devices[camera]!!.config["live_view_scheme"] = "immis"
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("play_live_view"))
        assertTrue(host.screen().toString(), host.waitFor(20_000) { it.first() == "== LiveViewActivity" && "Save" in it })

        // the user taps the shown Save button (the landscape panel holds a hidden one)
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // More than one view carries live_view_save_discard. Only a visible one is taken, and its
        // inner button_toggle is the view that receives the click.
        val save = all(host.activity.window.decorView).first { it.id == R.id.live_view_save_discard && it.isShown }.findViewById<View>(R.id.button_toggle)!!
        // The button is found by id among duplicates, so it is clicked directly rather than
        // through host.tap.
        save.performClick()
        // Waits for the app to confirm the save on screen before leaving live view.
        assertTrue(host.screen().toString(), host.waitFor(5_000) { "Saved" in it })
        host.back()
        assertTrue(host.screen().toString(), host.waitFor(20_000) { it.first() == "== HomeAppActivity" })

        assertTrue(host.screen().toString(), host.tap("Clips"))
        // A clip line is a button starting with the camera name and ending with its Live view tag.
        assertTrue(host.screen().toString(), host.waitFor(15_000) { s -> s.any { it.startsWith("[button] Porch") && it.endsWith("Live view") } })
        // single() also asserts that the server holds exactly one media record.
        assertTrue(server.account(account)!!.media.values.single().let { it.source == "liveview" && !it.deleted })
    }
}
