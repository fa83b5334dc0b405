package com.talnonex.blink.video.clip.item

import androidx.lifecycle.MutableLiveData

/**
 * A row for a live view that is still being recorded. [estimatedTime] is the time in milliseconds
 * until the clip should be ready.
 */
class RecordingItem(
    val deviceName: String,
    val systemName: String,
    val networkId: Long,
    val deviceId: Long,
    val estimatedTime: Long
) : ClipListItem(deviceId, null) {
    val ids: List<Long> = listOf(deviceId)
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRecording: MutableLiveData<Boolean> = MutableLiveData(true)
}
