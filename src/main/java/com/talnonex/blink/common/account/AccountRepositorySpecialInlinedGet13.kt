/*
 * Turns a Flow of Preferences into a Flow of Any? by collecting upstream through
 * AccountRepositorySpecialInlinedGet13Collector2, which receives the caller's collector and key.
 */
package com.talnonex.blink.common.account

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet13(
    private val upstream: Flow<Preferences>,
    private val key: String
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            AccountRepositorySpecialInlinedGet13Collector2(
                collector,
                key
            )
        )
    }
}
