/*
 * Lists the states a feedback flow can be in; only Fail carries data, an optional throwable.
 */
package com.quarolor.android.safex.base.feedback.pattern

sealed interface Action {
    data object Progress : Action
    data object Success : Action
    data class Fail(val throwable: Throwable? = null) : Action
    data object PostSuccess : Action
    data object Dismiss : Action
    data object Leave : Action
}
