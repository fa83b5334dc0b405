package com.talnonex.blink.utils.url

import com.talnonex.blink.common.url.LinkManifest
import java.util.Locale

/** The link manifest (link_manifest.json) that UrlManager reads, under the name this url package gives it. */
typealias UrlMap = LinkManifest

/**
 * The entry's link for the device locale: keys read "country-language" with "*" as a wildcard, the first match wins.
 * Without one, the entry's default.
 */
fun UrlMap.getUrl(entry: BlinkUrlEntry): BlinkUrl {
    val locale = Locale.getDefault()
    val localeUrls = urls[entry.key]
    return localeUrls?.map?.asSequence()
        ?.mapNotNull { it.entries.firstOrNull() }
        ?.filter { it.key.substringBefore("-") == locale.country || it.key.substringBefore("-") == "*" }
        ?.find { it.key.substringAfter("-") == locale.language || it.key.substringAfter("-") == "*" }
        ?.let { BlinkUrl(it.value, localeUrls.external) }
        ?: BlinkUrl(entry.defaultUrl, entry.defaultOpenExternally)
}
