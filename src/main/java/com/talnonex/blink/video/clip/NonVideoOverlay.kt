/*
 * Enumerates overlay kinds: clip loading, the non-media-event variants, a redirect state, and
 * NONE.
 */
package com.talnonex.blink.video.clip

enum class NonVideoOverlay {
    CLIP_LOADING,
    LOCAL_STORAGE_CLIP_LOADING,
    NON_MEDIA_EVENT_NO_SUBSCRIPTION,
    NON_MEDIA_EVENT_RECORDING_OFF,
    NON_MEDIA_EVENT_IAP_UPSELL_AMAZON,
    NON_MEDIA_EVENT_IAP_UPSELL_BLINK,
    NON_MEDIA_EVENT_NO_UPSELL,
    REDIRECT_CLIP_IN_PROGRESS,
    NONE
}
