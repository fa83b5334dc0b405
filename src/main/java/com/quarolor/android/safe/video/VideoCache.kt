/*
 * Holds one shared, disk-backed SimpleCache for video data in the app's cache directory, with
 * least recently used entries evicted once the size limit is passed.
 */
package com.quarolor.android.safe.video

import android.content.Context

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File

internal object VideoCache {

    private const val CACHE_DIR_NAME = "safe_video"
    /**
     * The limit is 25 × 1024 × 1024 = 26,214,400 bytes.
     */
    private const val MAX_VIDEO_CACHE_SIZE_IN_BYTES = 25L * 1024 * 1024 // 25 MB

    private var instance: SimpleCache? = null

    fun getInstance(context: Context): SimpleCache {
        // The first call builds the cache and later calls return that same instance, whatever
        // context they pass.
        return instance ?: SimpleCache(
            File(context.cacheDir, CACHE_DIR_NAME),
            LeastRecentlyUsedCacheEvictor(MAX_VIDEO_CACHE_SIZE_IN_BYTES),
            StandaloneDatabaseProvider(context)
        ).also { instance = it }
    }
}
