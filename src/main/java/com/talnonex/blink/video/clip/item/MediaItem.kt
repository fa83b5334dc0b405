/*
 * Wraps one media record as a list row. The row id and the only entry of ids are both the media
 * id, and the time is the localized creation time, or null when the media has none. isSelected
 * starts false and isWatched starts from the media's watched flag.
 */
package com.talnonex.blink.video.clip.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.video.clip.ClipDateUtils
import com.talnonex.blink.video.clip.ClipTag
import com.talnonex.blink.video.clip.media.Media

/**
 * A row for one clip or event.
 */
class MediaItem(
    val media: Media,
    val systemName: String,
    val thumbnailUrl: String?,
    val tag: ClipTag,
    showCheckBox: LiveData<Boolean>,
    val swipeEnabled: LiveData<Boolean>,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val isWatched: MutableLiveData<Boolean> = MutableLiveData(media.watched)
) : ClipListContentItem(media.id, media.createdAt?.let(ClipDateUtils::getLocalizedTime), listOf(media.id), showCheckBox) {
    /**
     * A null device name becomes an empty string, so this value is never null.
     */
    val deviceName: String = media.deviceName.orEmpty()
    /**
     * This is evaluated once, when the row is built, so it does not follow later changes to the
     * media.
     */
    val isNonMediaEvent: Boolean = media.isNonMediaEvent()
}
