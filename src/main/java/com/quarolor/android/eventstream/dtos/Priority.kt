/*
 * Two-level priority with no data, as Low or High singletons.
 */
package com.quarolor.android.eventstream.dtos

sealed class Priority {
    object Low : Priority()
    object High : Priority()
}
