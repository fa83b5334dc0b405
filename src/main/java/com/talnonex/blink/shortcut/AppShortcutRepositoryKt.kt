/*
 * Constants for the live-view shortcut ids and the cap on the shortcut count.
 */
package com.talnonex.blink.shortcut

internal const val LIVE_VIEW_PREFIX = "liveView-"

internal const val SHORTCUT_LIMIT = 4
