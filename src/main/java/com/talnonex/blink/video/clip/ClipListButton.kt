/*
 * Pairs each button of the clip list screen with a fixed lowercase snake_case string, and toString
 * returns that string, so a button's string form is this name rather than the constant's name.
 */
package com.talnonex.blink.video.clip

/**
 * Describes all the buttons that can be pressed on the clip list screen.
 */
enum class ClipListButton(private val buttonName: String) {
    /**
     * No two constants share a string, so each string maps back to at most one button.
     */
    EDIT("clip_list_edit"),
    DOWNLOAD("clip_list_download"),
    OVERFLOW("clip_list_bulk_actions_overflow"),
    OVERFLOW_CLOSE("clip_list_close_bulk_actions_overflow"),
    DELETE("clip_list_delete"),
    MOMENT_DELETE("moment_delete"),
    CHANGE_AUTO_DELETE("clip_list_change_auto_delete_settings"),
    NME_LEARN_MORE("clip_list_non_media_event_learn_more"),
    NME_SUBSCRIBE("clip_list_non_media_event_subscribe"),
    NME_DEVICE_SETTINGS("clip_list_non_media_event_device_settings"),
    MOMENT_DETAILS("moment_details"),
    MOMENT_TUTORIAL_TAKE_TOUR("moment_onboarding_prompt_take_tour"),
    MOMENT_TUTORIAL_CLOSE("moment_onboarding_prompt_close"),
    MOMENT_TOOLTIP_CLOSE("moment_onboarding_tooltip_got_it"),
    VIDEO_LEFT("video_left"),
    VIDEO_RIGHT("video_right"),
    DIALOG_MARK_ALL_VIEWED("clip_list_mark_as_viewed_dialog_mark_all"),
    DIALOG_MARK_SELECTED_VIEWED("clip_list_mark_as_viewed_dialog_mark_selected"),
    CLIP_LIST_LONG_PRESS_FAST_FORWARD("clip_list_long_press_fast_forward"),
    CLIP_LIST_RECORDING_COMPLETE_BANNER("clip_list_recording_complete_banner"),
    CLIP_LIST_RECORDING_COMPLETE_BANNER_CLOSE("clip_list_recording_complete_banner_close");

    /**
     * EDIT gives "clip_list_edit" in string templates or concatenation, while name still gives
     * "EDIT" because Enum.name is final.
     */
    override fun toString(): String {
        return buttonName
    }
}
