/*
 * Gives one value to both the Material and Material3 content-color or text-style locals, so
 * components from either library read the same value.
 */
package com.quarolor.android.safex.base.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// we set content color in both material3 and material composition locals in parallel
@Composable
fun ProvideContentColor(
    value: Color,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        androidx.compose.material3.LocalContentColor provides value,
    ) {
        // Nested inside the outer provider, so content sees both locals set.
        CompositionLocalProvider(
            androidx.compose.material.LocalContentColor provides value,
        ) {
            content()
        }
    }
}

// same for text style
@Composable
fun ProvideTextStyle(
    value: TextStyle,
    content: @Composable () -> Unit,
) {
    // Each library's ProvideTextStyle merges the value into its own current style instead of
    // replacing it.
    androidx.compose.material3.ProvideTextStyle(value) {
        androidx.compose.material.ProvideTextStyle(value) {
            content()
        }
    }
}
