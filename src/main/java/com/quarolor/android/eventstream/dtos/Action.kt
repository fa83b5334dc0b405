/*
 * Closed set of action kinds, each carrying a fixed lowercase name string.
 */
package com.quarolor.android.eventstream.dtos

sealed class Action(val name: String) {
    object Click : Action("click")
    object DeepLink : Action("deeplink")
    object Push : Action("push")
}
