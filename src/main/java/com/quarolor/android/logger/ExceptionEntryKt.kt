/*
 * Turns a nullable throwable into an ExceptionEntry, and gives null for null.
 */
@file:JvmName("ExceptionEntryKt")

package com.quarolor.android.logger

fun Throwable?.toExceptionEntry(sendFullStacktrace: Boolean = false) = this?.let { ExceptionEntry(it, sendFullStacktrace) }
