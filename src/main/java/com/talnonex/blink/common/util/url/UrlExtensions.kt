/*
 * Opens a BlinkUrl and resolves a BlinkUrlEntry to a locale-specific BlinkUrl from a UrlMap,
 * falling back to the entry's default URL.
 */
package com.talnonex.blink.common.util.url

import android.content.Context
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.utils.BrowserUtil
import com.talnonex.blink.utils.ChromeCustomTabUtil
import timber.log.Timber
import java.util.Locale

fun BlinkUrl.open(context: Context) {
    // A null url does nothing.
    url?.let { url ->
        if (openExternally || BuildUtils.isAmazonDevice) {
            BrowserUtil.openInExternalBrowser(url, context)
        } else {
            val tab = ChromeCustomTabUtil()
            tab.openTab(context, url)
        }
    }
}

fun UrlMap?.getUrl(urlEntry: BlinkUrlEntry, locale: Locale): BlinkUrl {
    return this?.urls?.get(urlEntry.key)
        ?.let { entry ->
            entry.map.asSequence()
                .mapNotNull { map -> map.entries.firstOrNull() }
                .map { entry ->
                    val splitLocalePair = entry.key.split("-", limit = 2)
                    // Keys read as country-language, e.g. "US-en" gives ("US", "en", url).
                    Triple(splitLocalePair[0], splitLocalePair[1], entry.value)
                }
                .filter { localeFromMap -> localeFromMap.first == locale.country || localeFromMap.first == "*" }
                .find { localeFromMap -> localeFromMap.second == locale.language || localeFromMap.second == "*" }?.third?.let {
                    BlinkUrl(it, entry.external)
                }
        }
        ?: BlinkUrl(urlEntry.defaultUrl, urlEntry.defaultOpenExternally).also {
            Timber.e("URL entry ${urlEntry.name} not found for locale ${locale.language}-${locale.country}")
        }
}
