/*
 * Two-valued choice between Top and Bottom with no attached logic.
 */
package com.quarolor.android.safex.base.internal.layout

internal enum class Placement {
    Top, Bottom
}
