package com.quarolor.android.safex.base.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

import unnamed.SafeTheme

public object TogglePillButtonDefaults {

    /**
     * Creates a [ToggleButtonColors] for primary colored buttons.
     *
     * @param enabledBackground The background color for enabled buttons.
     * @param enabledContent The content color for enabled buttons.
     * @param enabledRipple The ripple color for enabled buttons.
     * @param enabledBorder The border color for enabled buttons.
     * @param enabledContentAlt The alternate content color for enabled buttons.
     * @param enabledDepthBorder The neomorphic border color for enabled buttons.
     * @param disabledBackground The background color for disabled buttons.
     * @param disabledContent The content color for disabled buttons.
     * @param disabledRipple The ripple color for disabled buttons.
     * @param disabledBorder The border color for disabled buttons.
     * @param disabledContentAlt The alternate content color for disabled buttons.
     * @param disabledDepthBorder The neomorphic border color for disabled buttons.
     * @param pressedBackground The background color for pressed buttons.
     * @param disabledPressedBackground The background color for disabled pressed buttons.
     */
    @Composable
    public fun primaryColors(
        enabledBackground: Color = SafeTheme.colors.primaryBase,
        enabledContent: Color = SafeTheme.colors.buttonContentBase,
        enabledRipple: Color = Color.Unspecified,
        enabledBorder: Color = SafeTheme.colors.surface,
        enabledContentAlt: Color = SafeTheme.colors.contentBase,
        enabledDepthBorder: Color = SafeTheme.colors.depthBorder,
        disabledBackground: Color = SafeTheme.colors.primaryDisabled,
        disabledContent: Color = SafeTheme.colors.buttonContentDisabled,
        disabledRipple: Color = Color.Unspecified,
        disabledBorder: Color = SafeTheme.colors.surface,
        disabledContentAlt: Color = SafeTheme.colors.contentDisabled,
        disabledDepthBorder: Color = SafeTheme.colors.depthBorderDisabled,
        pressedBackground: Color = SafeTheme.colors.primaryPress,
        disabledPressedBackground: Color = SafeTheme.colors.primaryDisabled,
    ): ToggleButtonColors =
        SafeDefaultToggleButtonColors(
            enabledBackground = enabledBackground,
            enabledContent = enabledContent,
            enabledRipple = enabledRipple,
            enabledBorder = enabledBorder,
            enabledContentAlt = enabledContentAlt,
            enabledDepthBorder = enabledDepthBorder,
            disabledBackground = disabledBackground,
            disabledContent = disabledContent,
            disabledRipple = disabledRipple,
            disabledBorder = disabledBorder,
            disabledContentAlt = disabledContentAlt,
            disabledDepthBorder = disabledDepthBorder,
            pressedBackground = pressedBackground,
            disabledPressedBackground = disabledPressedBackground,
        )

    /**
     * Creates a [ToggleButtonColors] for outline colored buttons.
     *
     * @param enabledBackground The background color for enabled buttons.
     * @param enabledContent The content color for enabled buttons.
     * @param enabledRipple The ripple color for enabled buttons.
     * @param enabledBorder The border color for enabled buttons.
     * @param enabledContentAlt The alternate content color for enabled buttons.
     * @param enabledDepthBorder The neomorphic border color for enabled buttons.
     * @param disabledBackground The background color for disabled buttons.
     * @param disabledContent The content color for disabled buttons.
     * @param disabledRipple The ripple color for disabled buttons.
     * @param disabledBorder The border color for disabled buttons.
     * @param disabledContentAlt The alternate content color for disabled buttons.
     * @param disabledDepthBorder The neomorphic border color for disabled buttons.
     * @param pressedBackground The background color for pressed buttons.
     * @param disabledPressedBackground The background color for disabled pressed buttons.
     */
    @Composable
    public fun outlineConstantColors(
        enabledBackground: Color = SafeTheme.colors.contentConstantBase,
        enabledContent: Color = SafeTheme.colors.surfaceConstant,
        enabledRipple: Color = Color.Transparent,
        enabledBorder: Color = Color.Transparent,
        enabledContentAlt: Color = SafeTheme.colors.contentConstantBase,
        enabledDepthBorder: Color = SafeTheme.colors.contentConstantBase,
        disabledBackground: Color = SafeTheme.colors.contentConstantDisabled,
        disabledContent: Color = SafeTheme.colors.surfaceConstant,
        disabledRipple: Color = Color.Transparent,
        disabledBorder: Color = Color.Transparent,
        disabledContentAlt: Color = SafeTheme.colors.contentConstantDisabled,
        disabledDepthBorder: Color = SafeTheme.colors.contentConstantDisabled,
        pressedBackground: Color =
            SafeTheme.colors.contentConstantBackup.compositeOver(SafeTheme.colors.surfaceConstant),
        disabledPressedBackground: Color = SafeTheme.colors.contentConstantDisabled,
    ): ToggleButtonColors =
        SafeDefaultToggleButtonColors(
            enabledBackground = enabledBackground,
            enabledContent = enabledContent,
            enabledRipple = enabledRipple,
            enabledBorder = enabledBorder,
            enabledContentAlt = enabledContentAlt,
            enabledDepthBorder = enabledDepthBorder,
            disabledBackground = disabledBackground,
            disabledContent = disabledContent,
            disabledRipple = disabledRipple,
            disabledBorder = disabledBorder,
            disabledContentAlt = disabledContentAlt,
            disabledDepthBorder = disabledDepthBorder,
            pressedBackground = pressedBackground,
            disabledPressedBackground = disabledPressedBackground,
        )
}
