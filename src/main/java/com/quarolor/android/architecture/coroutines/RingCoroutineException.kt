/*
 * Thrown when a coroutine scope's context lacks a dispatcher.
 */
package com.quarolor.android.architecture.coroutines

class RingCoroutineException(message: String) : Exception(message)
