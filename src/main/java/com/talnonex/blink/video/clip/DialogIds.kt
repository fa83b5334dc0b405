package com.talnonex.blink.video.clip

/**
 * Defines the ids used to process dialog events.
 */
internal object DialogIds {
    /** A confirmation dialog for single clip deletion */
    const val DELETE_DISPLAYED_CLIP = 1
    /** A confirmation dialog for single moment deletion */
    const val DELETE_DISPLAYED_MOMENT = 2
    /** A confirmation dialog for multiple clips deletion */
    const val DELETE_SELECTED_CLIPS = 3
    /** A confirmation dialog for deleting all clips */
    const val DELETE_ALL_CLIPS = 4
    /** An option dialog for deleting a moment card */
    const val DELETE_OPTION_MOMENT = 5
    /** A selection dialog with options for configuring auto-delete settings */
    const val AUTO_DELETE_CLIPS_AFTER = 6
    /** A selection dialog with options for performing bulk actions on selected clips */
    const val BULK_ACTIONS = 7
    /** A selection dialog with options for a single moment */
    const val MOMENT_OPTIONS = 8
}
