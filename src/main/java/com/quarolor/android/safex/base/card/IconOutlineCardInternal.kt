/*
 * Renders a card surface with optional icon, title, subtext and top-right slots, capped in width
 * and clickable only when a click handler is given. A single Box modifier chain builds the surface
 * in order: a shadow in light theme only, a clip to the theme's medium shape, the background fill,
 * a 1dp border, and then click handling. MainLayout arranges the slot content inside that surface.
 */
package com.quarolor.android.safex.base.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.box.CardStart
import com.quarolor.android.safex.base.internal.box.CardSubtext
import com.quarolor.android.safex.base.internal.box.CardTitle
import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Every slot lambda is optional. Passing Color.Unspecified for either color falls back to the
 * theme's surface or depth border color. The interactionSource has an effect only when onClick is
 * non-null.
 */
@Composable
public fun IconOutlineCardInternal(
    testTag: String,
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    subText: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    topRightButton: @Composable (() -> Unit)? = null,
    borderColor: Color = SafeTheme.colors.depthBorder,
    backgroundColor: Color = SafeTheme.colors.surface,
    shadow: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
) {
    val cardShape = SafeTheme.shapes.medium
    // A dark system theme suppresses the shadow even when shadow is true.
    val isDark = isSystemInDarkTheme()

    // The ripple is bounded and is used only by the clickable modifier. Without onClick, no
    // clickable modifier is added, so the card takes no clicks.
    val ripple = ripple(bounded = true, color = SafeTheme.colors.contentMuted)
    // widthIn followed by fillMaxWidth fills the parent up to 488dp. A 600dp parent gives a 488dp
    // card, and a 320dp parent gives a 320dp card.
    Box(
        modifier = modifier.testTagsAsResourceId(testTag)
            .widthIn(max = 488.dp)
            .fillMaxWidth()
            // The shadow is drawn only in light theme
            .then(
                if (!isDark && shadow) {
                    // The shadow sits before clip in the chain, so the shape clip does not cut it
                    // off. The layout direction is passed as its enum ordinal.
                    Modifier.drawShadow(
                        SafeTheme.colors.shadow,
                        cardShape,
                        0.15f,
                        layoutDirection = LocalLayoutDirection.current.ordinal,
                    )
                } else {
                    Modifier
                }
            )
            .clip(cardShape)
            .background(if (backgroundColor != Color.Unspecified) backgroundColor else SafeTheme.colors.surface)
            .border(1.dp, if (borderColor != Color.Unspecified) borderColor else SafeTheme.colors.depthBorder, cardShape)
            .then(if (onClick != null) Modifier.clickable(interactionSource = interactionSource, indication = ripple, onClick = onClick) else Modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding here is vertical only, and all slots align to the top. The title and subtext are
        // emitted only when given.
        MainLayout(
            leading = { CardStart(content = icon) },
            topLeft = {
                title?.let { CardTitle(content = title) }
                subText?.let { CardSubtext(content = subText) }
            },
            boxContent = {
                topRightButton?.invoke() ?: Spacer(Modifier.width(16.dp))
            },
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalAlignment = Alignment.Top,
        )
    }
}
