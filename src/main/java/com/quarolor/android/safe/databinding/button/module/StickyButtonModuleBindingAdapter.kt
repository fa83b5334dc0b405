/*
 * Connects layout attributes to StickyButtonModule, resolving text and pagination resource ids
 * through the module's context and copying the disabled-clickable flag; BindingMethods maps the
 * same attributes to the module's setters for non-resource values.
 */
package com.quarolor.android.safe.databinding.button.module

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.button.module.StickyButtonModule
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * BindingAdapter for [StickyButtonModule]
 */
@BindingMethods(
    value = [
        BindingMethod(attribute = "buttonModule_pagination", method = "setPaginationLabel", type = StickyButtonModule::class),
        BindingMethod(attribute = "buttonModule_text", method = "setText", type = StickyButtonModule::class),
    ]
)
object StickyButtonModuleBindingAdapter {

    @JvmStatic
    @BindingAdapter("buttonModule_pagination")
    fun setPaginationLabel(module: StickyButtonModule, @StringRes valueRes: Int) {
        module.paginationLabel = module.context.getTextDataBindingCompat(valueRes)
    }

    /**
     * Used for Int resource ids; a CharSequence bound to buttonModule_text goes to setText through
     * the mapping instead.
     */
    @JvmStatic
    @BindingAdapter("buttonModule_text")
    fun setText(module: StickyButtonModule, @StringRes valueRes: Int) {
        module.text = module.context.getTextDataBindingCompat(valueRes)
    }

    /**
     * The attribute name matches the one in ConfirmationButtonModule's adapter, but the target
     * view type decides which adapter runs.
     */
    @JvmStatic
    @BindingAdapter("buttonModule_btnDisabledClickable")
    fun setButtonDisabledClickable(module: StickyButtonModule, disabledClickable: Boolean) {
        module.disabledClickable = disabledClickable
    }
}
