/*
 * Static lookup for code outside constructor injection: each call gets the singleton UrlRepository
 * through the Hilt entry point and delegates to it.
 */
package com.talnonex.blink.common.util.url

import com.talnonex.blink.BlinkApp
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale

object UrlManager {
    @JvmStatic
    @JvmOverloads
    fun getUrl(entry: BlinkUrlEntry, locale: Locale = Locale.getDefault()): BlinkUrl {
        return EntryPointAccessors
            .fromApplication(BlinkApp.app, UrlManagerEntryPoint::class.java)
            .urlRepository()
            .getUrl(entry, locale)
    }
}
