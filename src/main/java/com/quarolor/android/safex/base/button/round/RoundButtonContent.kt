package com.quarolor.android.safex.base.button.round

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.state.EnabledState

/**
 * Content (icon) shown inside a [RoundButton]
 */
internal fun roundButtonContent(
    buttonSize: RoundButtonSize,
    colors: ButtonColors,
    enabledState: EnabledState,
    icon: Painter,
    contentDescription: String,
    pressedDelegate: State<Boolean>
): @Composable BoxScope.() -> Unit = {
    Icon(
        painter = icon,
        contentDescription = contentDescription,
        modifier = Modifier.size(buttonSize.contentSize),
        tint = colors.contentColor(
            enabledState,
            pressedDelegate.value
        ).value
    )
}
