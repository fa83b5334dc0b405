/*
 * Wraps a moment as one list row built from its media list. The row id and device name come from
 * the first media, ids lists every media id in list order, and the row starts as watched only when
 * all its media are. moment.mediaList must not be empty, because first() throws on an empty list
 * while the row is being built.
 */
package com.talnonex.blink.video.clip.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.video.clip.ClipDateUtils
import com.talnonex.blink.video.clip.ClipTag
import com.talnonex.blink.video.clip.media.Moment

/**
 * A row for a moment: several clips of one camera close in time, shown as one cell.
 */
class MomentItem(
    val moment: Moment,
    val systemName: String,
    val thumbnailUrls: List<String?>,
    val tag: ClipTag,
    showCheckBox: LiveData<Boolean>,
    val swipeEnabled: LiveData<Boolean>,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val isWatched: MutableLiveData<Boolean> = MutableLiveData(moment.mediaList.all { it.watched })
) : ClipListContentItem(
    moment.mediaList.first().id,
    moment.time?.let(ClipDateUtils::getLocalizedTime),
    moment.mediaList.map { it.id },
    showCheckBox
) {
    // Exposes the moment's clips directly, so bindings do not have to go through moment.
    val media = moment.mediaList
    val deviceName: String = moment.mediaList.first().deviceName.orEmpty()
    // Taken from the moment's own size rather than counted from media here.
    val eventCount: Int = moment.size
}
