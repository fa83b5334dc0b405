/*
 * Adapts a stream of nullable key-value pairs into a stream of banner-and-country pairs by routing
 * every upstream emission through SystemViewModelSpecialMapCollector. Nothing runs until collect
 * is called.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.db.KeyValuePair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SystemViewModelSpecialMap(private val flow: Flow<KeyValuePair?>) :
        Flow<Pair<AdvertisementBanner, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<AdvertisementBanner, String>>) {
        flow.collect(SystemViewModelSpecialMapCollector(collector))
    }
}
