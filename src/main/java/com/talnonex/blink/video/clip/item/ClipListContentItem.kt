package com.talnonex.blink.video.clip.item

import androidx.lifecycle.LiveData

/**
 * A row that stands for clips: [ids] are the media ids it covers, [showCheckBox] is true while the
 * list is in edit mode.
 */
abstract class ClipListContentItem(
    id: Long,
    time: String?,
    val ids: List<Long>,
    val showCheckBox: LiveData<Boolean>
) : ClipListItem(id, time)
