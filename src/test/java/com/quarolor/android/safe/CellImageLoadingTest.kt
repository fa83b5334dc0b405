/*
 * Checks that an image cell keeps the image of its latest URL when an earlier URL finishes loading
 * later. Two content URIs are registered on the Robolectric content resolver. The earlier one
 * serves a 6×6 PNG whose reads block on a latch, and the newer one serves a 2×2 PNG. The test sets
 * both URLs, then polls the icon's bitmap width until the newer image appears. It then releases
 * the earlier stream and polls again to confirm the width is still 2.
 */
package com.quarolor.android.safe

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import com.quarolor.android.safe.cell.ImageIconCell
import com.talnonex.blink.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.FilterInputStream
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import javax.imageio.ImageIO

/** A cell's image URL, loaded by Glide through the app's Glide module. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CellImageLoadingTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Encodes a blank size×size RGB image as PNG bytes, so the decoded bitmap's width tells which
     * URI was shown.
     */
    private fun png(size: Int): InputStream = ByteArrayOutputStream().also {
        ImageIO.write(java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray().inputStream()

    /**
     * Polls for up to 5 seconds, idling the main looper each pass so posted results reach the
     * cell, and returns the last width seen, or null while the icon is not a BitmapDrawable.
     */
    private fun shownWidth(cell: ImageIconCell, until: (Int?) -> Boolean): Int? {
        val end = System.currentTimeMillis() + 5_000
        var width: Int?
        do {
            shadowOf(Looper.getMainLooper()).idle()
            width = (cell.icon as? BitmapDrawable)?.bitmap?.width
            if (until(width)) break
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return width
    }

    @Test
    fun imageIconCell_anEarlierUrlStillLoadingDoesNotReplaceTheNewerImage() {
        val cell = ImageIconCell(ContextThemeWrapper(app, R.style.AppTheme))
        val earlier = Uri.parse("content://cell.images/earlier.png")
        val newer = Uri.parse("content://cell.images/newer.png")
        val earlierReadable = CountDownLatch(1)
        // Both read overloads wait on the latch, so the earlier load cannot finish until
        // countDown, which keeps it pending while the newer URL is set.
        shadowOf(app.contentResolver).registerInputStream(earlier, object : FilterInputStream(png(6)) {
            override fun read(b: ByteArray, off: Int, len: Int): Int = earlierReadable.await().let { super.read(b, off, len) }
            override fun read(): Int = earlierReadable.await().let { super.read() }
        })
        shadowOf(app.contentResolver).registerInputStream(newer, png(2))

        cell.setImageUrl(earlier.toString())
        cell.setImageUrl(newer.toString())
        assertEquals(2, shownWidth(cell) { it == 2 })

        earlierReadable.countDown()
        // The predicate waits for the wrong width 6; if the earlier image never replaces the newer
        // one, the loop runs out its 5 seconds and returns 2.
        assertEquals(2, shownWidth(cell) { it == 6 })
    }
}
