/*
 * Stacks a header, a row and a footer vertically, where the row holds a leading slot, a weighted
 * column carrying the top-left and top-right slots, and a box slot. Each of the two main row
 * children provides a TypeProvider through a modifier local, so content inside it can report its
 * ContentType into remembered state. Once both children have reported, a spacer sized by
 * calculateHorizontalPadding is inserted between them, which happens on the recomposition the
 * state write triggers.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.quarolor.android.safex.base.internal.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf
import androidx.compose.ui.modifier.modifierLocalProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Descendants read this modifier local to report their ContentType; the default provider ignores
 * the report, so content outside MainLayout's two providers cannot affect the spacing.
 */
internal val ModifierLocalTypeProvider: ProvidableModifierLocal<TypeProvider> = modifierLocalOf { TypeProvider {} }

/**
 * MainLayout composable.
 *
 * @param contentPadding the padding to be applied to topLeft and topRight content.
 * @param verticalAlignment the vertical alignment to be applied to boxContent.
 */
@Composable
internal fun MainLayout(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    leading: @Composable () -> Unit = {},
    topLeft: @Composable MainLayoutScope.() -> Unit = {},
    topRight: @Composable MainLayoutScope.() -> Unit = {},
    boxContent: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},

    contentPadding: PaddingValues = MainLayoutDefaults.contentPadding(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onPositionChanged: (Float) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            leading()

            // Both start null, so the first composition shows no spacer between the column and the
            // box until each side has reported a type.
            val firstType = remember { mutableStateOf<ContentType?>(null) }
            val secondType = remember { mutableStateOf<ContentType?>(null) }

            // The column takes all width left over in the row through weight, and its x offset
            // inside the row, which reflects what leading occupies, is passed to onPositionChanged
            // each time it is positioned.
            ColumnWithTopRightSlot(
                modifier = Modifier
                    .modifierLocalProvider(ModifierLocalTypeProvider) {
                        // Writing to remembered state makes a report from the top-left or
                        // top-right content trigger recomposition, so the spacer condition below
                        // is re-evaluated.
                        TypeProvider { contentType ->
                            firstType.value = contentType
                        }
                    }
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        onPositionChanged(coordinates.positionInParent().x)
                    },
                topRightContent = topRight,
                content = topLeft,
                contentPadding = contentPadding,
            )

            // The non-null check here is what makes the double-bang reads below valid.
            if (firstType.value != null && secondType.value != null) {
                Spacer(
                    modifier = Modifier.width(
                        calculateHorizontalPadding(firstType.value!!, secondType.value!!),
                    ),
                )
            }

            Box(
                modifier = Modifier
                    .modifierLocalProvider(ModifierLocalTypeProvider) {
                        // Mirrors the column's provider but records the box content's type as the
                        // second value.
                        TypeProvider { contentType ->
                            secondType.value = contentType
                        }
                    }
                    .align(verticalAlignment),
                contentAlignment = Alignment.TopStart,
            ) {
                boxContent()
            }
        }
        footer()
    }
}

internal fun calculateHorizontalPadding(
    firstType: ContentType,
    secondType: ContentType,
): Dp {
    // Exact Solid pairs are matched before the Spacious catch-all, so Solid with Spacious gives
    // 12.dp, while Spacious with Spacious skips the first three branches and gives 8.dp.
    return when {
        firstType == ContentType.Solid && secondType == ContentType.Solid -> 16.dp
        firstType == ContentType.Spacious && secondType == ContentType.Solid -> 12.dp
        firstType == ContentType.Solid && secondType == ContentType.Spacious -> 12.dp
        firstType == ContentType.Spacious || secondType == ContentType.Spacious -> 8.dp
        else -> 12.dp
    }
}
