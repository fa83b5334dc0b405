/*
 * Declares a private log tag constant that is visible only inside this file.
 */
@file:JvmName("EventQueueKt")

package com.quarolor.android.eventstream.utils

private const val TAG = "EventQueue"
