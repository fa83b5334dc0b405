/*
 * Contract for the Braze SDK: enable it for a user or disable it, add or remove feature-flag and
 * content-card subscribers, refresh content cards and read the cached ones.
 */
package com.talnonex.blink.common.braze

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import kotlinx.coroutines.runBlocking

interface BrazeManager {
    /**
     * The implementation passes a null id to changeUser unchanged.
     */
    fun enable(brazeUserId: String?)
    suspend fun disable()

    /** [disable] for Java callers: blocks until the SDK is disabled. */
    fun disableBlocking() = runBlocking { disable() }
    fun subscribeToFeatureFlagsUpdates(subscriber: IEventSubscriber<FeatureFlagsUpdatedEvent>)
    fun removeSingleFeatureFlagSubscription(subscriber: IEventSubscriber<FeatureFlagsUpdatedEvent>)
    fun subscribeToContentCardUpdates(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>)
    fun removeSingleCardSubscription(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>)
    fun requestContentCardsRefresh()
    /**
     * Suspends so that implementations can read the cache off the caller's thread.
     */
    suspend fun getCachedContentCards(): List<Card>?
}
