package com.talnonex.blink.common.account

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each country code to whether it matches the country of [locale].
 *
 * @property flow   the underlying flow to process
 * @property locale the locale to derive the country code from
 */
class IsInCountryStreamFlow(private val flow: Flow<String?>, private val locale: Locale) :
    Flow<Boolean> {
    /**
     * Nothing is mapped until collected, and every collection maps the upstream values again
     * against the same locale.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsInCountryStreamCollector(collector, locale))
    }
}
