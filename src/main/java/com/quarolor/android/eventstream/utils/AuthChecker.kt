/*
 * Reports whether the event tracker for the configured app sub-group has a user id.
 */
package com.quarolor.android.eventstream.utils

import com.quarolor.android.eventstream.EventStream
import com.quarolor.android.eventstream.dtos.ESClientConfig
import javax.inject.Inject

internal class AuthChecker @Inject constructor(
    private val config: ESClientConfig
) {

    fun isAuthorized(): Boolean {
        val tracker = EventStream.tracker(config.appSubGroup)
        // A missing tracker and a null user id both count as unauthorized.
        return tracker?.userId != null
    }
}
