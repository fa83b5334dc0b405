/*
 * Supplies the image, icon and right-image slots for an image action cell, plus two entry
 * composables that hand all their parameters to ImageActionCellInternal. The two entry points
 * differ only in their extra slot: one takes an optional leading icon and the other takes a
 * required right image. The slot composables size and pad their content, so callers only supply a
 * painter and, if needed, a modifier and scale or tint. Each slot applies its padding before its
 * size, so the slot takes up more space than the drawn image.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayoutScope
import com.quarolor.android.safex.base.internal.media.CellIconSize
import com.quarolor.android.safex.base.internal.media.CellImageSize

import unnamed.SafeTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

/**
 * Image, icon and right-image slots for an image action cell.
 */
public object ImageActionCell {
    /// Custom properties
    internal object Tags {
        /**
         * Fixed tag string for the cell's action button, visible only inside this module.
         */
        const val ActionButton = "ImageActionCell:action-button"
    }

    @Composable
    public fun Image(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop
    ) {
        // Padding comes first and size second, so the image is drawn at size.size and the padding
        // adds space around it.
        val size = CellImageSize.Medium
        // A null content description makes accessibility services treat the image as decorative.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(start = size.paddingStart, top = size.paddingVertical, end = size.paddingEnd, bottom = size.paddingVertical)
                .size(size.size),
            contentScale = scale
        )
    }

    /**
     * The default tint is read from CellDefaults using enabled, so enabled only changes the colour
     * when the caller passes no tint of its own.
     */
    @Composable
    public fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        tint: Color = CellDefaults.iconColors().iconColor(enabled, true).value
    ) {
        // Uses the same padding-then-size order as Image, but with the large icon measurements.
        val size = CellIconSize.Large
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(start = size.paddingStart, top = size.paddingVertical, end = size.paddingEnd, bottom = size.paddingVertical)
                .size(size.size),
            tint = tint
        )
    }

    @Composable
    public fun RightImage(
        painter: Painter,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop,
    ) {

        // Uses fixed dp values rather than a size object; for example, the 72dp image plus 24dp
        // end and 22dp top padding takes up 96dp by 94dp.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = with(MainLayoutScope) {
                // The with block brings mainLayoutContent into scope, and clip comes after size so
                // the rounded shape cuts only the 72dp image, not its padding.
                modifier
                    .padding(top = 22.dp, end = 24.dp)
                    .size(72.dp)
                    .clip(SafeTheme.shapes.small)
                    .mainLayoutContent(ContentType.Solid)
            },
            contentScale = scale
        )
    }

}

/**
 * The default source is remembered at this call site, so it lasts across recompositions; passing
 * your own source lets you observe its interactions.
 */
@Composable
fun ImageActionCell(
    testTag: String,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    label: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    surfaceColor: Color = SafeTheme.colors.surface,
    onLongClick: (() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    selected: Boolean = false,
    checked: Boolean = false,
    loading: Boolean = false
) {
    // The right image is not passed here, so ImageActionCellInternal falls back to its own default
    // for that slot.
    ImageActionCellInternal(
        testTag = testTag,
        title = title,
        subText = subText,
        actions = actions,
        modifier = modifier,
        visible = visible,
        leadingIcon = leadingIcon,
        trailingContent = trailingContent,
        label = label,
        onClick = onClick,
        state = state,
        colors = colors,
        surfaceColor = surfaceColor,
        onLongClick = onLongClick,
        source = source,
        selected = selected,
        checked = checked,
        loading = loading
    )
}

/**
 * Same parameters as ImageActionCell, except there is no leading icon and rightImage is required.
 */
@Composable
fun ImageActionCellRightImage(
    testTag: String,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    rightImage: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    trailingContent: @Composable (() -> Unit)? = null,
    label: String? = null,
    onClick: () -> Unit = {},
    state: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    surfaceColor: Color = SafeTheme.colors.surface,
    onLongClick: (() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    selected: Boolean = false,
    checked: Boolean = false,
    loading: Boolean = false
) {
    // The leading icon is not passed, so this variant shows the right image in its place.
    ImageActionCellInternal(
        testTag = testTag,
        title = title,
        subText = subText,
        actions = actions,
        modifier = modifier,
        visible = visible,
        rightImage = rightImage,
        trailingContent = trailingContent,
        label = label,
        onClick = onClick,
        state = state,
        colors = colors,
        surfaceColor = surfaceColor,
        onLongClick = onLongClick,
        source = source,
        selected = selected,
        checked = checked,
        loading = loading
    )
}
