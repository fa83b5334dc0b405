/*
 * Keeps the bottom button area of a CoordinatorLayout in step with a RichButtonModuleConfig. The
 * public extension compares old and new configs. It removes the area for a null config, and
 * refreshes the existing view in place when styles and texts are unchanged. Otherwise it rebuilds
 * the area as a sticky module for one button or a vertical module for two. The private helpers
 * copy texts, enabled state, callbacks, pagination label and background onto whichever module is
 * used.
 */
package com.quarolor.android.safe.template.rich

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.quarolor.android.safe.button.module.ButtonStyle
import com.quarolor.android.safe.button.module.StickyButtonModule
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.template.R
import com.quarolor.safe.core.common.Text

fun CoordinatorLayout.updateButtonModuleConfig(
    oldConfig: RichButtonModuleConfig?,
    newConfig: RichButtonModuleConfig?,
) {
    // Equal configs mean the view already shows the new state, so nothing is touched.
    if (oldConfig == newConfig) return

    // Null when no module was added before, for example when the previous config was null or both
    // of its texts were empty.
    val oldButtonModule = findViewById<View>(R.id.buttonModule)

    if (newConfig == null) {
        oldButtonModule?.let(this::removeView)
        return
    }

    // A button counts as empty when it, its text or the resolved string is missing, or the string
    // is only whitespace; a primary text of "  " makes isPrimaryEmpty true.
    val isPrimaryEmpty = newConfig.primaryButton?.text?.getText(context).isNullOrBlank()
    val isSecondaryEmpty = newConfig.secondaryButton?.text?.getText(context).isNullOrBlank()

    // Same styles and texts: the existing module can be updated in place
    if (oldConfig?.primaryButton?.style == newConfig.primaryButton?.style &&
        oldConfig?.secondaryButton?.style == newConfig.secondaryButton?.style &&
        oldConfig?.primaryButton?.text == newConfig.primaryButton?.text &&
        oldConfig?.secondaryButton?.text == newConfig.secondaryButton?.text
    ) {
        if (oldButtonModule is VerticalButtonModule) {
            updateVerticalBtnModule(oldButtonModule, newConfig)
        } else if (oldButtonModule is StickyButtonModule) {
            val paginationText = newConfig.paginationText?.getText(context)
            // The single visible button is the primary one unless its text is empty, in which case
            // the secondary one is shown.
            updateStickyBtnModule(
                oldButtonModule,
                (if (!isPrimaryEmpty) newConfig.primaryButton else newConfig.secondaryButton)!!,
                paginationText,
                newConfig.backgroundColor
            )
        }
        return
    }

    oldButtonModule?.let(this::removeView)

    // A primary text "Pay" with a null secondary text gives isSecondaryEmpty true and a sticky
    // module for "Pay". Two non-empty texts give a vertical module with primary on top. Two empty
    // texts leave no module at all.
    val newButtonModule = when {
        isPrimaryEmpty && isSecondaryEmpty -> null
        isPrimaryEmpty -> StickyButtonModule(
            context,
            newConfig.secondaryButton?.style ?: ButtonStyle.DEFAULT_ALTERNATE
        ).also {
            updateStickyBtnModule(
                it,
                newConfig.secondaryButton!!,
                newConfig.paginationText?.getText(context),
                newConfig.backgroundColor
            )
        }
        // Without a primary style, the sticky module uses its own constructor default rather than
        // the DEFAULT_ALTERNATE used for a lone secondary button.
        isSecondaryEmpty -> (
            newConfig.primaryButton?.style?.let { StickyButtonModule(context, it) }
                ?: StickyButtonModule(context)
            ).also {
            updateStickyBtnModule(
                it,
                newConfig.primaryButton!!,
                newConfig.paginationText?.getText(context),
                newConfig.backgroundColor
            )
        }
        else -> VerticalButtonModule(
            context,
            newConfig.primaryButton?.style ?: VerticalButtonModule.TOP_BUTTON_DEFAULT_STYLE,
            newConfig.secondaryButton?.style
                ?: VerticalButtonModule.BOTTOM_BUTTON_DEFAULT_STYLE
        ).also {
            updateVerticalBtnModule(it, newConfig)
        }
    }

    newButtonModule?.apply {
        // Setting the id is what lets findViewById locate this module on the next call.
        id = R.id.buttonModule
        this@updateButtonModuleConfig.addView(
            this,
            CoordinatorLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                // Pins the full-width module to the layout's bottom edge.
                gravity = Gravity.BOTTOM
            }
        )
    }
}

/**
 * Resolves the Text against the context, giving an empty string when the Text itself is null.
 */
private fun Text?.textOrEmpty(context: Context): CharSequence = this?.getText(context) ?: ""

private fun updateVerticalBtnModule(
    btnModule: VerticalButtonModule,
    newConfig: RichButtonModuleConfig
) {
    // Both buttons must be present; callers reach this only with two non-empty texts or when the
    // existing module is already vertical.
    val primaryButton = newConfig.primaryButton!!
    val secondaryButton = newConfig.secondaryButton!!

    btnModule.paginationLabel = newConfig.paginationText?.getText(btnModule.context)

    btnModule.topText = primaryButton.text.textOrEmpty(btnModule.context)
    btnModule.topButtonEnabled = primaryButton.enabled
    btnModule.topButtonDisabledClickable =
        primaryButton.disabledClickable
    btnModule.bottomText = secondaryButton.text.textOrEmpty(btnModule.context)
    btnModule.bottomButtonEnabled = secondaryButton.enabled
    btnModule.bottomButtonDisabledClickable =
        secondaryButton.disabledClickable
    // The listener reads the callbacks from this config's buttons, so each update replaces the
    // previous ones; a null callback makes the tap do nothing.
    btnModule.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
        override fun onClickMain() {
            primaryButton.onClickListener?.invoke()
        }

        override fun onClickAlternate() {
            secondaryButton.onClickListener?.invoke()
        }
    }
    // The value is a color resource id. When it is null, the current background is kept.
    newConfig.backgroundColor?.let { btnModule.setBackgroundColor(ContextCompat.getColor(btnModule.context, it)) }
}

private fun updateStickyBtnModule(
    btnModule: StickyButtonModule,
    buttonConfig: RichButton,
    paginationText: CharSequence?,
    backgroundColor: Int?
) {
    btnModule.paginationLabel = paginationText

    btnModule.text = buttonConfig.text?.getText(btnModule.context)
    btnModule.isEnabled = buttonConfig.enabled
    btnModule.disabledClickable = buttonConfig.disabledClickable
    // Replaces the module's click listener on each update; a tap with no callback in the config
    // does nothing.
    btnModule.setOnClickListener {
        buttonConfig.onClickListener?.invoke()
    }
    // As in the vertical helper, the value is a color resource id, and null keeps the current
    // background.
    backgroundColor?.let { btnModule.setBackgroundColor(ContextCompat.getColor(btnModule.context, it)) }
}
