/*
 * Declares a fun interface, so a lambda can implement its only method, dismiss.
 */
package com.quarolor.android.safex.base.feedback.pattern

fun interface ConditionalDialogsScope {

    fun dismiss()
}
