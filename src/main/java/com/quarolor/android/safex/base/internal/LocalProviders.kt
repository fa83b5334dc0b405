/*
 * Declares composition locals that pass styling and state down the UI tree, plus wrappers that
 * install a value for one content lambda. Each wrapper calls CompositionLocalProvider, so
 * composables inside content read the supplied value through current, while those outside keep the
 * outer or default value. The opt-in covers the experimental Material3 ripple configuration API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.internal

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.button.module.NestedScrollBehavior
import com.quarolor.android.safex.base.container.ButtonModuleHeights
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

/**
 * Black applies wherever no ancestor provides a background color.
 */
internal val LocalBackgroundColor =
    compositionLocalOf<Color> { Color.Black }

/**
 * Readers get an empty title when no ProvideTitleText call encloses them.
 */
internal val LocalTitleText =
    compositionLocalOf { "" }

internal val LocalTitleTextProvider =
    compositionLocalOf { TextProvider {} }

internal val LocalSubTitleTextProvider =
    compositionLocalOf { TextProvider {} }

/**
 * Null means no behavior is attached, and passing null to ProvideNestedScrollBehavior clears one
 * set higher up.
 */
internal val LocalNestedScrollBehavior =
    compositionLocalOf<NestedScrollBehavior?> { null }

/**
 * Enabled is both the fallback and the default of ProvideEnabledState, so calling it without a
 * state re-enables a subtree.
 */
internal val LocalEnabledState =
    compositionLocalOf<EnabledState> { Enabled }

internal val LocalButtonModuleHeights =
    compositionLocalOf { ButtonModuleHeights() }

@Composable
internal fun ProvideRippleTheme(rippleConfig: RippleConfiguration, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfig, content = content)

/**
 * Alpha defaults to 1f, fully opaque, which overrides any reduced alpha from an enclosing
 * provider.
 */
@Composable
internal fun ProvideContentAlpha(alpha: Float = 1f, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)

@Composable
internal fun ProvideTitleText(value: String, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalTitleText provides value, content = content)

@Composable
internal fun ProvideNestedScrollBehavior(behavior: NestedScrollBehavior?, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalNestedScrollBehavior provides behavior, content = content)

@Composable
internal fun ProvideEnabledState(state: EnabledState = Enabled, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalEnabledState provides state, content = content)
