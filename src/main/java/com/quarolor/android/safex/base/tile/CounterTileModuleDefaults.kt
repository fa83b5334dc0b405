package com.quarolor.android.safex.base.tile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * Defaults for [CounterTileModule].
 */
public object CounterTileModuleDefaults {
    /**
     * Default padding values for Counter tile.
     */
    public val PaddingDefault: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 2.dp)

    /**
     * Maps the current user font scale to a [TileSize].
     * When font size is less than 1.5x, the [TileSize.Compact] is used.
     * When font size is more than or equal to 1.5x, the [TileSize.Expanded] is used.
     */
    public val fontScaleTileSizeProvider: @Composable () -> TileSize = {
        val context = LocalContext.current
        val fontScale = context.resources.configuration.fontScale
        val largeMode = fontScale >= 1.5f

        if (largeMode) {
            // The boundary is inclusive. A font scale of exactly 1.5 gives Expanded and 1.3 gives
            // Compact, which decides whether CounterTile titles truncate to one line.
            TileSize.Expanded
        } else {
            TileSize.Compact
        }
    }
}
