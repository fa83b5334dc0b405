/*
 * Holds private UTC constants; UTC_TIMEZONE is built from UTC_PREFIX plus a zero offset.
 */
@file:JvmName("TimeUtilsKt")

package com.quarolor.android.eventstream.utils

private const val UTC_PREFIX = "UTC"
private const val UTC_TIMEZONE = "$UTC_PREFIX+00:00"
