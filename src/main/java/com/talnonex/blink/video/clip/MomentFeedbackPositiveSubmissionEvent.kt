/*
 * Reports a positive moment-survey submission as a generic tracking event that carries one flag
 * for each of the four answer options.
 */
package com.talnonex.blink.video.clip

import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName

/**
 * Each index from 0 to 3 becomes "true" or "false"; other indices never reach the event.
 */
class MomentFeedbackPositiveSubmissionEvent(selections: Set<Int>) : TrackingEvent.Generic(
    EventName.MOMENT_SURVEY_POSITIVE_SUBMIT,
    EventDataKey.IMPROVE_ORGANIZATION to selections.contains(0).toString(),
    EventDataKey.ENHANCED_CLARITY to selections.contains(1).toString(),
    EventDataKey.EASIER_LOCATE to selections.contains(2).toString(),
    EventDataKey.SOMETHING_ELSE to selections.contains(3).toString(),
)
