/*
 * Property delegate for a PlaybackState that calls the view's onPlaybackStateChangeListener, if
 * one is set, with the new state.
 */
package com.quarolor.android.safe.video

import com.quarolor.android.safe.video.InlineVideoView.PlaybackState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PlaybackStateChangeProperty(
    value: PlaybackState, private val view: InlineVideoView
): ObservableProperty<PlaybackState>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: PlaybackState, newValue: PlaybackState) {
        // Assigning an equal state again is silent, so the listener only hears real transitions.
        if (oldValue != newValue) {
            view.onPlaybackStateChangeListener?.invoke(newValue)
        }
    }
}
