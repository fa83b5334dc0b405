/*
 * Describes session data: a session id, a sequence number, and an optional weblabSessionId.
 */
package com.quarolor.android.eventstream.utils

interface SessionDataProvider {
    val sessionId: String
    val seq: Int

    val weblabSessionId: String? get() = null
}
