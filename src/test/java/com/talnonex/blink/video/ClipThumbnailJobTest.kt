/*
 * Starts the signed-in app with one seeded clip, opens the clips tab, and then polls for up to 30
 * seconds. On each poll it walks the view trees of all windows Host reports, looking for MediaCell
 * rows. It passes once any row's image loader holds a decoded bitmap in its memory cache under
 * that row's thumbnailUrl, so success is judged from the cache, not from drawn pixels.
 */
package com.talnonex.blink.video

import android.view.View
import android.view.ViewGroup
import com.talnonex.blink.common.view.MediaCell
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

/** A user sees each clip's thumbnail on its row in the clips tab: the row's image loader fetches it from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClipThumbnailJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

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
    fun `a clip row shows the clip's thumbnail`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedClip(account, server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch"))
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.tap("Clips"))

        // Depth-first walk: a MediaCell is returned as it is, without searching inside it, while
        // any other ViewGroup recurses into each child.
        fun cells(v: View): List<MediaCell> = when (v) {
            is MediaCell -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The row's loader holds the decoded image of the row's thumbnail (what the row's card draws).
        fun shown(cell: MediaCell): Boolean {
            // A row without a URL or a loader counts as not shown yet, so the wait keeps polling.
            val url = cell.thumbnailUrl ?: return false
            val cache = cell.imageLoader?.memoryCache ?: return false
            // A cache entry matches when its key string equals the row's URL and it holds a
            // bitmap.
            return cache.keys.any { it.key == url && cache[it]?.bitmap != null }
        }
        assertTrue(host.screen().toString(), host.waitFor(30_000) {
            host.windows().flatMap { cells(it) }.any { shown(it) }
        })
    }
}
