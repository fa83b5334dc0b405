/*
 * Defines bit flags for selection menu actions: COPY is 1, CUT 2 and SHARE 4, so they combine with
 * or, and NONE is 0.
 */
package com.quarolor.android.safe.textfield

import androidx.annotation.IntDef

@IntDef(
    SelectionMenuOptions.NONE,
    SelectionMenuOptions.COPY,
    SelectionMenuOptions.CUT,
    SelectionMenuOptions.SHARE
)
@Retention(AnnotationRetention.SOURCE)
public annotation class SelectionMenuOptions {
    public companion object {
        public const val NONE: Int = 0
        public const val COPY: Int = 0x1 shl 0
        public const val CUT: Int = 0x1 shl 1
        public const val SHARE: Int = 0x1 shl 2
    }
}
