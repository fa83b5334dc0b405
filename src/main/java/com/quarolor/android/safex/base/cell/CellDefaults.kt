/*
 * Builds remembered default color and icon providers for cells from theme colors and drawable
 * resources. Each factory keys remember on its arguments, so one instance is reused across
 * recompositions until an argument changes. checkableIcon and radioIcon build the same provider
 * type and differ only in their default drawables.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.quarolor.android.safex.base.R

import unnamed.SafeTheme

private const val RadioAnimationDuration = 100

object CellDefaults {

    /**
     * Maps the theme colors onto the provider's slots: the primary base color is used when
     * checked, the backup content color when unchecked, and the two disabled colors for the
     * disabled cases.
     */
    @Composable
    fun iconColors(
        primaryColor: Color = SafeTheme.colors.primaryBase,
        contentColor: Color = SafeTheme.colors.contentBackup,
        disabledPrimaryColor: Color = SafeTheme.colors.primaryDisabled,
        disabledContentColor: Color = SafeTheme.colors.contentDisabled
    ): CellIconColors = remember(
        primaryColor,
        contentColor,
        disabledPrimaryColor,
        disabledContentColor
    ) {
        DefaultCellIconColors(
            checkedColor = primaryColor,
            uncheckedColor = contentColor,
            disabledCheckedColor = disabledPrimaryColor,
            disabledUncheckedColor = disabledContentColor
        )
    }

    /**
     * Default painters are resolved from resources on each composition, but remember keeps the
     * same provider while the painters compare equal.
     */
    @Composable
    fun checkableIcon(
        checkedPainter: Painter = painterResource(id = R.drawable.checkmark_selected),
        uncheckedPainter: Painter = painterResource(id = R.drawable.checkmark_unselected)
    ): CellCheckableIcons = remember(
        checkedPainter,
        uncheckedPainter
    ) {
        DefaultCellCheckableIcons(
            checkedIcon = checkedPainter,
            uncheckedIcon = uncheckedPainter
        )
    }

    @Composable
    fun radioIcon(
        selectedPainter: Painter = painterResource(id = R.drawable.radio_selected),
        unselectedPainter: Painter = painterResource(id = R.drawable.radio_unselected),
    ): CellCheckableIcons = remember(
        selectedPainter,
        unselectedPainter
    ) {
        DefaultCellCheckableIcons(
            checkedIcon = selectedPainter,
            uncheckedIcon = unselectedPainter
        )
    }

}
