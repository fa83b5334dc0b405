/*
 * Carries the settings for a bottom button module: labels, styles, enabled and disabled-clickable
 * flags and click callbacks for a primary and a secondary button, plus a pagination label, a
 * background attribute and the confirmation checkbox settings. The nested builder gathers these
 * either through flat setters or through whole Button values. Its build merges the two sources
 * field by field and prefers the Button value wherever it is not null. Every setter except
 * background returns the builder for chaining.
 */
package com.quarolor.android.safe.template.dsl

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.quarolor.android.safe.button.module.ButtonStyle
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

/**
 * Both labels must be passed, but either may be null. Every other parameter has a default: both
 * buttons enabled and not clickable while disabled, the confirmation required and unchecked, and
 * every style, callback and background null.
 */
class ButtonModuleConfig(
    internal val primaryButton: Text?,
    internal val secondaryButton: Text?,
    internal val paginationText: Text? = null,
    internal val primaryButtonEnabled: Boolean = true,
    internal val secondaryButtonEnabled: Boolean = true,
    internal val primaryButtonDisabledClickable: Boolean = false,
    internal val secondaryButtonDisabledClickable: Boolean = false,
    internal val primaryButtonStyle: ButtonStyle? = null,
    internal val secondaryButtonStyle: ButtonStyle? = null,
    internal val onPrimaryButtonClickListener: (() -> Unit)? = null,
    internal val onSecondaryButtonClickListener: (() -> Unit)? = null,
    internal val background: Int? = null,
    internal val confirmationCheckBoxText: Text? = null,
    internal val confirmationChecked: Boolean = false,
    internal val confirmationRequiredOption: Boolean = true,
    internal val onConfirmationCheckChangedListener: ((Boolean) -> Unit)? = null
) {

    @ButtonModuleDsl
    class Builder {
        private var primaryButton: Text? = null
        private var secondaryButton: Text? = null
        private var onPrimaryButtonClickListener: (() -> Unit)? = null
        private var onSecondaryButtonClickListener: (() -> Unit)? = null
        private var paginationText: Text? = null
        private var primaryButtonStyle: ButtonStyle? = null
        private var secondaryButtonStyle: ButtonStyle? = null
        /**
         * These hold whole Button values set through the Button or lambda overloads. When one is
         * present, build takes its text, style and listener ahead of the flat fields. They are
         * also the only source of the enabled and disabled-clickable flags, which otherwise fall
         * back to true and false.
         */
        private var buttonPrimary: Button? = null
        private var buttonSecondary: Button? = null
        private var background: Int? = null
        private var confirmationCheckBoxText: Text? = null
        private var confirmationChecked: Boolean = false
        private var confirmationRequiredOption: Boolean = true
        private var onConfirmationCheckChangedListener: ((Boolean) -> Unit)? = null

        /**
         * Every primary-label overload writes the same field, so the last call wins. The plain
         * setters leave any earlier style in place, while the Styled variants replace label and
         * style together.
         */
        fun primaryButton(text: CharSequence): Builder {
            this@Builder.primaryButton = text.rawText()
            return this
        }

        fun primaryButtonStyled(text: CharSequence, style: ButtonStyle): Builder {
            this@Builder.primaryButton = text.rawText()
            this@Builder.primaryButtonStyle = style
            return this
        }

        fun primaryButton(@StringRes resId: Int): Builder {
            this@Builder.primaryButton = resId.resourceText()
            return this
        }

        fun primaryButtonStyled(
            @StringRes resId: Int,
            style: ButtonStyle
        ): Builder {
            this@Builder.primaryButton = resId.resourceText()
            this@Builder.primaryButtonStyle = style
            return this
        }

        fun primaryButton(@StringRes resId: Int, vararg args: Any): Builder {
            this@Builder.primaryButton = resId.resourceText(*args)
            return this
        }

        fun primaryButtonStyled(
            @StringRes resId: Int,
            style: ButtonStyle,
            vararg args: Any
        ): Builder {
            this@Builder.primaryButton = resId.resourceText(*args)
            this@Builder.primaryButtonStyle = style
            return this
        }

        /**
         * The secondary-label setters mirror the primary ones and touch only the secondary label
         * and style fields.
         */
        fun secondaryButton(text: CharSequence): Builder {
            this@Builder.secondaryButton = text.rawText()
            return this
        }

        fun secondaryButtonStyled(text: CharSequence, style: ButtonStyle): Builder {
            this@Builder.secondaryButton = text.rawText()
            this@Builder.secondaryButtonStyle = style
            return this
        }

        fun secondaryButton(@StringRes resId: Int): Builder {
            this@Builder.secondaryButton = resId.resourceText()
            return this
        }

        fun secondaryButtonStyled(
            @StringRes resId: Int,
            style: ButtonStyle
        ): Builder {
            this@Builder.secondaryButton = resId.resourceText()
            this@Builder.secondaryButtonStyle = style
            return this
        }

        fun secondaryButton(@StringRes resId: Int, vararg args: Any): Builder {
            this@Builder.secondaryButton = resId.resourceText(*args)
            return this
        }

        fun secondaryButtonStyled(
            @StringRes resId: Int,
            style: ButtonStyle,
            vararg args: Any
        ): Builder {
            this@Builder.secondaryButton = resId.resourceText(*args)
            this@Builder.secondaryButtonStyle = style
            return this
        }

        /**
         * The parameter is nullable, so passing null clears a listener set earlier. apply still
         * runs its block on a null receiver, and let then hands back the builder.
         */
        fun onPrimaryButtonClickListener(listener: (() -> Unit)?): Builder = listener.apply {
            this@Builder.onPrimaryButtonClickListener = listener
        }.let { this }

        fun onSecondaryButtonClickListener(listener: (() -> Unit)?): Builder = listener.apply {
            this@Builder.onSecondaryButtonClickListener = listener
        }.let { this }

        fun pagination(text: CharSequence): Builder = text.apply {
            this@Builder.paginationText = text.rawText()
        }.let { this }

        fun pagination(@StringRes resId: Int): Builder = resId.apply {
            this@Builder.paginationText = resId.resourceText()
        }.let { this }

        fun pagination(@StringRes resId: Int, vararg args: Any): Builder =
            resId.apply {
                this@Builder.paginationText = resId.resourceText(*args)
            }.let { this }

        /**
         * Runs the block on a fresh Button.Builder and stores the built Button. A later call
         * therefore replaces the whole earlier Button rather than merging with it, and any field
         * the block leaves alone comes back with the Button.Builder default.
         */
        fun primaryButton(buildPrimaryButton: Button.Builder.() -> Unit): Builder {
            val builder = Button.Builder()
            buildPrimaryButton(builder)
            return primaryButton(builder.build())
        }

        fun secondaryButton(buildPrimaryButton: Button.Builder.() -> Unit): Builder {
            val builder = Button.Builder()
            buildPrimaryButton(builder)
            return secondaryButton(builder.build())
        }

        /**
         * Replaces any stored Button. Flat fields set before or after this call stay in the
         * builder and still fill in wherever this Button's text, style or listener is null.
         */
        fun primaryButton(button: Button): Builder {
            buttonPrimary = button
            return this
        }

        fun secondaryButton(button: Button): Builder {
            buttonSecondary = button
            return this
        }

        /**
         * Stores a theme attribute id, not a color value. The trailing let with an empty block
         * makes this return Unit, so the call cannot be chained further.
         */
        fun background(@AttrRes colorAttr: Int) = colorAttr.apply {
            this@Builder.background = colorAttr
        }.let { }

        fun confirmationCheckBoxText(text: CharSequence): Builder = text.apply {
            this@Builder.confirmationCheckBoxText = text.rawText()
        }.let { this }

        fun confirmationCheckBoxText(@StringRes resId: Int): Builder = resId.apply {
            this@Builder.confirmationCheckBoxText = resId.resourceText()
        }.let { this }

        fun confirmationCheckBoxText(@StringRes resId: Int, vararg args: Any): Builder = resId.apply {
            this@Builder.confirmationCheckBoxText = resId.resourceText(*args)
        }.let { this }

        fun confirmationChecked(checked: Boolean): Builder =
            checked.apply {
                this@Builder.confirmationChecked = checked
            }.let { this }

        /**
         * Defaults to true, both here and in the constructor.
         */
        fun confirmationRequiredOption(required: Boolean): Builder =
            required.apply {
                this@Builder.confirmationRequiredOption = required
            }.let { this }
        fun onConfirmationCheckChangedListener(listener: (Boolean) -> Unit): Builder =
            listener.apply {
                this@Builder.onConfirmationCheckChangedListener = listener
            }.let { this }


        /**
         * Arguments are passed by position, so their order must follow the constructor's parameter
         * list. Each button field prefers the stored Button's value and falls back to the flat
         * field. For example, take a Button built with isEnabled = false and no text, plus a
         * separate call to primaryButton("Pay"): the result has the label Pay and
         * primaryButtonEnabled false. With no Button stored, enabled is always true and
         * disabled-clickable always false. Background and the confirmation settings pass through
         * unchanged.
         */
        fun build(): ButtonModuleConfig {
            return ButtonModuleConfig(
                buttonPrimary?.text ?: primaryButton,
                buttonSecondary?.text ?: secondaryButton, paginationText,
                buttonPrimary?.isEnabled ?: true, buttonSecondary?.isEnabled ?: true,
                buttonPrimary?.isDisabledClickable ?: false,
                buttonSecondary?.isDisabledClickable ?: false,
                buttonPrimary?.style ?: primaryButtonStyle,
                buttonSecondary?.style ?: secondaryButtonStyle,
                buttonPrimary?.onClickListener ?: onPrimaryButtonClickListener,
                buttonSecondary?.onClickListener ?: onSecondaryButtonClickListener,
                background,
                confirmationCheckBoxText,
                confirmationChecked,
                confirmationRequiredOption,
                onConfirmationCheckChangedListener
            )
        }
    }
}
