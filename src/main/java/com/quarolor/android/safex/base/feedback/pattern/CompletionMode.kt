/*
 * Names the two completion modes, AFTER_FIRST and AFTER_LAST, as an enum.
 */
package com.quarolor.android.safex.base.feedback.pattern

enum class CompletionMode { AFTER_FIRST, AFTER_LAST }
