/*
 * Turns Braze's callback-based card updates into a coroutine Flow, and sends impression, click and
 * dismissal actions back to the cached Braze card with the matching id. Each collector registers
 * its own subscriber, which is removed when collection ends. All work runs on the injected IO
 * dispatcher.
 */
package com.talnonex.blink.home.card

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Streams Braze content cards, received through IEventSubscriber<ContentCardsUpdatedEvent>,
 * as ContentCard objects, skipping cards of unknown type.
 */
@Singleton
class BrazeContentCardDataSource @Inject constructor(
    private val brazeManager: BrazeManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Cold flow: nothing subscribes until collected, and each event emits the whole filtered list.
     */
    fun getContentCardStream(): Flow<List<ContentCard>> = callbackFlow {
        val updatedEventSubscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->

            val contentCards = event.allCards
                .filter { ContentCardType.get(it.type) != ContentCardType.UNKNOWN }
                .map { ContentCard(it) }

            // A send that fails, such as after the flow has closed, is logged instead of thrown.
            val result = trySendBlocking(contentCards)
            if (result.isFailure) {
                Timber.e(result.exceptionOrNull(), "Error fetching Braze content cards")
            }
        }

        brazeManager.subscribeToContentCardUpdates(updatedEventSubscriber)

        // Remove the subscriber once the flow is closed.
        awaitClose { brazeManager.removeSingleCardSubscription(updatedEventSubscriber) }
    }.flowOn(ioDispatcher)

    /**
     * An unknown id is ignored: the safe call yields null and nothing is logged.
     */
    suspend fun logImpression(cardId: String) = withContext(ioDispatcher) { getContentCard(cardId)?.logImpression() }

    suspend fun logClick(cardId: String) = withContext(ioDispatcher) { getContentCard(cardId)?.logClick() }

    suspend fun dismiss(cardId: String): Unit = withContext(ioDispatcher) {
        getContentCard(cardId)?.isDismissed = true

        // The refresh is requested even when no cached card matched the id.
        brazeManager.requestContentCardsRefresh()
    }

    /**
     * Searches only the cached cards, so a null cache or an undelivered card yields null.
     */
    private suspend fun getContentCard(id: String): Card? {
        return brazeManager.getCachedContentCards()?.find { it.id == id }
    }
}
