package com.talnonex.blink.common.log.event

/**
 * Keys for storing and retrieving session data.
 */
internal object SessionKeys {
    /**
     * Stored key strings. Renaming one stops values saved under the old name from being read.
     */
    const val SESSION_ID_KEY = "KEY_SESSION_ID"
    const val TIMEOUT_KEY = "KEY_TIMEOUT"
    const val SEQUENCE_KEY = "KEY_SEQUENCE"
    const val SESSION_TIMESTAMP_KEY = "KEY_SESSION_TIMESTAMP"
    const val EVENT_TIMESTAMP_KEY = "KEY_EVENT_TIMESTAMP"
}
