package com.talnonex.blink.video.clip

import com.talnonex.blink.common.track.event.TrackingEvent

/**
 * Posted when loading a local storage manifest.
 *
 * @param success: success of operation
 * @param errorCode: error code to identify root cause in case [success] is false
 */
class LocalStorageManifestOperationEvent(
    success: Boolean,
    errorCode: Int? = null
) : TrackingEvent.Operation(
    "clip_list_load_ls_manifest_request",
    if (success) Result.SUCCESS else Result.FAILURE,
    errorCode
)
