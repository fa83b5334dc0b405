package com.talnonex.blink.video.clip

/**
 * Each dialog represents the dialogs that can be shown while editing the clip list.
 * NOTE: This could contain dialogs that are unrelated to the clip list, but are activated from it.
 */
enum class ClipListDialog {
    DELETE_DISPLAYED_CLIP,
    DELETE_DISPLAYED_MOMENT,
    DELETE_SELECTED_CLIPS,
    DELETE_ALL_CLIPS,
    DELETE_OPTION_MOMENT,
    DELETE_SWIPE_MOMENT,
    AUTO_DELETE_CLIPS_AFTER,
    BULK_ACTIONS,
    MARK_AS_VIEWED,
    MOMENT_OPTIONS,
    MOMENTS_SETTINGS,
    MOMENT_SPLIT,
    MOMENT_TUTORIAL,
    MOMENTS_UPSELL_SIGN_UP_AMAZON,
    MOMENTS_UPSELL_SIGN_UP_BLINK,
    MOMENTS_UPSELL_LEARN_MORE,
    /**
     * These constants carry no data, so positive and negative feedback need separate constants
     * instead of one parameterised dialog.
     */
    MOMENT_FEEDBACK_POSITIVE,
    MOMENT_FEEDBACK_NEGATIVE,
    COVERAGE_CHANGED,
}
