/*
 * Turns Braze feature-flag update callbacks into a cold Flow. Each collector registers its own
 * subscriber with BrazeManager. Each update event is mapped to a list of FeatureFlag and sent down
 * the flow. The subscriber is removed when collection ends.
 */
package com.talnonex.blink.common.flag

import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.talnonex.blink.common.braze.BrazeManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class BrazeFeatureFlagDataSource @Inject constructor(
    private val brazeManager: BrazeManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    fun getFeatureFlags(): Flow<List<FeatureFlag>> {
        return callbackFlow {
            // Each event carries the full flag list, not a change set, and ids become
            // FeatureFlag.name for later lookup through Feature.get.
            val subscriber = IEventSubscriber<FeatureFlagsUpdatedEvent> {
                val featureList = it.featureFlags.map { featureFlag ->
                    FeatureFlag(featureFlag.id, featureFlag.enabled)
                }

                // If the buffer is full, this blocks the Braze callback thread; a closed channel
                // only logs the error.
                trySendBlocking(featureList).onFailure { err ->
                    Timber.e(err, "Error fetching Braze feature flags")
                }
            }

            brazeManager.subscribeToFeatureFlagsUpdates(subscriber)
            // This suspends until the collector cancels, so the subscription stays live exactly as
            // long as someone collects.
            awaitClose {
                brazeManager.removeSingleFeatureFlagSubscription(subscriber)
            }
        }.flowOn(ioDispatcher)
    }
}
