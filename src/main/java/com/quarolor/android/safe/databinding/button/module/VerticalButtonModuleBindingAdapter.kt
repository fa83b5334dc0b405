/*
 * Connects layout attributes to VerticalButtonModule, which has top and bottom buttons. Text and
 * pagination attributes given as string resource ids are resolved through the module's context,
 * and disabled-clickable flags are copied per button. Other values follow the BindingMethods
 * mapping to the module's setters. Main and alternate click attributes are combined into one
 * OnVerticalButtonClickListener that forwards to the bound View.OnClickListener.
 */
package com.quarolor.android.safe.databinding.button.module

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

@BindingMethods(
    value = [
        BindingMethod(attribute = "buttonModule_topText", method = "setTopText", type = VerticalButtonModule::class),
        BindingMethod(attribute = "buttonModule_bottomText", method = "setBottomText", type = VerticalButtonModule::class),
        BindingMethod(attribute = "buttonModule_topBtnEnabled", method = "setTopButtonEnabled", type = VerticalButtonModule::class),
        BindingMethod(attribute = "buttonModule_bottomBtnEnabled", method = "setBottomButtonEnabled", type = VerticalButtonModule::class),
        BindingMethod(attribute = "buttonModule_pagination", method = "setPaginationLabel", type = VerticalButtonModule::class),
        BindingMethod(attribute = "buttonModule_btnClickListener", method = "setOnClickListener", type = VerticalButtonModule::class)
    ]
)
object VerticalButtonModuleBindingAdapter {

    @JvmStatic
    @BindingAdapter("buttonModule_topText")
    fun setTopText(module: VerticalButtonModule, @StringRes valueRes: Int) {
        module.topText = module.context.getTextDataBindingCompat(valueRes)
    }

    @JvmStatic
    @BindingAdapter("buttonModule_bottomText")
    fun setBottomText(module: VerticalButtonModule, @StringRes valueRes: Int) {
        module.bottomText = module.context.getTextDataBindingCompat(valueRes)
    }

    /**
     * Only Int resource ids reach this adapter; other pagination values use setPaginationLabel
     * through the mapping.
     */
    @JvmStatic
    @BindingAdapter("buttonModule_pagination")
    fun setPaginationLabel(module: VerticalButtonModule, @StringRes valueRes: Int) {
        module.paginationLabel = module.context.getTextDataBindingCompat(valueRes)
    }

    /**
     * Top and bottom flags are stored separately, so each button can differ.
     */
    @JvmStatic
    @BindingAdapter("buttonModule_topBtnDisabledClickable")
    fun setTopDisabledClickable(module: VerticalButtonModule, disabledClickable: Boolean) {
        module.topButtonDisabledClickable = disabledClickable
    }

    @JvmStatic
    @BindingAdapter("buttonModule_bottomBtnDisabledClickable")
    fun setBottomDisabledClickable(module: VerticalButtonModule, disabledClickable: Boolean) {
        module.bottomButtonDisabledClickable = disabledClickable
    }


    /**
     * With requireAll false, either listener may be absent and then arrives as null; each call
     * swaps in a fresh wrapper, replacing both handlers at once.
     */
    @JvmStatic
    @BindingAdapter(value = ["buttonModule_onMainClick", "buttonModule_onAlternateClick"], requireAll = false)
    fun setClickListeners(module: VerticalButtonModule, onMainClick: View.OnClickListener?, onAlternateClick: View.OnClickListener?) {
        module.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
                override fun onClickMain() {
                    // The module itself is passed as the clicked view, not an inner button.
                    onMainClick?.onClick(module)
                }

                override fun onClickAlternate() {
                    // A null alternate listener makes this click a no-op.
                    onAlternateClick?.onClick(module)
                }

            }
    }

}
