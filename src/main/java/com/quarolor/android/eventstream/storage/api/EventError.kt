/*
 * Holds an error status code and whether that code marks the event as invalid.
 */
package com.quarolor.android.eventstream.storage.api

class EventError(val errorCode: Int, val isInvalidEvent: Boolean)
