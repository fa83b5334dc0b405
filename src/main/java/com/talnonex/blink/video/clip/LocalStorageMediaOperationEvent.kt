package com.talnonex.blink.video.clip

import com.talnonex.blink.common.track.event.TrackingEvent

/**
 * Posted when loading local storage media.
 *
 * @param success: success of operation
 * @param errorCode: error code to identify root cause in case [success] is false
 */
class LocalStorageMediaOperationEvent(
    success: Boolean,
    errorCode: Int? = null
) : TrackingEvent.Operation(
    "clip_list_load_ls_media_command",
    if (success) Result.SUCCESS else Result.FAILURE,
    errorCode
)
