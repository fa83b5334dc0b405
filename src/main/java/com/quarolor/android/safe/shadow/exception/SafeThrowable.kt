/*
 * Throwable subclass that carries a nullable message and a nullable cause.
 */
package com.quarolor.android.safe.shadow.exception

@Suppress("TooGenericExceptionThrown")
class SafeThrowable(message: String?, cause: Throwable?) : Throwable(message, cause)
