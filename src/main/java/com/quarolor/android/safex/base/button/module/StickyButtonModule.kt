/*
 * Renders a bottom action area that changes its layout depending on whether the soft keyboard is
 * showing. When the IME inset reports a positive bottom, the content goes into a full-width column
 * padded up by the keyboard height, and the theme's largest shape is swapped for a rectangle.
 * Otherwise the content is wrapped in ButtonModule with fixed padding and a custom single-child
 * layout. Both branches tag their root "StickyButtonModule".
 */
package com.quarolor.android.safex.base.button.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.shape.LocalShapes
import com.quarolor.android.safex.base.utils.rememberImeHeight
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

@Composable
fun StickyButtonModule(
    modifier: Modifier = Modifier,
    color: Color = SafeTheme.colors.surface,
    text: String? = null,
    content: @Composable () -> Unit
) {
    // True only while the keyboard reports a nonzero bottom inset, and it is re-read on each
    // recomposition.
    val imeVisible by imeAsState()
    val imeHeight = rememberImeHeight()

    if (imeVisible) {
        // Only the largest shape is overridden, so content that reads LocalShapes draws square
        // corners while the keyboard is up.
        CompositionLocalProvider(
            LocalShapes provides SafeTheme.shapes.copy(
                largest = RectangleShape
            )
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .testTagsAsResourceId("StickyButtonModule")
                    .windowInsetsPadding(insets = WindowInsets(bottom = imeHeight.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
    } else {
        // The color and text parameters are used only in this branch, since the keyboard branch
        // never passes them on.
        ButtonModule(
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
            modifier = modifier.testTagsAsResourceId("StickyButtonModule"),
            color = color,
            text = text,
            content = {
                Layout(
                    content = content,
                    // Fills the max width and sizes the first child to its intrinsic height,
                    // capped by the max height when it is bounded.
                    measurePolicy = remember {
                        // Remembered without keys, so one policy instance is kept across
                        // recompositions. It needs at least one child and measures only the first.
                        MeasurePolicy { measurables, constraints ->
                            val measurable = measurables[0]
                            var height = measurable.maxIntrinsicHeight(constraints.maxWidth)
                            val placeable: Placeable
                            if (constraints.maxHeight == Constraints.Infinity) {
                                // With unbounded height the child measures freely, and its
                                // measured height replaces the intrinsic one.
                                placeable = measurable.measure(constraints)
                                height = placeable.height
                            } else {
                                if (height > constraints.maxHeight) {
                                    // For example, an intrinsic height of 120 with a maxHeight of
                                    // 80 gives a fixed 80.
                                    height = constraints.maxHeight
                                }
                                placeable = measurable.measure(Constraints.fixed(constraints.maxWidth, height))
                            }
                            // Reports maxWidth whatever the child measured, so the module fills
                            // the available width.
                            layout(constraints.maxWidth, height) {
                                placeable.placeRelative(0, 0)
                            }
                        }
                    }
                )
            }
        )
    }
}

@Composable
private fun imeAsState(): State<Boolean> {
    val ime = WindowInsets.ime
    val localDensity = LocalDensity.current
    // The returned State object stays stable while its value refreshes on each recomposition.
    return rememberUpdatedState(ime.getBottom(localDensity) > 0)
}
