/*
 * Converts each incoming key-value pair into a pair of a banner and the device's current country
 * before passing it downstream.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.db.KeyValuePair
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class SystemViewModelSpecialMapCollector(
        private val collector: FlowCollector<Pair<AdvertisementBanner, String>>
) : FlowCollector<KeyValuePair?> {
    override suspend fun emit(value: KeyValuePair?) {
        // A null pair or null value gives NONE, and an unknown name throws from valueOf. The
        // country is read from the default locale at each emission.
        collector.emit(
                (value?.value?.let { AdvertisementBanner.valueOf(it) } ?: AdvertisementBanner.NONE) to
                        Locale.getDefault().country
        )
    }
}
