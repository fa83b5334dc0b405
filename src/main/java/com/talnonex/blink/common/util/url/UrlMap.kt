package com.talnonex.blink.common.util.url

import com.talnonex.blink.common.url.LinkManifest

/** The link manifest JSON: url key to its per-locale map. */
typealias UrlMap = LinkManifest
