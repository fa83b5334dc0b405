/*
 * Tag strings identifying a device tile's actions button and its top-right button.
 */
package com.quarolor.android.safex.base.tile

object DeviceTileDefaults {
    object Tags {
        const val ActionsButton = "DeviceTile:actions-button"
        const val TopRightButton = "DeviceTile:top-right-button"
    }
}
