/*
 * Which kind of clip load is running, if any; further pages are only requested at NOT_LOADING.
 */
package com.talnonex.blink.video.clip

enum class LoadingState {
    CLOUD_CLIP_LOADING,
    LOCAL_STORAGE_CLIP_LOADING,
    NOT_LOADING
}
