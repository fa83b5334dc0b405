/*
 * Property delegate for a UiState that calls the view's onStateChanged with the new value after
 * every assignment, even an equal one.
 */
package com.quarolor.android.safe.video

import com.quarolor.android.safe.video.InlineVideoView.UiState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StateChangeProperty(value: UiState, private val view: InlineVideoView): ObservableProperty<UiState>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: UiState, newValue: UiState) {
        view.onStateChanged(newValue)
    }
}
