@file:JvmName("SeekBarExtensionsKt")

package com.quarolor.android.safe

import android.widget.SeekBar
import com.quarolor.safe.core.utils.setAccessibilityTextProvider as coreSetAccessibilityTextProvider

/**
 * Custom talk back text provider for a SeekBar based on the current progress value. It should return
 * null when a custom TalkBack text is not needed.
 */
fun SeekBar.setAccessibilityTextProvider(provideAccessibilityText: (progress: Int) -> String?) {
    // The aliased import stops this extension from resolving to itself and recursing.
    this.coreSetAccessibilityTextProvider(provideAccessibilityText)
}
