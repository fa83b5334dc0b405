/*
 * Property delegate for a Config that passes both the old and new value to the view's
 * onConfigChange after every assignment, even an equal one.
 */
package com.quarolor.android.safe.video

import com.quarolor.android.safe.video.InlineVideoView.Config
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ConfigChangeProperty(value: Config, private val view: InlineVideoView): ObservableProperty<Config>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Config, newValue: Config) {
        view.onConfigChange(oldValue, newValue)
    }
}
