package com.quarolor.android.safex.base.tile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarolor.android.safex.base.internal.toDp
import unnamed.SafeTheme

/**
 * Namespace object that visually describes the Counter tile.
 *
 * The title's line limit depends on the [TileSize] value provided through [LocalTileSize].
 */
public object CounterTile {
    public object Tags {
        public const val Number = "CounterTile:number"
    }

    /**
     * Icon of the counter.
     *
     * @param painter Icon to display.
     * @param modifier The modifier to apply to this layout.
     * @param tint The color to tint the [painter] with. If unspecified, no tint is applied.
     */
    @Composable
    public fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        tint: Color = SafeTheme.colors.primaryBase,
    ) {
        val maxIconSize = 32.dp
        // The size comes from a text unit through toDp and is then capped at maxIconSize. For
        // example, a converted 36.dp is drawn at 32.dp, while 24.dp is used unchanged.
        val iconSize: Dp = 24.sp.toDp()
        // With a null content description, accessibility services give the icon no description of
        // its own.
        androidx.compose.material3.Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier.size(
                size = if (iconSize > maxIconSize) {
                    maxIconSize
                } else {
                    iconSize
                }
            ),
            tint = tint,
        )
    }

    /**
     * Title text of the counter.
     *
     * @param text String to be rendered in the counter.
     * @param modifier The modifier to apply to this layout.
     */
    @Composable
    public fun Title(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // Compact keeps the title to one ellipsized line, while Expanded lets it wrap without
        // limit. This when is used as a value, so each new TileSize needs a branch here.
        val maxLines = when (LocalTileSize.current) {
            TileSize.Compact -> 1
            TileSize.Expanded -> Int.MAX_VALUE
        }
        Text(
            text = text,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
        )
    }

    /**
     * Number text of the counter.
     *
     * @param text Number string to be rendered in the counter.
     * @param modifier The modifier to apply to this layout.
     * @param contentDescription Text used by accessibility services to describe what this composable
     * represents. This property is primarily intended for accessibility tooling.
     */
    @Composable
    public fun Number(
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
    ) {
        // The number is always one ellipsized line, whatever the tile size.
        Text(
            text = text,
            modifier = modifier.semantics(
                mergeDescendants = false,
                properties = {
                    if (contentDescription != null) {
                        // This is assigned only when given, so a null leaves the node with just
                        // the text semantics that Text adds.
                        this.contentDescription = contentDescription
                    }
                },
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
