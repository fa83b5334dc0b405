/*
 * Holds the fixed settings a Twizzler is built from: optional setters for title, icon and
 * background, two kinds of payload, and a display duration.
 */
package com.quarolor.android.safe.feedback.twizzler

import android.os.Parcelable
import com.quarolor.safe.core.common.BackgroundSetter
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.TextSetter
import java.io.Serializable

class Config @JvmOverloads internal constructor(
    val textSetter: TextSetter?,
    val imageSetter: ImageSetter?,
    val backgroundSetter: BackgroundSetter?,
    val payload: Serializable?,
    val duration: Int,
    val payloadParcelable: Parcelable? = null
) {
    companion object {
        /**
         * Sentinel duration, also the builder's default when duration is never set.
         */
        const val INFINITY_DURATION = -1
    }
}
