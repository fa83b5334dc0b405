package com.quarolor.android.safex.base.box

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quarolor.android.safex.base.internal.testTagSubtext
import com.quarolor.android.safex.base.internal.testTagTitle

/**
 * A wrapper component for texts to provide a title testTag.
 *
 * @param modifier [Modifier] the modifier to be applied to the component.
 * @param content Composable content to display.
 */
@Composable
public fun TaggedTitle(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The tag goes on this Box, after the caller's modifier chain. Tests therefore match the
    // wrapper, not the text node inside it.
    Box(modifier = modifier.testTagTitle()) {
        content()
    }
}

/**
 * A wrapper component for texts to provide a subtext testTag.
 *
 * @param modifier [Modifier] the modifier to be applied to the component.
 * @param content Composable content to display.
 */
@Composable
public fun TaggedSubtext(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Same wrapping as TaggedTitle, with the subtext tag instead.
    Box(modifier = modifier.testTagSubtext()) {
        content()
    }
}
