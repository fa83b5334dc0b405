/*
 * Keys used by ContentCardDataSource to pick cards by their extras type.
 */
@file:JvmName("ContentCardDataSourceKt")

package com.talnonex.blink.home.card

internal const val TYPE = "type"

internal const val ICON_OUTLINE_CARD_TYPE = "icon_outline_card"
