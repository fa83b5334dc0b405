/*
 * Callback contract reporting either successful completion or the throwable that ended an
 * operation.
 */
package com.quarolor.android.eventstream

interface CompletionListener {
    fun onComplete()
    fun onError(throwable: Throwable)
}
