package com.talnonex.blink.common.account

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each country code to whether it matches the country of [locale].
 *
 * @property collector the collector to produce a transformed value
 * @property locale the locale to derive the country code from
 */
class IsInCountryBlockingCollector(
    private val collector: FlowCollector<Boolean>,
    private val locale: Locale
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Case-sensitive match against the locale's upper-case code: for en_US, "US" gives true,
        // while "us" or null give false.
        collector.emit(value == locale.country)
    }
}
