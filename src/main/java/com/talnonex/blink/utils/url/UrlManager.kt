/*
 * Keeps a JSON map of app URLs in a private file, seeds that file from a raw resource, and caches
 * the parsed map in urlMap. load copies the resource when the file is missing and parses the file.
 * When SYNC_INTERVAL has passed since the stored sync time, it also starts an asynchronous request
 * whose result replaces urlMap and is written back to the file. If the file cannot be opened or
 * parsed, the resource is parsed instead and the file is deleted. getUrl calls load on first
 * access.
 */
package com.talnonex.blink.utils.url

import android.content.Context
import com.google.gson.Gson
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.prefs.SharedPrefsWrapper
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Responsible for requesting or loading from disk a link_manifest file. This file stores the urls that will
 * be lead to from the app.
 */
object UrlManager {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; a sync runs once more time than this has passed since
     * the stored last-sync time.
     */
    private const val SYNC_INTERVAL = 24 * 60 * 60 * 1000 // 24 hours
    private const val FILE_NAME = "link_manifest.json"
    /**
     * Null until load runs; replaced on the main thread when a service response arrives.
     */
    private var urlMap: UrlMap? = null

    @JvmStatic
    fun load() {
        val sync = System.currentTimeMillis() - SharedPrefsWrapper.getLastUrlFileSync() > SYNC_INTERVAL
        // On first run, or after loadFromFile deleted an unreadable file, the file is recreated
        // from the bundled resource.
        if (!BlinkApp.getApp().getFileStreamPath(FILE_NAME).exists()) {
            streamResourceToLocalFile()
        }
        urlMap = loadFromFile();
        if (sync) {
            // The time is stored before the request finishes, so the next sync is due one interval
            // after this attempt, whether it succeeds or fails.
            SharedPrefsWrapper.setLastUrlFileSync(System.currentTimeMillis())
            // Returns at once; urlMap keeps the file's values until a response arrives.
            loadFromService()
        }
    }

    private fun loadFromService() {
        val retrofit = Retrofit.Builder()
                .baseUrl("https://apphelp.appvendor.example")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        val service = retrofit.create(UrlFileHostWebService::class.java)
        val call = service.getUrlMap()
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    // On success the new map is used at once and saved; errors are only logged,
                    // and the file's map stays in use.
                    urlMap = it
                    storeUrlMapping(it)
                }, Action1 {
                    Timber.e(it)
                })
    }

    private fun streamResourceToLocalFile() {
        // use closes both streams even if the copy throws.
        BlinkApp.getApp().resources.openRawResource(R.raw.link_manifest).use { inputStream ->
            BlinkApp.getApp().openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use { outputStream ->
                inputStream.copyTo(outputStream)
                outputStream.flush()
            }
        }
    }

    private fun loadFromFile(): UrlMap {
        try {
            // Any failure, from opening the file to Gson parsing, falls through to the bundled
            // resource.
            return loadFromStream(BlinkApp.getApp().openFileInput(FILE_NAME))
        } catch (e: Exception) {
            // With the bad file deleted, the next load copies the resource again.
            BlinkApp.getApp().getFileStreamPath(FILE_NAME).delete()
            val inputStream = BlinkApp.getApp().resources.openRawResource(R.raw.link_manifest)
            val file = InputStreamReader(inputStream)
            val ret = Gson().fromJson(file, UrlMap::class.java)
            file.close()
            return ret
        }
    }

    private fun loadFromStream(inputStream: InputStream): UrlMap {
        val inputStreamReader = InputStreamReader(inputStream)
        val reader = BufferedReader(inputStreamReader)
        val builder = StringBuilder()
        // Lines are joined without separators; closing the BufferedReader also closes the file
        // stream.
        reader.use {
            var line = reader.readLine()
            while (line != null) {
                builder.append(line)
                line = reader.readLine()
            }
        }
        return Gson().fromJson(builder.toString(), UrlMap::class.java)
    }

    private fun storeUrlMapping(urlMapping: UrlMap) {
        try {
            BlinkApp.getApp().openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use { outputStream ->
                outputStream.write(Gson().toJson(urlMapping).toByteArray())
                outputStream.flush()
            }
        } catch (e: Exception) {
            // A failed write is only logged; urlMap already holds the service's map.
            Timber.w(e)
        }

    }

    @JvmStatic
    fun getUrl(entry: BlinkUrlEntry): BlinkUrl {
        // The first call runs a full load, including file I/O and the sync check, on the calling
        // thread.
        if (urlMap == null) {
            load()
        }
        return urlMap!!.getUrl(entry)
    }

}
