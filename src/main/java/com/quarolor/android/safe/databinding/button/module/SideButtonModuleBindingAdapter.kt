/*
 * Connects layout attributes to SideButtonModule, which has left and right actions. Left, right
 * and pagination text given as string resource ids are resolved through the module's context.
 * Enabled flags, other text values and the click listener attribute go through the BindingMethods
 * mapping to the module's setters. Separate left and right click attributes are merged into one
 * OnSideButtonClickListener that forwards to whichever View.OnClickListener was bound.
 */
package com.quarolor.android.safe.databinding.button.module

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.button.module.SideButtonModule
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

@BindingMethods(
    value = [
        BindingMethod(attribute = "buttonModule_leftText", method = "setLeftText", type = SideButtonModule::class),
        BindingMethod(attribute = "buttonModule_rightText", method = "setRightText", type = SideButtonModule::class),
        BindingMethod(attribute = "buttonModule_leftBtnEnabled", method = "setLeftButtonEnabled", type = SideButtonModule::class),
        BindingMethod(attribute = "buttonModule_rightBtnEnabled", method = "setRightButtonEnabled", type = SideButtonModule::class),
        BindingMethod(attribute = "buttonModule_pagination", method = "setPaginationLabel", type = SideButtonModule::class),
        BindingMethod(attribute = "buttonModule_btnClickListener", method = "setOnClickListener", type = SideButtonModule::class)
    ]
)
object SideButtonModuleBindingAdapter {

    @JvmStatic
    @BindingAdapter("buttonModule_leftText")
    fun setLeftText(module: SideButtonModule, @StringRes valueRes: Int) {
        module.leftText = module.context.getTextDataBindingCompat(valueRes)
    }

    @JvmStatic
    @BindingAdapter("buttonModule_rightText")
    fun setRightText(module: SideButtonModule, @StringRes valueRes: Int) {
        module.rightText = module.context.getTextDataBindingCompat(valueRes)
    }

    /**
     * Only Int resource ids reach this adapter; other values for buttonModule_pagination fall back
     * to setPaginationLabel through the mapping above.
     */
    @JvmStatic
    @BindingAdapter("buttonModule_pagination")
    fun setPaginationLabel(module: SideButtonModule, @StringRes valueRes: Int) {
        module.paginationLabel = module.context.getTextDataBindingCompat(valueRes)
    }

    /**
     * Stored unchanged; how a disabled but clickable button behaves is decided inside
     * SideButtonModule.
     */
    @JvmStatic
    @BindingAdapter("buttonModule_leftBtnDisabledClickable")
    fun setLeftDisabledClickable(module: SideButtonModule, disabledClickable: Boolean) {
        module.leftButtonDisabledClickable = disabledClickable
    }

    @JvmStatic
    @BindingAdapter("buttonModule_rightBtnDisabledClickable")
    fun setRightDisabledClickable(module: SideButtonModule, disabledClickable: Boolean) {
        module.rightButtonDisabledClickable = disabledClickable
    }

    @JvmStatic
    @BindingAdapter(value= [
        "buttonModule_onLeftClick",
        "buttonModule_onRightClick"
    ], requireAll=false)
    /**
     * With requireAll false, a missing side arrives as null and its clicks are ignored; each call
     * replaces the module's whole click listener, so both sides are set together.
     */
    fun setClickListeners(module: SideButtonModule, onLeftClick: View.OnClickListener?, onRightClick: View.OnClickListener?) {
        module.onClickListener = object : SideButtonModule.OnSideButtonClickListener {
            override fun onClickLeft() {
                // The module itself, not an inner button, is passed as the clicked view.
                onLeftClick?.onClick(module)
            }

            override fun onClickRight() {
                onRightClick?.onClick(module)
            }

        }
    }


}
