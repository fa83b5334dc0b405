/*
 * Exposes one key's stored value from a Preferences flow, creating a new PreferenceCollector3 for
 * each collection to perform the lookup.
 */
package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow3(private val flow: Flow<Preferences>, private val key: String) :
    Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.collect(PreferenceCollector3<Any>(collector, key))
}
