/*
 * Supplies the "meta" section of each event: a new random message id, the session sequence number
 * and a formatted current time, all read afresh on every properties() call.
 */
package com.quarolor.android.eventstream.dtos

import com.quarolor.android.eventstream.utils.EsTimeUtils
import com.quarolor.android.eventstream.utils.SessionDataProvider
import java.util.UUID
import javax.inject.Inject

class Meta @Inject constructor(
    private val sessionDataProvider: SessionDataProvider
) : BaseEvent {
    override fun name() = NAME

    override fun properties() = mapOf(
        "messageId" to UUID.randomUUID().toString(),
        "seq" to sessionDataProvider.seq,
        "timestamp" to EsTimeUtils.getCurrentFormattedTimeStamp()
    )

    companion object {
        const val NAME = "meta"
        const val SEND_DATE_TIMESTAMP_PARAM_NAME = "sentDateTime"
    }
}
