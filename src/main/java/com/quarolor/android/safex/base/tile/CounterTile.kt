/*
 * Builds a counter tile from three slot lambdas (icon, title, number) that run with the
 * CounterTile object as receiver, so callers fill them with CounterTile.Icon, Title and Number.
 * CounterTile() applies the test tag, width cap, background and optional click handling, then
 * picks ContentCompact or ContentExpanded from its size argument. ContentCompact stacks an
 * icon-and-title row above the number, while ContentExpanded puts all three on one row. Title
 * separately reads LocalTileSize for its line limit, so the size passed here and the one provided
 * through LocalTileSize must match for layout and line limit to agree.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.quarolor.android.safex.base.internal.drawTileBackground
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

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
        // The size starts from 24.sp, so it follows the user's text scale, and is then capped at
        // 32.dp: a conversion giving 36.dp is clamped to 32.dp, while 24.dp passes through
        // unchanged.
        val maxIconSize = 32.dp
        val iconSize: Dp = 24.sp.toDp()
        // With a null contentDescription, accessibility services treat the icon as decorative, so
        // the title or number must carry the meaning.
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
        // Compact keeps the title to one ellipsized line; Expanded lets it wrap onto as many lines
        // as needed, so a long title makes the tile taller instead of being cut.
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
        // The number stays on a single ellipsized line whatever the tile size.
        Text(
            text = text,
            modifier = modifier.semantics(
                mergeDescendants = false,
                properties = {
                    if (contentDescription != null) {
                        // Set only when a description is given; with null the semantics block adds
                        // nothing, and accessibility reads the visible text.
                        this.contentDescription = contentDescription
                    }
                },
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * With onClick null the tile gets no clickable modifier, ripple or click semantics. size defaults
 * to LocalTileSize, which CounterTileModule provides, and a caller-supplied source lets the caller
 * observe the tile's interactions.
 */
@Composable
fun CounterTile(
    testTag: String,
    icon: @Composable CounterTile.() -> Unit,
    title: @Composable CounterTile.() -> Unit,
    number: @Composable CounterTile.() -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: TileSize = LocalTileSize.current,
    backgroundColor: Color = SafeTheme.colors.surface,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The tag and width cap come before the background, and clickable, when present, is appended
    // after all of them.
    val configuredModifier = modifier
        .testTagsAsResourceId(testTag)
        .widthIn(max = safeXContentMaxWidth)
        .drawTileBackground(backgroundColor = backgroundColor)

    // The ripple is bounded, tinted with contentMuted and driven by source, so externally supplied
    // interaction state shows on the tile.
    val safeModifier = if (onClick != null) {
        configuredModifier.clickable(
            interactionSource = source,
            indication = ripple(color = SafeTheme.colors.contentMuted, bounded = true),
            onClick = onClick
        )
    } else {
        configuredModifier
    }

    Box(
        modifier = safeModifier,
        contentAlignment = Alignment.Center
    ) {
        // Layout follows the size parameter, but Title reads LocalTileSize: passing Expanded while
        // the local is Compact gives the one-row layout with the title still held to one line.
        when (size) {
            TileSize.Compact -> ContentCompact(icon, title, number)
            TileSize.Expanded -> ContentExpanded(icon, title, number)
        }
    }
}

@Composable
private fun ContentCompact(
    icon: @Composable CounterTile.() -> Unit,
    title: @Composable CounterTile.() -> Unit,
    number: @Composable CounterTile.() -> Unit,
) {
    // The icon and title are centred on one row with the number centred beneath; bottom padding is
    // 4.dp against 8.dp on the other sides.
    Column(
        modifier = Modifier.padding(
            start = 8.dp, top = 8.dp, end = 8.dp, bottom = 4.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            CounterTile.icon()
            Spacer(modifier = Modifier.width(4.dp))
            // Title and number share the contentBase colour but differ in text style,
            // bodyFootageMedium for the title and title for the number.
            ProvideContentColor(SafeTheme.colors.contentBase) {
                ProvideTextStyle(SafeTheme.typography.bodyFootageMedium) {
                    CounterTile.title()
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        ProvideContentColor(SafeTheme.colors.contentBase) {
            ProvideTextStyle(SafeTheme.typography.title) {
                CounterTile.number()
            }
        }
    }
}

@Composable
private fun ContentExpanded(
    icon: @Composable CounterTile.() -> Unit,
    title: @Composable CounterTile.() -> Unit,
    number: @Composable CounterTile.() -> Unit,
) {
    // Everything sits on one start-aligned row with 16.dp horizontal padding and 12.dp gaps
    // between icon, title and number.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        CounterTile.icon()
        Spacer(modifier = Modifier.width(12.dp))
        ProvideContentColor(SafeTheme.colors.contentBase) {
            ProvideTextStyle(SafeTheme.typography.bodyFootageMedium) {
                // The title takes the remaining row width so the number stays at the end
                Box(modifier = Modifier.weight(1f)) {
                    CounterTile.title()
                }
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        ProvideContentColor(SafeTheme.colors.contentBase) {
            ProvideTextStyle(SafeTheme.typography.title) {
                CounterTile.number()
            }
        }
    }
}
