package com.quarolor.android.eventstream

/**
 * Private at top level, so visible only within this file.
 */
private const val TAG = "EventStreamRepository"
