/*
 * Shared constants for the sticky button module, currently its tag string.
 */
package com.quarolor.android.safex.base.button.module

object StickyButtonModuleDefaults {
    const val Tag = "StickyButtonModule"
}
