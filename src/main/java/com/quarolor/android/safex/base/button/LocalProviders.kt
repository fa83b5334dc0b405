/*
 * Holds a composition-wide max-lines value that falls back to Int.MAX_VALUE when nothing provides
 * one, plus a wrapper that sets it for nested content.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

val LocalMaxLines = compositionLocalOf { Int.MAX_VALUE }

@Composable
fun ProvideMaxLines(maxLines: Int, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalMaxLines provides maxLines, content = content)
}
