package com.talnonex.blink.common.url

import com.talnonex.blink.common.network.PublicApi
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.persistence.UrlPreferences
import com.talnonex.blink.inject.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This equals 86,400,000, which fits in Int; a span of about 25 days would overflow Int
 * arithmetic.
 */
private const val SYNC_INTERVAL = 24 * 60 * 60 * 1000 // number of ms in a day (24 hours, 60 min, 60 sec, 1000 ms )
private const val LAST_SYNC_TIME_KEY = "PREF_LAST_URL_FILE_SYNC"

@Singleton
class UrlRepository @Inject constructor(
    private val publicApi: PublicApi,
    @UrlPreferences private val urlPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getUrl(
        urlKey: UrlKey,
        locale: Locale = Locale.getDefault()
    ): LocalizedUrl = withContext(ioDispatcher) {
        val lastSync = urlPreferences.get<Long>("PREF_LAST_URL_FILE_SYNC").firstOrNull()
        // The cached link manifest is refreshed once a day
        val needsSync = lastSync == null || System.currentTimeMillis() - lastSync > SYNC_INTERVAL

        if (needsSync) {
            // A failed fetch keeps the cached URLs and skips the timestamp write below, so the
            // next call sees the sync as stale again and retries.
            publicApi.getLinkManifest().map { it.urls }.onSuccess { urls ->
                urlPreferences.clear()
                urls.forEach { (key, value) ->
                    urlPreferences.put(key, value.toLocalizedUrls())
                }
                urlPreferences.put("PREF_LAST_URL_FILE_SYNC", System.currentTimeMillis())
            }
        }

        val urls = urlPreferences.get<Set<String>>(urlKey.key).firstOrNull()

        // A missing key or no entry matching the locale falls back to the key's default URL and
        // open-externally flag, so a caller always gets a usable link.
        val result = urls
            ?.map {
                LocalizedUrl.invoke(it)
            }
            ?.find(locale)
            ?: LocalizedUrl(url = urlKey.defaultUrl, openExternally = urlKey.defaultOpenExternally)
                .also {
                    Timber.e("URL for key ${urlKey.key} not found for locale ${locale.language}-${locale.country}")
                }
        result
    }
}
