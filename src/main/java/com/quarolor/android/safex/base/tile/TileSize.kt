/*
 * Defines two fixed size choices, Compact and Expanded, for callers to select between.
 */
package com.quarolor.android.safex.base.tile

enum class TileSize {
    Compact,
    Expanded,
}
