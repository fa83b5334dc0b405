package com.talnonex.blink.common.url

/**
 * This equals 86,400,000, which fits in Int; a span of about 25 days would overflow Int
 * arithmetic.
 */
private const val SYNC_INTERVAL = 24 * 60 * 60 * 1000 // number of ms in a day (24 hours, 60 min, 60 sec, 1000 ms )
private const val LAST_SYNC_TIME_KEY = "PREF_LAST_URL_FILE_SYNC"
