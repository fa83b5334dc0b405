/*
 * Holds the test tag string for the vertical button module.
 */
package com.quarolor.android.safex.base.button.module

object VerticalButtonModuleDefaults {
    const val Tag = "VerticalButtonModule"
}
