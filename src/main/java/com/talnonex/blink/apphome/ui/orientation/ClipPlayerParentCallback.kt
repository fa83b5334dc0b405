/*
 * Callbacks a clip player's parent implements to toggle fullscreen and animate the player closed.
 */
package com.talnonex.blink.apphome.ui.orientation

interface ClipPlayerParentCallback {

    fun onToggleFullscreen()

    fun animateCloseClipPlayer()
}
