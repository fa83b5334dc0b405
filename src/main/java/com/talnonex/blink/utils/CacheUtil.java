/*
 * Returns a named subdirectory of the app's cache directory, creating it when needed, and uses
 * external storage only when the caller allows it.
 */
package com.talnonex.blink.utils;

import android.content.Context;

import java.io.File;

import timber.log.Timber;

public class CacheUtil {

    private static final String TAG = "CacheUtil";

    private CacheUtil() {
        // Not meant to be instantiated
    }

    public static File getCacheDir(Context context, String dirName) {
        return CacheUtil.getCacheDir(context, dirName, true);
    }

    public static File getCacheDir(Context context, String dirName, boolean internalOnly) {
        // External cache is tried only when internalOnly is false, and a null external directory
        // falls back to the internal one.
        File cacheDir = internalOnly ? null : context.getExternalCacheDir();
        if (cacheDir == null) {
            Timber.tag(TAG).w("Using internal cache dir (internalOnly = %b)", internalOnly);
            cacheDir = context.getCacheDir();
        } else {
            Timber.tag(TAG).d("Using external cache dir");
        }

        File dir = new File(cacheDir, dirName);
        boolean ok = true;

        // mkdir creates only the last level. On failure, including when a plain file already has
        // that name, the path is still returned after a warning.
        if (!dir.exists() || !dir.isDirectory()) {
            ok = dir.mkdir();
        }

        if (!ok) {
            Timber.tag(TAG).w("Unable to make cache dir");
        }

        return dir;
    }
}
