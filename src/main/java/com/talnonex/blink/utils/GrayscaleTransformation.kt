/*
 * Glide bitmap transformation that passes each decoded bitmap to BitmapUtil.toGrayscale and
 * ignores the requested output size and the bitmap pool. Its disk cache key and its hash code both
 * come from the class name alone, so every instance produces the same key.
 */
package com.talnonex.blink.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GrayscaleTransformation : BitmapTransformation() {
    companion object {
        private val ID = GrayscaleTransformation::class.java.name
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }
    override fun transform(bitmapPool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return BitmapUtil.toGrayscale(bitmap)
    }

    override fun hashCode(): Int = ID.hashCode()
    override fun equals(other: Any?): Boolean = false
}
