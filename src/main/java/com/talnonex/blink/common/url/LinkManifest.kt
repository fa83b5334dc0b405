/*
 * Versioned table of per-locale URL sets keyed by string, empty at version 0 by default.
 */
package com.talnonex.blink.common.url

data class LinkManifest(
    val version: Int = 0,
    var urls: Map<String, LocaleUrlMap> = mapOf()
)
