package com.talnonex.blink.video.clip

/**
 * Describes the context actions of the action bar.
 * Each context should provide a unique set of actions that are available in that context.
 */
enum class ActionBar {
    LOADING_CLIP_LISTS,
    EMPTY_CLIP_LIST,
    CLOUD_VIDEO_PLAYBACK_MOMENTS,
    CLOUD_VIDEO_PLAYBACK_MOMENTS_UPSELL,
    /**
     * Each constant stands for one context with its own action set, so a new action set needs a
     * new constant.
     */
    CLOUD_EDIT,
    CLOUD_EDIT_OVERFLOW,
    LOCAL_STORAGE_PLAYBACK,
    LOCAL_STORAGE_PLAYBACK_MOMENTS_UPSELL,
    LOCAL_STORAGE_EDIT,
}
