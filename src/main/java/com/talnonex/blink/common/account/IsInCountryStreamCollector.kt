package com.talnonex.blink.common.account

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each country code to whether it matches the country of [locale].
 *
 * @property collector the collector to produce a transformed value
 * @property locale the locale to derive the country code from
 */
class IsInCountryStreamCollector(
    private val collector: FlowCollector<Boolean>,
    private val locale: Locale
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null never matches, since Locale.country is never null; a lower-case code such as "de"
        // does not match either.
        collector.emit(value == locale.country)
    }
}
