package com.quarolor.android.safex.base.topappbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.internal.ProvideContentAlpha
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import unnamed.SafeTheme

@Composable
public fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationButton: (@Composable TopAppBar.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors()
) {
    TopAppBar(
        modifier = modifier,
        title = { Title(text = title) },
        navigationButton = navigationButton,
        actions = actions,
        colors = colors,
    )
}

@Composable
public fun TopAppBar(
    title: @Composable TopAppBar.() -> Unit,
    modifier: Modifier = Modifier,
    navigationButton: (@Composable TopAppBar.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors()
) {
    val titleSlot = @Composable {
        ProvideTextStyle(value = SafeTheme.typography.navbarTitle) {
            // Color and text style are set inside the Material title slot, so they take precedence
            // over the style and alpha that Material's TopAppBar applies there.
            CompositionLocalProvider(LocalContentColor provides colors.titleContentColor) {
                TopAppBar.title()
            }
        }
    }

    // A null navigationButton passes a null navigationIcon, so Material lays out the bar without a
    // navigation icon slot.
    val navigationButtonSlot = navigationButton?.let {
        @Composable {
            ProvideContentAlpha {
                CompositionLocalProvider(LocalContentColor provides colors.navigationIconContentColor) {
                    TopAppBar.it()
                }
            }
        }
    }

    // Elevation is fixed at zero. Each slot sets its own content color over this default.
    androidx.compose.material.TopAppBar(
        title = {
            ProvideContentAlpha {
                titleSlot()
            }
        },
        modifier = modifier,
        navigationIcon = navigationButtonSlot,
        actions = {
            ProvideContentAlpha {
                CompositionLocalProvider(LocalContentColor provides colors.actionIconContentColor) {
                    // Actions run in this inner Row's scope rather than Material's actions row.
                    Row { actions() }
                }
            }
        },
        backgroundColor = colors.backgroundColor,
        contentColor = colors.titleContentColor,
        elevation = 0.dp
    )
}

@Composable
public fun TopAppBarSimple(
    title: String,
    onNavigateUpButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onCloseButtonClick: (() -> Unit)? = null,
) {
    // The navigate-up button appears only when its callback is non-null.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationButton = onNavigateUpButtonClick?.let {
            { NavigateUpButton(it) }
        },
        actions = {
            onCloseButtonClick?.let {
                // With no close callback, the actions row is left empty.
                TopAppBar.CloseButton(it)
            }
        },
        colors = colors
    )
}
