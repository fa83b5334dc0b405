/*
 * Wraps the Braze data source: getTopCards turns each emitted card list into a pair holding the
 * newest icon-outline card and the newest image card, while the other methods forward tracking and
 * dismissal by card id.
 */
package com.talnonex.blink.home.card

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
class ContentCardRepository @Inject constructor(
    private val brazeContentCardDataSource: BrazeContentCardDataSource
) {
    /**
     * Either element is null when no card of that type exists; for example, image cards created at
     * 100 and 200 yield the one at 200.
     */
    fun getTopCards(): Flow<Pair<ContentCard?, ContentCard?>> = brazeContentCardDataSource.getContentCardStream()
        // filter out duplicate events
        .distinctUntilChanged()
        .map { cards ->

            // taking the most recent card
            val iconOutlineCards =
                cards.filter { ContentCardType.get(it.type) == ContentCardType.ICON_OUTLINE_CARD }
            val imageCards = cards.filter { ContentCardType.get(it.type) == ContentCardType.IMAGE_CARD }
            Pair(iconOutlineCards.maxByOrNull { it.createdAt }, imageCards.maxByOrNull { it.createdAt })
        }

    /**
     * A null result from the data source counts as false.
     */
    suspend fun logImpression(cardId: String): Boolean = brazeContentCardDataSource.logImpression(cardId) == true

    suspend fun logClick(cardId: String): Boolean = brazeContentCardDataSource.logClick(cardId) == true

    suspend fun dismiss(cardId: String) = brazeContentCardDataSource.dismiss(cardId)
}
