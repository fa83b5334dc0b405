/*
 * Receives the constant of whichever more-actions button is tapped.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions

interface LiveViewMoreActionsListener {

    fun onClick(action: LiveViewMoreActions)
}
