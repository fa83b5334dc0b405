/*
 * Carries an HTTP status code and whether the event payload itself is rejected as invalid.
 */
package com.quarolor.android.eventstream.api

class EventError(val errorCode: Int, val isInvalidEvent: Boolean)
