/*
 * Tag string identifying the camera tile's unseen indicator element.
 */
package com.quarolor.android.safex.base.tile

object CameraTileDefaults {
    object Tags {
        const val UnseenIndicator = "CameraTile.UnseenIndicator"
    }
}
