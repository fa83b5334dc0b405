/*
 * Callback the adapter calls with the tapped row's action.
 */
package com.talnonex.blink.video.live.action

interface LiveViewMoreActionsListener {
    fun onClick(action: LiveViewMoreActions)
}
