package com.quarolor.android.safe.template.dsl

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quarolor.android.safe.button.module.ButtonStyle
import com.quarolor.android.safe.button.module.ConfirmationButtonModule
import com.quarolor.android.safe.button.module.StickyButtonModule
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.template.R
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.utils.getColorFromAttributes

/**
 * Marks the DSL builder classes. The annotation is kept at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ButtonModuleDsl

/**
 * Applies this [ButtonModuleConfig] to a [CoordinatorLayout].
 *
 * This function removes any existing view with the [R.id.buttonModule] id
 * and, if the config describes a valid module, creates and attaches
 * the appropriate button module implementation.
 *
 * Creation rules (evaluated in order):
 * 1. If both primary and secondary button texts are present → [VerticalButtonModule]
 * 2. Else if primary button text and confirmation text are present → [ConfirmationButtonModule]
 * 3. Else if primary button text only is present → [StickyButtonModule] (primary style)
 * 4. Else if secondary button text only is present → [StickyButtonModule] (alternate style)
 * 5. Otherwise, no module is added.
 *
 * The created module is automatically assigned the [R.id.buttonModule] id,
 * aligned to the bottom of the layout.
 *
 * @receiver The config to apply; if null, only the existing module is removed.
 * @param template The [CoordinatorLayout] to which the button module should be added.
 */
fun ButtonModuleConfig?.applyTo(template: CoordinatorLayout) {
    val id = R.id.buttonModule

    // Removing the old module first means a repeated call replaces it instead of stacking a second
    // view with the same id. A null config, or one with no usable text, leaves the layout with no
    // module.
    template.findViewById<View>(id)?.let(template::removeView)
    if (this == null) return

    val context = template.context

    // A missing Text resolves to "", so the isNotBlank checks below treat a missing label and a
    // whitespace-only label the same way.
    val primaryButtonText = primaryButton.resolve(context)
    val secondaryButtonText = secondaryButton.resolve(context)
    val paginationLabelText = paginationText?.getText(context)
    val confirmationCheckBoxText = confirmationCheckBoxText.resolve(context)

    // Branch order decides the module. A config with primary, secondary and confirmation text gets
    // the vertical module, and its confirmation text is ignored.
    val buttonModule: View = when {
        primaryButtonText.isNotBlank() && secondaryButtonText.isNotBlank() ->
            createVerticalButtonModule(context, this).apply {
                paginationLabel = paginationLabelText
                topText = primaryButtonText
                bottomText = secondaryButtonText
                topButtonEnabled = primaryButtonEnabled
                bottomButtonEnabled = secondaryButtonEnabled
                topButtonDisabledClickable = primaryButtonDisabledClickable
                bottomButtonDisabledClickable = secondaryButtonDisabledClickable
            }

        primaryButtonText.isNotBlank() && confirmationCheckBoxText.isNotBlank() ->
            ConfirmationButtonModule(context).apply {
                checkBoxText = confirmationCheckBoxText
                isConfirmationChecked = this@applyTo.confirmationChecked
                requiredOption = this@applyTo.confirmationRequiredOption
                buttonText = primaryButtonText
                paginationLabel = paginationLabelText
                buttonDisabledClickable = primaryButtonDisabledClickable
                // The wrappers read the config's listener on each click, so a null listener makes
                // the click do nothing.
                onButtonClickListener = View.OnClickListener { onPrimaryButtonClickListener?.invoke() }
                onCheckChangedListener = android.widget.CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    onConfirmationCheckChangedListener?.invoke(isChecked)
                }
            }

        primaryButtonText.isNotBlank() ->
            createStickyButtonModule(context, primaryButtonStyle)
                .apply {
                    text = primaryButtonText
                    paginationLabel = paginationLabelText
                    isEnabled = primaryButtonEnabled
                    disabledClickable = primaryButtonDisabledClickable
                    setOnClickListener { onPrimaryButtonClickListener?.invoke() }
                }

        secondaryButtonText.isNotBlank() ->
            createStickyButtonModule(
                context,
                secondaryButtonStyle ?: ButtonStyle.DEFAULT_ALTERNATE,
            ).apply {
                text = secondaryButtonText
                paginationLabel = paginationLabelText
                isEnabled = secondaryButtonEnabled
                disabledClickable = secondaryButtonDisabledClickable
                setOnClickListener { onSecondaryButtonClickListener?.invoke() }
            }

        else -> return
    }

    // The fixed id lets the next applyTo call find and remove this view.
    buttonModule.id = id
    // A null attribute assigns no drawable, which clears any background the module had. Otherwise
    // the theme attribute is resolved to a single solid color.
    buttonModule.background = background?.let { ColorDrawable(context.getColorFromAttributes(it)) }

    template.addView(
        buttonModule,
        CoordinatorLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            // The module spans the full width, keeps its own height and is pinned to the bottom
            // edge.
            gravity = Gravity.BOTTOM
        },
    )
}

private fun Text?.resolve(context: Context): CharSequence =
    this?.getText(context) ?: ""

/**
 * Each button falls back to the module's own default when its style is null. The top button maps
 * to primary and the bottom button to secondary.
 */
private fun createVerticalButtonModule(context: Context, config: ButtonModuleConfig): VerticalButtonModule =
    VerticalButtonModule(
        context,
        config.primaryButtonStyle ?: VerticalButtonModule.TOP_BUTTON_DEFAULT_STYLE,
        config.secondaryButtonStyle ?: VerticalButtonModule.BOTTOM_BUTTON_DEFAULT_STYLE,
    ).apply {
        onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                config.onPrimaryButtonClickListener?.invoke()
            }

            override fun onClickAlternate() {
                config.onSecondaryButtonClickListener?.invoke()
            }
        }
    }

/**
 * A null style uses the one-argument constructor, which keeps that module's default style.
 */
private fun createStickyButtonModule(context: Context, style: ButtonStyle?): StickyButtonModule =
    style?.let { StickyButtonModule(context, it) } ?: StickyButtonModule(context)
