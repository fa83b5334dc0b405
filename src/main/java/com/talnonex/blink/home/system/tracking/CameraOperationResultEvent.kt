/*
 * Tracks how a camera operation ended as an OPERATION device event. The constructor passes its
 * arguments to operationPairs, and the returned array is spread into the DeviceEvent superclass
 * call, so the data is fixed at construction.
 */
package com.talnonex.blink.home.system.tracking

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventDataKey.ERROR_CODE
import com.talnonex.blink.db.EventDataKey.OPERATION_NAME
import com.talnonex.blink.db.EventDataKey.RESULT
import com.talnonex.blink.db.EventDataKey.SOURCE
import com.talnonex.blink.db.EventName
import com.talnonex.blink.utils.resultString

class CameraOperationResultEvent @JvmOverloads constructor(
    deviceId: Long,
    operation: CameraOperation,
    success: Boolean,
    errorCode: Int? = null,
    vararg eventData: Pair<EventDataKey, Any>
) : DeviceEvent(EventName.OPERATION, deviceId, *operationPairs(operation, success, errorCode, eventData))

/**
 * Fixed pairs come first in this order: OPERATION_NAME, RESULT, then SOURCE, which is always
 * MORE_MENU. Optional ERROR_CODE follows, and caller pairs come last.
 */
private fun operationPairs(
    operation: CameraOperation,
    success: Boolean,
    errorCode: Int?,
    eventData: Array<out Pair<EventDataKey, Any>>,
): Array<Pair<EventDataKey, Any>> =
    mutableListOf<Pair<EventDataKey, Any>>(
        OPERATION_NAME to operation.tag,
        RESULT to success.resultString,
        SOURCE to CameraOperationSource.MORE_MENU.tag
    ).apply {
        /**
         * A null errorCode adds no pair, so success=false with errorCode=null still yields only
         * the three fixed pairs plus any extras.
         */
        errorCode?.also { add(ERROR_CODE to errorCode) }
        addAll(eventData)
    }.toTypedArray()
