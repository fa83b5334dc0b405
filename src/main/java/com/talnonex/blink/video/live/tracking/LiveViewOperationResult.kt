/*
 * Records whether presenting a live view succeeded as a device operation event, with a fixed
 * operation name, the result text and the ingress tag.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.utils.resultString

private const val LIVE_VIEW_OPERATION_TAG = "live_view_present"

class LiveViewOperationResult @JvmOverloads constructor(
    deviceId: Long,
    ingress: LiveViewIngressSource,
    success: Boolean,
    errorCode: Int? = null
) : DeviceEvent(
    EventName.OPERATION,
    deviceId,
    EventDataKey.OPERATION_NAME to LIVE_VIEW_OPERATION_TAG,
    EventDataKey.RESULT to success.resultString,
    EventDataKey.SOURCE to (ingress.tag ?: LiveViewIngressSource.UNKNOWN.tag!!),
    *arrayListOf<Pair<EventDataKey, Any>>().apply {
        /**
         * The error code pair is added only when errorCode is non-null and is then spread as an
         * extra vararg pair, so a call without a code sends three data pairs.
         */
        errorCode?.let { add(EventDataKey.ERROR_CODE to it) }
    }.toTypedArray()
)
