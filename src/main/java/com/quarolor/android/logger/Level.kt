/*
 * Log severities, each with a bit flag, a one-letter id, an Android logcat priority and a remote
 * level name. ANALYTICS has flag 0 and shares priority 4 with INFO.
 */
package com.quarolor.android.logger

enum class Level(val flag: Int, val shortId: String, val logCatId: Int, val remoteId: String) {
    ANALYTICS(flag = 0, shortId = "A", logCatId = 4, remoteId = "ANALYTICS"),
    ERROR(flag = 1, shortId = "E", logCatId = 6, remoteId = "ERROR"),
    WARNING(flag = 2, shortId = "W", logCatId = 5, remoteId = "WARN"),
    INFO(flag = 4, shortId = "I", logCatId = 4, remoteId = "INFO"),
    DEBUG(flag = 8, shortId = "D", logCatId = 3, remoteId = "DEBUG"),
    VERBOSE(flag = 16, shortId = "V", logCatId = 2, remoteId = "TRACE")
}
