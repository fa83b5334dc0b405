package com.quarolor.android.safex.base.tile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Local of the [TileSize] value that is used to change size of the CounterTile.
 */
public val LocalTileSize: ProvidableCompositionLocal<TileSize> =
    compositionLocalOf { TileSize.Compact }

/**
 * Provides [TileSize] value to the content
 * that is used to change size of the CounterTile.
 *
 * @param size the size value which will be used to update size of the CounterTile.
 * @param content the content whose style information to be provided
 */
@Composable
public fun ProvideTileSize(
    size: TileSize,
    content: @Composable () -> Unit,
) {
    // Content inside reads this size from LocalTileSize. Outside any provider it reads
    // TileSize.Compact, and a nested provider overrides an outer one for its own content.
    CompositionLocalProvider(
        LocalTileSize provides size,
        content = content,
    )
}
