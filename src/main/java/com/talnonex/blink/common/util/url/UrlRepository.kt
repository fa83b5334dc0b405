/*
 * Holds the in-memory URL map used for locale lookups. The first getUrl call loads it on the
 * calling thread: if link_manifest.json is missing from app storage, the bundled raw resource is
 * copied there first. Then the local file is parsed, with the raw resource as fallback. When over
 * a day has passed since the last recorded sync, a background UrlApi fetch replaces the map and
 * rewrites the file.
 */
package com.talnonex.blink.common.util.url

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.talnonex.blink.common.url.UrlApi
import com.talnonex.blink.R
import com.talnonex.blink.inject.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class UrlRepository @Inject constructor(
    private val urlApi: UrlApi,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appScope: CoroutineScope,
    @ApplicationContext private val context: Context,
) {
    /**
     * Null until the first getUrl; afterwards replaced only by a successful service fetch.
     */
    private var urlMap: UrlMap? = null

    fun getUrl(entry: BlinkUrlEntry, locale: Locale = Locale.getDefault()): BlinkUrl {
        if (urlMap == null) {
            load()
        }
        return urlMap.getUrl(entry, locale)
    }

    private fun load() {
        // Load url map from local file & sync every 24 hours
        val linkFile = context.getFileStreamPath(FILE_NAME)
        if (!linkFile.exists()) {
            streamResourceToLocalFile()
        }
        urlMap = loadFromFile()
        // With no stored timestamp the default 0 exceeds the interval, so a fresh install fetches
        // on its first load.
        if (System.currentTimeMillis() - sharedPreferences.getLong(
                PREF_LAST_URL_FILE_SYNC,
                0
            ) > SYNC_INTERVAL
        ) {
            // The timestamp is saved before the fetch runs, so a failed fetch waits a full
            // interval before retrying.
            with(sharedPreferences.edit()) {
                val now = System.currentTimeMillis()
                putLong(PREF_LAST_URL_FILE_SYNC, now)
                apply()
            }
            appScope.launch {
                loadFromService()
            }
        }
    }

    private fun loadFromFile(): UrlMap {
        return try {
            val inputStream = context.openFileInput(FILE_NAME)
            loadUrlMap(inputStream)
        } catch (e: Exception) {
            // Fallback to hard-coded urls
            Timber.e(e, "$TAG: Failed to load local url mapping file")
            val defaultUrlsJson = context.resources.openRawResource(R.raw.link_manifest)
            loadUrlMap(defaultUrlsJson)
        }
    }

    private fun loadUrlMap(inputStream: InputStream): UrlMap {
        return inputStream.bufferedReader().use { reader ->
            gson.fromJson(reader, UrlMap::class.java)
        } ?: run {
            throw NullPointerException("UrlMap deserialized to null")
        }
    }

    private suspend fun loadFromService(): Result<UrlMap> = withContext(ioDispatcher) {
        urlApi.getUrlMap().onSuccess {
            // The in-memory map is replaced first, so lookups use the new URLs even if writing the
            // file fails.
            urlMap = it
            writeUrlMap(it)
        }.onFailure {
            Timber.e(it)
        }
    }

    private fun streamResourceToLocalFile() {
        context.resources.openRawResource(R.raw.link_manifest).use { linkJsonStream ->
            context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use { dstStream ->
                linkJsonStream.copyTo(dstStream)
                dstStream.flush()
            }
        }
    }

    private fun writeUrlMap(urlMap: UrlMap) {
        try {
            context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use {
                it.write(gson.toJson(urlMap).toByteArray())
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    private companion object {
        const val FILE_NAME = "link_manifest.json"
        const val PREF_LAST_URL_FILE_SYNC = "PREF_LAST_URL_FILE_SYNC"
        /**
         * 24 hours in milliseconds: 24 × 60 × 60 × 1000.
         */
        const val SYNC_INTERVAL = 86400000
        const val TAG = "UrlRepository"
    }
}
