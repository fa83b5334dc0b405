/*
 * Receives content card updates from the Braze SDK, keeps the raw card list, and publishes a
 * filtered, mapped list of ContentCard models as LiveData. registerForContentCardUpdates must run
 * before any update arrives. Each update replaces cardList and emits a new list through a shared
 * flow. Click, impression and dismiss calls look up cards by id in the last stored raw list. They
 * do nothing for ids missing from the latest update, and nothing at all after clear.
 */
package com.talnonex.blink.home.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ControlCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class ContentCardDataSource
@Inject
constructor(
    private val brazeInstance: Braze,
    private val ioDispatcher: CoroutineDispatcher,
) {
    // Raw cards from the latest update, including those filtered out of the emitted list.
    // getContentCard searches it, and clear empties it.
    private var cardList = emptyList<Card>()
    // A replay of 1 lets a newly active LiveData observer receive the most recent list, including
    // the empty list emitted by clear.
    private val _homescreenCards = MutableSharedFlow<List<ContentCard?>>(1)

    // The flow is collected on ioDispatcher only while the LiveData has active observers.
    // distinctUntilChanged skips a list equal to the one before it.
    val homescreenCards: LiveData<List<ContentCard?>> =
        _homescreenCards
            .asSharedFlow()
            .asLiveData(ioDispatcher)
            .distinctUntilChanged()

    fun registerForContentCardUpdates() {
        brazeInstance.subscribeToContentCardsUpdates(
            IEventSubscriber(this::onContentCardsUpdated)
        )
    }

    fun clear() {
        cardList = emptyList()
        _homescreenCards.tryEmit(emptyList())
    }

    fun requestContentCardRefresh() {
        brazeInstance.requestContentCardsRefresh()
    }

    private fun mapCardsToContentCards(cards: List<Card>) {
        // Only cards whose extras map has type equal to ICON_OUTLINE_CARD_TYPE are kept.
        // is_dismissed_on_tap goes through String?.toBoolean, so a missing key or any value other
        // than a case-insensitive "true" gives false.
        _homescreenCards.tryEmit(
            cards
                .filter { card -> card.extras[TYPE] == ICON_OUTLINE_CARD_TYPE }
                .map { card ->
                    ContentCard(card.id, card.isDismissibleByUser, card.created,
                        card.extras["is_dismissed_on_tap"].toBoolean(), card.url).apply {
                        // Text fields are filled per Braze subtype. A field the subtype lacks,
                        // such as imageUrl for TextAnnouncementCard or text for ImageOnlyCard, is
                        // not set here.
                        when (card) {
                            is CaptionedImageCard -> {
                                text = card.title
                                subText = card.description
                                imageUrl = card.imageUrl
                            }

                            is ShortNewsCard -> {
                                text = card.title
                                subText = card.description
                                imageUrl = card.imageUrl
                            }

                            is TextAnnouncementCard -> {
                                text = card.title
                                subText = card.description
                            }

                            is ImageOnlyCard -> {
                                imageUrl = card.imageUrl
                            }

                            is ControlCard -> {
                                // Control cards are not supported, so do nothing
                            }
                        }
                    }
                }
        )
    }

    fun onContentCardsUpdated(event: ContentCardsUpdatedEvent) {
        // The list is stored before mapping so that id lookups see the same cards the emitted list
        // was built from.
        cardList = event.allCards
        mapCardsToContentCards(event.allCards)
    }

    fun logContentCardClicked(idString: String) {
        getContentCard(idString)?.logClick()
    }

    fun logContentCardImpression(idString: String) {
        getContentCard(idString)?.logImpression()
    }

    fun dismissContentCard(idString: String) {
        // This sets the flag on the SDK card object only. No new list is emitted here, so
        // observers see the change only after a later update.
        getContentCard(idString)?.isDismissed = true
    }

    // A linear scan returns the first card with an equal id, or null when none matches or the list
    // is empty.
    private fun getContentCard(idString: String): Card? {
        for (card in cardList) {
            if (card.id == idString) {
                return card
            }
        }
        return null
    }
}
