package com.talnonex.blink.common.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R

import unnamed.SafeTheme

// Only resolves the string; the result is not displayed.
private val deleteLabel: @Composable () -> Unit = {
    stringResource(R.string.delete)
}

/**
 * Tinted negativeBase while shareIcon uses contentBase; the delete string doubles as the
 * accessibility description.
 */
private val deleteIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.delete),
        contentDescription = stringResource(id = R.string.delete),
        tint = SafeTheme.colors.negativeBase
    )
}

/**
 * The share string doubles as the accessibility description.
 */
private val shareIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.share),
        contentDescription = stringResource(id = R.string.share),
        tint = SafeTheme.colors.contentBase
    )
}
