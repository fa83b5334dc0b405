/*
 * Classifies a card by its "type" extra with an exact, case-sensitive match; anything else,
 * including null, becomes UNKNOWN, which the repository never selects.
 */
package com.talnonex.blink.home.card

enum class ContentCardType(val type: String) {
    ICON_OUTLINE_CARD("icon_outline_card"),
    IMAGE_CARD("image_card"),
    UNKNOWN("unknown");

    companion object {
        fun get(type: String?): ContentCardType {
            return entries.firstOrNull { it.type == type } ?: UNKNOWN
        }
    }
}
