package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

public object TextField {

    /**
     * Draws the painter inside RightIconButton. iconSize sizes only the Icon, so the button keeps
     * whatever size it sets for itself.
     */
    @Composable
    public fun RightIcon(
        painter: Painter,
        onClick: () -> Unit,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tag: String = TextFieldDefaults.Tags.RightIconButton,
        enabled: Boolean = true,
        iconSize: Dp = TextFieldDefaults.rightIconSize,
        colors: RightIconButtonColors = TextFieldDefaults.rightIconButtonColors()
    ): Unit = RightIconButton(
        tag = tag,
        onClick = onClick,
        enabled = enabled,
        colors = colors,
        modifier = modifier
    ) {
        // A null contentDescription makes accessibility services skip the icon.
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(size = iconSize)
        )
    }
}
