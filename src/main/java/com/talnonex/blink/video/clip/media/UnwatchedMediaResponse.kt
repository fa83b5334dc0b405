/*
 * Gson model holding the server's count of unwatched clips.
 */
package com.talnonex.blink.video.clip.media

import com.google.gson.annotations.SerializedName

data class UnwatchedMediaResponse(@SerializedName("unwatched_clips") val unwatchedClips: Int)
