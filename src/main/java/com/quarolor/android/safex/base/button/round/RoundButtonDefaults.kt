/*
 * Supplies preset colour and padding bundles for round buttons, with every default colour taken
 * from SafeTheme.colors. Each colour function takes seven colours: container and content for the
 * enabled, disabled and selected states, plus a pressed container. It passes them unchanged to
 * SafeDefaultButtonColors, and borderColors does the same with three values for SafeBorderColors.
 * The presets differ only in which theme tokens fill the defaults. They fall into filled
 * "background" styles, "icon" styles whose container stays fixed, and "constant" variants built
 * from the constant and inverted tokens. The only stored value is the zero padding, so the
 * functions can be called in any order.
 */
package com.quarolor.android.safex.base.button.round

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.button.BorderColors
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.SafeBorderColors
import com.quarolor.android.safex.base.button.SafeDefaultButtonColors
import unnamed.SafeTheme

/**
 * Keeps no per-call state, so each call builds its result from its arguments alone. A caller can
 * override one state by naming just that parameter: backgroundPrimaryColors(pressedContainerColor
 * = x) keeps the other six theme defaults and changes only the pressed fill.
 */
public object RoundButtonDefaults {

    /**
     * Exposed through a getter rather than an initializer because an object's properties
     * initialize in declaration order. A plain `val contentPadding = ContentPadding` would run
     * before ContentPadding, which is declared at the end, had been assigned. The getter reads the
     * field at access time, after the object has finished initializing.
     */
    public val contentPadding: PaddingValues
        get() = ContentPadding

    @Composable
    public fun borderColors(
        enabledColor: Color = SafeTheme.colors.depthBorder,
        disabledColor: Color = SafeTheme.colors.depthBorderDisabled,
        pressedColor: Color = SafeTheme.colors.depthBorder
    ): BorderColors {
        // The names change on the way through: enabledColor feeds borderColor, disabledColor feeds
        // disabledBorderColor and pressedColor feeds pressedBorderColor.
        return SafeBorderColors(
            borderColor = enabledColor,
            disabledBorderColor = disabledColor,
            pressedBorderColor = pressedColor
        )
    }

    /**
     * Filled primary style. The container is primaryBase, becomes primaryPress while pressed and
     * primaryDisabled when disabled. Content stays buttonContentBase in every state. The selected
     * pair repeats the enabled pair, so by default a selected button looks the same as an
     * unselected one.
     */
    @Composable
    public fun backgroundPrimaryColors(
        containerColor: Color = SafeTheme.colors.primaryBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledContainerColor: Color = SafeTheme.colors.primaryDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        selectedContainerColor: Color = SafeTheme.colors.primaryBase,
        selectedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedContainerColor: Color = SafeTheme.colors.primaryPress
    ): ButtonColors {
        // Arguments map one to one by name, and the same seven-argument call ends every colour
        // function below it. A change to SafeDefaultButtonColors' parameters therefore has to be
        // repeated in each of them.
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Same layout as backgroundPrimaryColors with the negative tokens: negativeBase when enabled
     * or selected, negativePress when pressed and negativeDisabled when disabled. Content is
     * buttonContentBase throughout.
     */
    @Composable
    public fun backgroundNegativeColors(
        containerColor: Color = SafeTheme.colors.negativeBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledContainerColor: Color = SafeTheme.colors.negativeDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        selectedContainerColor: Color = SafeTheme.colors.negativeBase,
        selectedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedContainerColor: Color = SafeTheme.colors.negativePress
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Positive counterpart of the filled styles: positiveBase when enabled or selected,
     * positivePress when pressed and positiveDisabled when disabled. Content is buttonContentBase
     * in all states.
     */
    @Composable
    public fun backgroundPositiveColors(
        containerColor: Color = SafeTheme.colors.positiveBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledContainerColor: Color = SafeTheme.colors.positiveDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        selectedContainerColor: Color = SafeTheme.colors.positiveBase,
        selectedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedContainerColor: Color = SafeTheme.colors.positivePress
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Secondary counterpart: secondaryBase when enabled or selected, secondaryPress when pressed
     * and secondaryDisabled when disabled. Content is buttonContentBase in all states.
     */
    @Composable
    public fun backgroundSecondaryColors(
        containerColor: Color = SafeTheme.colors.secondaryBase,
        contentColor: Color = SafeTheme.colors.buttonContentBase,
        disabledContainerColor: Color = SafeTheme.colors.secondaryDisabled,
        disabledContentColor: Color = SafeTheme.colors.buttonContentBase,
        selectedContainerColor: Color = SafeTheme.colors.secondaryBase,
        selectedContentColor: Color = SafeTheme.colors.buttonContentBase,
        pressedContainerColor: Color = SafeTheme.colors.secondaryPress
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * The container follows the usual base, press and disabled pattern with the caution tokens.
     * The content breaks from the other filled styles: it is surfaceConstant when enabled or
     * selected and scrimMuted when disabled, instead of buttonContentBase.
     */
    @Composable
    public fun backgroundCautionColors(
        containerColor: Color = SafeTheme.colors.cautionBase,
        contentColor: Color = SafeTheme.colors.surfaceConstant,
        disabledContainerColor: Color = SafeTheme.colors.cautionDisabled,
        disabledContentColor: Color = SafeTheme.colors.scrimMuted,
        selectedContainerColor: Color = SafeTheme.colors.cautionBase,
        selectedContentColor: Color = SafeTheme.colors.surfaceConstant,
        pressedContainerColor: Color = SafeTheme.colors.cautionPress
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * The icon styles keep the container at surface in the enabled, disabled and selected states,
     * so only the content colour shows the state. Here the content is primaryBase when enabled or
     * selected and primaryDisabled when disabled. When pressed, the container takes
     * primaryDisabled, the same token the disabled content uses.
     */
    @Composable
    public fun iconPrimaryColors(
        containerColor: Color = SafeTheme.colors.surface,
        contentColor: Color = SafeTheme.colors.primaryBase,
        disabledContainerColor: Color = SafeTheme.colors.surface,
        disabledContentColor: Color = SafeTheme.colors.primaryDisabled,
        selectedContainerColor: Color = SafeTheme.colors.surface,
        selectedContentColor: Color = SafeTheme.colors.primaryBase,
        pressedContainerColor: Color = SafeTheme.colors.primaryDisabled
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Negative icon style: the container stays surface, the content is negativeBase, or
     * negativeDisabled when disabled. The pressed container reuses negativeDisabled.
     */
    @Composable
    public fun iconNegativeColors(
        containerColor: Color = SafeTheme.colors.surface,
        contentColor: Color = SafeTheme.colors.negativeBase,
        disabledContainerColor: Color = SafeTheme.colors.surface,
        disabledContentColor: Color = SafeTheme.colors.negativeDisabled,
        selectedContainerColor: Color = SafeTheme.colors.surface,
        selectedContentColor: Color = SafeTheme.colors.negativeBase,
        pressedContainerColor: Color = SafeTheme.colors.negativeDisabled
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Positive icon style: the container stays surface, the content is positiveBase, or
     * positiveDisabled when disabled. The pressed container reuses positiveDisabled.
     */
    @Composable
    public fun iconPositiveColors(
        containerColor: Color = SafeTheme.colors.surface,
        contentColor: Color = SafeTheme.colors.positiveBase,
        disabledContainerColor: Color = SafeTheme.colors.surface,
        disabledContentColor: Color = SafeTheme.colors.positiveDisabled,
        selectedContainerColor: Color = SafeTheme.colors.surface,
        selectedContentColor: Color = SafeTheme.colors.positiveBase,
        pressedContainerColor: Color = SafeTheme.colors.positiveDisabled
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Secondary icon style: the container stays surface, the content is secondaryBase, or
     * secondaryDisabled when disabled. The pressed container reuses secondaryDisabled.
     */
    @Composable
    public fun iconSecondaryColors(
        containerColor: Color = SafeTheme.colors.surface,
        contentColor: Color = SafeTheme.colors.secondaryBase,
        disabledContainerColor: Color = SafeTheme.colors.surface,
        disabledContentColor: Color = SafeTheme.colors.secondaryDisabled,
        selectedContainerColor: Color = SafeTheme.colors.surface,
        selectedContentColor: Color = SafeTheme.colors.secondaryBase,
        pressedContainerColor: Color = SafeTheme.colors.secondaryDisabled
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Caution icon style: the container stays surface, the content is cautionBase, or
     * cautionDisabled when disabled. The pressed container reuses cautionDisabled.
     */
    @Composable
    public fun iconCautionColors(
        containerColor: Color = SafeTheme.colors.surface,
        contentColor: Color = SafeTheme.colors.cautionBase,
        disabledContainerColor: Color = SafeTheme.colors.surface,
        disabledContentColor: Color = SafeTheme.colors.cautionDisabled,
        selectedContainerColor: Color = SafeTheme.colors.surface,
        selectedContentColor: Color = SafeTheme.colors.cautionBase,
        pressedContainerColor: Color = SafeTheme.colors.cautionDisabled
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Neutral icon style, using the content tokens on surface. Unlike the other icon presets, the
     * pressed container is computed: compositeOver blends contentDisabled on top of surface by
     * contentDisabled's alpha. For example, with an alpha of 0.4 over an opaque surface, each
     * channel is 0.4 of contentDisabled plus 0.6 of surface, and the result is opaque.
     */
    @Composable
    public fun iconNeutralColors(
        containerColor: Color = SafeTheme.colors.surface,
        contentColor: Color = SafeTheme.colors.contentBase,
        disabledContainerColor: Color = SafeTheme.colors.surface,
        disabledContentColor: Color = SafeTheme.colors.contentDisabled,
        selectedContainerColor: Color = SafeTheme.colors.surface,
        selectedContentColor: Color = SafeTheme.colors.contentBase,
        pressedContainerColor: Color = SafeTheme.colors.contentDisabled.compositeOver(SafeTheme.colors.surface)
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Constant icon styles keep the container at contentConstantBase except when pressed. Here the
     * content is constantPrimaryBaseInverted, or constantPrimaryDisabledInverted when disabled.
     * The pressed container reuses that disabled inverted token.
     */
    @Composable
    public fun iconConstantPrimaryColors(
        containerColor: Color = SafeTheme.colors.contentConstantBase,
        contentColor: Color = SafeTheme.colors.constantPrimaryBaseInverted,
        disabledContainerColor: Color = SafeTheme.colors.contentConstantBase,
        disabledContentColor: Color = SafeTheme.colors.constantPrimaryDisabledInverted,
        selectedContainerColor: Color = SafeTheme.colors.contentConstantBase,
        selectedContentColor: Color = SafeTheme.colors.constantPrimaryBaseInverted,
        pressedContainerColor: Color = SafeTheme.colors.constantPrimaryDisabledInverted
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Negative version of the constant icon style: the content is constantNegativeBaseInverted, or
     * constantNegativeDisabledInverted when disabled. The pressed container reuses the disabled
     * token, and every other container is contentConstantBase.
     */
    @Composable
    public fun iconConstantNegativeColors(
        containerColor: Color = SafeTheme.colors.contentConstantBase,
        contentColor: Color = SafeTheme.colors.constantNegativeBaseInverted,
        disabledContainerColor: Color = SafeTheme.colors.contentConstantBase,
        disabledContentColor: Color = SafeTheme.colors.constantNegativeDisabledInverted,
        selectedContainerColor: Color = SafeTheme.colors.contentConstantBase,
        selectedContentColor: Color = SafeTheme.colors.constantNegativeBaseInverted,
        pressedContainerColor: Color = SafeTheme.colors.constantNegativeDisabledInverted
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Constant neutral icon style: the content is surfaceConstant, or scrimMuted when disabled, on
     * a contentConstantBase container. The pressed container is constantPrimaryPress, a primary
     * token, rather than the disabled content token that the other constant icon styles reuse.
     */
    @Composable
    public fun iconConstantNeutralColors(
        containerColor: Color = SafeTheme.colors.contentConstantBase,
        contentColor: Color = SafeTheme.colors.surfaceConstant,
        disabledContainerColor: Color = SafeTheme.colors.contentConstantBase,
        disabledContentColor: Color = SafeTheme.colors.scrimMuted,
        selectedContainerColor: Color = SafeTheme.colors.contentConstantBase,
        selectedContentColor: Color = SafeTheme.colors.surfaceConstant,
        pressedContainerColor: Color = SafeTheme.colors.constantPrimaryPress
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Constant filled negative style. The content is contentConstantBase in every state, and the
     * container is constantNegativeBaseInverted, or constantNegativeDisabledInverted when
     * disabled. Unlike the non-constant filled styles, selected uses the press token, so a
     * selected button shows the same fill as a pressed one.
     */
    @Composable
    public fun backgroundConstantNegativeColors(
        containerColor: Color = SafeTheme.colors.constantNegativeBaseInverted,
        contentColor: Color = SafeTheme.colors.contentConstantBase,
        disabledContainerColor: Color = SafeTheme.colors.constantNegativeDisabledInverted,
        disabledContentColor: Color = SafeTheme.colors.contentConstantBase,
        selectedContainerColor: Color = SafeTheme.colors.constantNegativePressInverted,
        selectedContentColor: Color = SafeTheme.colors.contentConstantBase,
        pressedContainerColor: Color = SafeTheme.colors.constantNegativePressInverted
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Constant filled positive style, built the same way as the negative one. The container is
     * constantPositiveBaseInverted, the disabled inverted token when disabled, and the press token
     * both when pressed and when selected. The content is contentConstantBase in every state.
     */
    @Composable
    public fun backgroundConstantPositiveColors(
        containerColor: Color = SafeTheme.colors.constantPositiveBaseInverted,
        contentColor: Color = SafeTheme.colors.contentConstantBase,
        disabledContainerColor: Color = SafeTheme.colors.constantPositiveDisabledInverted,
        disabledContentColor: Color = SafeTheme.colors.contentConstantBase,
        selectedContainerColor: Color = SafeTheme.colors.constantPositivePressInverted,
        selectedContentColor: Color = SafeTheme.colors.contentConstantBase,
        pressedContainerColor: Color = SafeTheme.colors.constantPositivePressInverted
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Constant neutral filled style. The fill is surfaceConstant, scrimMuted when disabled and
     * surfaceConstantBackup when pressed. The content is contentConstantBase, or
     * contentConstantDisabled when disabled, and the selected pair repeats the enabled pair.
     */
    @Composable
    public fun backgroundConstantNeutralColors(
        containerColor: Color = SafeTheme.colors.surfaceConstant,
        contentColor: Color = SafeTheme.colors.contentConstantBase,
        disabledContainerColor: Color = SafeTheme.colors.scrimMuted,
        disabledContentColor: Color = SafeTheme.colors.contentConstantDisabled,
        selectedContainerColor: Color = SafeTheme.colors.surfaceConstant,
        selectedContentColor: Color = SafeTheme.colors.contentConstantBase,
        pressedContainerColor: Color = SafeTheme.colors.surfaceConstantBackup
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Differs from backgroundConstantNeutralColors only in the enabled and selected container,
     * which is scrimBase instead of surfaceConstant. The disabled and pressed containers and all
     * content defaults are shared, so with default arguments the two presets look identical while
     * pressed or disabled.
     */
    @Composable
    public fun backgroundConstantNeutralTransparentColors(
        containerColor: Color = SafeTheme.colors.scrimBase,
        contentColor: Color = SafeTheme.colors.contentConstantBase,
        disabledContainerColor: Color = SafeTheme.colors.scrimMuted,
        disabledContentColor: Color = SafeTheme.colors.contentConstantDisabled,
        selectedContainerColor: Color = SafeTheme.colors.scrimBase,
        selectedContentColor: Color = SafeTheme.colors.contentConstantBase,
        pressedContainerColor: Color = SafeTheme.colors.surfaceConstantBackup
    ): ButtonColors {
        return SafeDefaultButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
            selectedContainerColor = selectedContainerColor,
            selectedContentColor = selectedContentColor,
            pressedContainerColor = pressedContainerColor
        )
    }

    /**
     * Zero on all four sides, so the button's content gets no inset from its bounds. This single
     * instance is returned by every read of contentPadding.
     */
    private val ContentPadding: PaddingValues = PaddingValues(
        horizontal = 0.dp,
        vertical = 0.dp
    )
}
