/*
 * Tracks a negative moment survey submission. Each of four answers is sent as true or false,
 * depending on whether its index, 0 to 3, is among the selections; any other index is ignored.
 */
package com.talnonex.blink.video.clip

import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName

class MomentFeedbackNegativeSubmissionEvent(selections: Set<Int>) : TrackingEvent.Generic(
    EventName.MOMENT_SURVEY_NEGATIVE_SUBMIT,
    EventDataKey.FIT_TOGETHER to selections.contains(0).toString(),
    EventDataKey.RELEVANT_INTERESTING to selections.contains(1).toString(),
    EventDataKey.LONGER to selections.contains(2).toString(),
    EventDataKey.SHORTER to selections.contains(3).toString()
)
