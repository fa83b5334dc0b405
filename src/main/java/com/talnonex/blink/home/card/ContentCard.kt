/*
 * Turns a Braze Card into a flat ContentCard that the home screen can display. The primary
 * constructor holds the fields every card has. The secondary constructor fills the optional
 * display fields based on the Braze subclass. Icon, badge and layout type come from the card's
 * extras map under fixed keys. The layout type later decides, in ContentCardRepository, which slot
 * a card can fill.
 */
package com.talnonex.blink.home.card

import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

private const val BADGE_COLOR = "badge_color"
private const val BADGE_TEXT = "badge_text"
private const val ICON = "icon"
private const val ICON_COLOR = "icon_color"
private const val IS_DISMISSED_ON_TAP = "is_dismissed_on_tap"

/**
 * Reads the layout kind from the extras under "type"; a missing key gives null, which
 * ContentCardType.get maps to UNKNOWN.
 */
val Card.type: String?
    get() = extras["type"]

data class ContentCard(
    val id: String,
    val isDismissible: Boolean,
    val createdAt: Long,
    val isDismissedOnTap: Boolean,
    val linkUrl: String?,
    var text: String? = null,
    var subText: String? = null,
    var imageUrl: String? = null,
    var icon: String? = null,
    var iconColor: String? = null,
    var actionText: String? = null,
    var badgeColor: String? = null,
    var badgeText: String? = null,
    var type: String? = null,
) {
    /**
     * isDismissedOnTap is true only when the extra reads "true" in any letter case; a missing
     * extra gives false.
     */
    constructor(card: Card) : this(
        id = card.id,
        isDismissible = card.isDismissibleByUser,
        createdAt = card.created,
        isDismissedOnTap = card.extras[IS_DISMISSED_ON_TAP].toBoolean(),
        linkUrl = card.url,
    ) {
        // There is no else branch, so a card of any other subclass keeps every optional field
        // null, including type, and is classed as UNKNOWN.
        when (card) {
            is TextAnnouncementCard -> {
                // Title and description become text and subText; imageUrl stays null for text
                // announcements.
                text = card.title
                subText = card.description
                icon = card.extras[ICON]
                iconColor = card.extras[ICON_COLOR]
                badgeText = card.extras[BADGE_TEXT]
                badgeColor = card.extras[BADGE_COLOR]
                // The card's domain is used as the action text in every branch.
                actionText = card.domain
                type = card.type
            }
            is ImageOnlyCard -> {
                // Image-only cards carry no title or description, so text and subText stay null.
                imageUrl = card.imageUrl
                icon = card.extras[ICON]
                iconColor = card.extras[ICON_COLOR]
                badgeText = card.extras[BADGE_TEXT]
                badgeColor = card.extras[BADGE_COLOR]
                actionText = card.domain
                type = card.type
            }
            is CaptionedImageCard -> {
                text = card.title
                subText = card.description
                imageUrl = card.imageUrl
                icon = card.extras[ICON]
                iconColor = card.extras[ICON_COLOR]
                actionText = card.domain
                badgeText = card.extras[BADGE_TEXT]
                badgeColor = card.extras[BADGE_COLOR]
                type = card.type
            }
            is ShortNewsCard -> {
                text = card.title
                subText = card.description
                imageUrl = card.imageUrl
                icon = card.extras[ICON]
                iconColor = card.extras[ICON_COLOR]
                badgeText = card.extras[BADGE_TEXT]
                badgeColor = card.extras[BADGE_COLOR]
                actionText = card.domain
                type = card.type
            }
        }
    }
}
