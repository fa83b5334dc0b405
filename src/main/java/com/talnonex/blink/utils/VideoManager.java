/*
 * Downloads video clips over HTTP through one shared OkHttp client whose responses are cached on
 * disk, and checks whether a clip is already in that cache. The client is built lazily on the
 * first getInstance call, with a 50,000,000 byte cache in the internal videos cache directory and
 * a five minute read timeout.
 */
package com.talnonex.blink.utils;

import android.net.Uri;

import com.talnonex.blink.BlinkApp;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import timber.log.Timber;

public class VideoManager {

    private static final String TAG = "VideoManager";

    private static VideoManager instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    private static final String CACHE_DIR = "videos";
    private static final int CACHE_SIZE = 50 * 1000 * 1000; // 50 MB

    private final OkHttpClient okHttpClient;

    private VideoManager() {
        okHttpClient = new OkHttpClient.Builder()
                .cache(new Cache(CacheUtil.getCacheDir(BlinkApp.getApp(), CACHE_DIR), CACHE_SIZE))
                .readTimeout(5, TimeUnit.MINUTES)
                .build();
    }

    private static void logMessage(String message) {
        Timber.tag("OkHttpClient").d(message);
    }

    /**
     * Asks only the cache: with FORCE_CACHE, OkHttp answers with an unsuccessful 504 response, not
     * a network fetch, when no usable entry exists. A miss and any exception both give false, and
     * the call blocks the calling thread.
     */
    public boolean hasVideoInCache(Uri videoUri) {
        try {
            Request request = new Request.Builder()
                    .url(videoUri.toString())
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();

            Response response = okHttpClient.newCall(request).execute();
            try {
                return response.isSuccessful();
            } finally {
                response.body().close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Blocks until the whole body is written. Every download goes to the same file, clip.mp4, in
     * the internal share cache directory and overwrites the previous one. An unsuccessful response
     * returns null, and network errors propagate as IOException.
     */
    public File getVideo(Uri videoUri) throws IOException {
        Request request = new Request.Builder()
                .url(videoUri.toString())
                .addHeader("TOKEN-AUTH", BlinkApp.getApp().getAuthToken())
                .addHeader("LOCALE", String.valueOf(Locale.getDefault()))
                .addHeader("APP-BUILD", BlinkApp.HTTP_APP_BUILD)
                .build();
        Response response = okHttpClient.newCall(request).execute();

        File file = null;
        try {
            if (response.isSuccessful()) {
                file = new File(CacheUtil.getCacheDir(BlinkApp.getApp(), "share", true), "clip.mp4");
                BufferedSink sink = Okio.buffer(Okio.sink(file));
                BufferedSource source = response.body().source();
                try {
                    sink.writeAll(source);
                    sink.flush();
                } finally {
                    sink.close();
                    source.close();
                }
            } else {
                Timber.tag(TAG).e("Could not download video -> %s", response.message());
            }
        } finally {
            // Closed in every case; on success the source was already closed above.
            response.body().close();
        }

        return file;
    }

}
