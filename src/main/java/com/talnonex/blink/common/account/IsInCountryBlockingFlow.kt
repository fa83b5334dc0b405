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
class IsInCountryBlockingFlow(private val flow: Flow<String?>, private val locale: Locale) :
    Flow<Boolean> {
    /**
     * Every collect call collects the upstream flow again with a new collector, always against the
     * locale given at construction.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsInCountryBlockingCollector(collector, locale))
    }
}
