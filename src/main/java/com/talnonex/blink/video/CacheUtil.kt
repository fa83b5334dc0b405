package com.talnonex.blink.video

import android.content.Context
import java.io.File
import timber.log.Timber

object CacheUtil {
    private const val TAG = "CacheUtil"

    /**
     * Helper method that gets a cache directory, using external storage unless only internal storage is allowed.
     * If external storage is unavailable or not allowed a warning is printed and the internal cache directory used.
     * The subdirectory is created if it does not exist.
     *
     * @param context: context.
     * @param dirName: cache subdirectory name.
     * @param internalOnly: use internal storage only (as opposed to external storage).
     * @return cache directory as a File.
     */
    fun getCacheDir(context: Context, dirName: String, internalOnly: Boolean = true): File {
        // externalCacheDir is null when shared storage is unavailable, which leads to the internal
        // fallback below.
        var baseDir = if (!internalOnly) {
            context.externalCacheDir
        } else {
            null
        }
        if (baseDir == null) {
            Timber.tag(TAG).w("Using internal cache dir (internalOnly = $internalOnly)")
            baseDir = context.cacheDir
        } else {
            Timber.tag(TAG).d("Using external cache dir")
        }
        val cacheDir = File(baseDir, dirName)
        if (!cacheDir.exists() || !cacheDir.isDirectory) {
            // mkdir creates only the last path segment. Failure is only logged and the File is
            // returned anyway, so callers may get a directory that does not exist.
            if (!cacheDir.mkdir()) {
                Timber.tag(TAG).w("Unable to make cache dir")
            }
        }
        return cacheDir
    }
}
