/*
 * Connects layout attributes to ConfirmationButtonModule for data binding. Resource-id attributes
 * are resolved to text through the module's context and written to module properties. Boolean
 * attributes are copied straight across, and the rest are routed by the BindingMethods mapping to
 * the module's own setters. The checked state is two-way: setListener wraps the module's check
 * listener so each change also notifies data binding, which reads isConfirmationChecked back,
 * while setConfirmationChecked pushes bound values in.
 */
package com.quarolor.android.safe.databinding.button.module

import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.quarolor.android.safe.button.module.ConfirmationButtonModule
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * BindingAdapter for [ConfirmationButtonModule]
 */
@BindingMethods(
    value = [
        BindingMethod(attribute = "buttonModule_checkBoxText", method = "setCheckBoxText", type = ConfirmationButtonModule::class),
        BindingMethod(attribute = "buttonModule_btnText", method = "setButtonText", type = ConfirmationButtonModule::class),
        BindingMethod(attribute = "buttonModule_btnClickListener", method = "setOnButtonClickListener", type = ConfirmationButtonModule::class),
        BindingMethod(attribute = "buttonModule_requiredOption", method = "setRequiredOption", type = ConfirmationButtonModule::class)
    ]
)
/**
 * Data binding derives the change event name by appending AttrChanged, so the
 * buttonModule_isCheckedAttrChanged listener supplied in setListener is what makes this getter get
 * read.
 */
@InverseBindingMethods(
    value = [
        InverseBindingMethod(attribute = "buttonModule_isChecked", method = "isConfirmationChecked", type= ConfirmationButtonModule::class)
    ]
)
object ConfirmationButtonModuleBindingAdapter {

    @JvmStatic
    @BindingAdapter("buttonModule_checkBoxText")
    fun setCheckBoxText(module: ConfirmationButtonModule, @StringRes valueRes: Int) {
        module.checkBoxText = module.context.getTextDataBindingCompat(valueRes)
    }

    @JvmStatic
    @BindingAdapter("buttonModule_btnText")
    fun setButtonText(module: ConfirmationButtonModule, @StringRes valueRes: Int) {
        module.buttonText = module.context.getTextDataBindingCompat(valueRes)
    }

    /**
     * Two adapters share buttonModule_pagination; data binding picks this one for an Int resource
     * id and the CharSequence one below for plain text, which may be null.
     */
    @JvmStatic
    @BindingAdapter("buttonModule_pagination")
    fun setPaginationLabel(module: ConfirmationButtonModule, @StringRes valueRes: Int) {
        module.paginationLabel = module.context.getTextDataBindingCompat(valueRes)
    }

    @JvmStatic
    @BindingAdapter("buttonModule_pagination")
    fun setPaginationLabel(module: ConfirmationButtonModule, text: CharSequence?) {
        module.paginationLabel = text
    }

    @JvmStatic
    @BindingAdapter("buttonModule_btnEnabled")
    fun setButtonEnabled(module: ConfirmationButtonModule, enabled: Boolean) {
        module.buttonEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("buttonModule_btnDisabledClickable")
    fun setButtonDisabledClickable(module: ConfirmationButtonModule, disabledClickable: Boolean) {
        module.buttonDisabledClickable = disabledClickable
    }

    // Two way data binding
    @JvmStatic
    @BindingAdapter(value=[
        "buttonModule_onCheckedChange",
        "buttonModule_isCheckedAttrChanged"
    ], requireAll=false)
    /**
     * With requireAll false, either attribute may be missing and then arrives as null; each call
     * replaces whatever check listener the module held.
     */
    fun setListener(
        module: ConfirmationButtonModule,
        checkedChangeListener: CompoundButton.OnCheckedChangeListener?,
        attrChanged: InverseBindingListener?
    ) {
        module.onCheckChangedListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                checkedChangeListener?.onCheckedChanged(buttonView, isChecked)
                // Fires even when no user listener was bound, so two-way binding works with
                // buttonModule_isChecked alone.
                attrChanged?.onChange()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value= ["buttonModule_isChecked"])
    fun setConfirmationChecked(module: ConfirmationButtonModule, newValue: Boolean) {
        // Skipping equal values avoids a redundant write that could raise the check listener and,
        // through attrChanged, feed the same value back; for example, binding true on an already
        // checked module writes nothing.
        if (module.isConfirmationChecked != newValue) {
            module.isConfirmationChecked = newValue
        }
    }

}
