/*
 * Binds ImageActionCell attributes for data binding. The main adapter rebuilds the cell's row of
 * action buttons from a collection of RoundImageActionButton models. It creates one RoundButton
 * per model, copies over its check state, appearance, accessibility text and listeners, then adds
 * the finished list to the cell. The other adapters set the button text colour, the right image,
 * and the right image's loading and error indicators.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.button.round.RoundButton
import com.quarolor.android.safe.cell.ImageActionCell
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat

@Suppress("unused")
@BindingMethods(
    value = [
        BindingMethod(
            type = ImageActionCell::class,
            attribute = "cell_rightImage",
            method = "setRightImage"
        )
    ]
)
object ImageActionCellBindingAdapter {

    @BindingAdapter("cell_actionButtons")
    @JvmStatic
    fun ImageActionCell.actionButtons(roundButtons: Collection<RoundImageActionButton>?): Unit? {
        // Existing buttons are cleared on every bind, so new buttons never stack on old ones. A
        // null collection leaves the cell with no buttons.
        clearActionButtons()
        return roundButtons?.map { roundButton ->
            RoundButton(context).apply {
                this.isCheckable = roundButton.checkable
                this.isChecked = roundButton.checked
                this.icon = roundButton.icon?.getIcon(context)
                this.isEnabled = roundButton.enabled
                this.isDisabledClickable = roundButton.disabledClickable
                // Tint and background are applied only when the model supplies them, so otherwise
                // the RoundButton keeps its own defaults.
                roundButton.iconTint?.let {
                    this.iconTint = it.getColor(context)
                }
                roundButton.background?.getColor(context)?.let {
                    this.backgroundTintList = it
                }
                // The labelled receiver picks the cell's context here, whereas a bare context
                // inside apply refers to the RoundButton's context.
                this.contentDescription = roundButton.contentDescription?.getText(this@actionButtons.context)
                // The model's function is wrapped in a platform listener. A missing function
                // passes null, so the button gets no checked-change listener.
                this.setOnCheckedChangeListener(
                    roundButton.checkListener?.let { block -> CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> block.invoke(buttonView, isChecked) } }
                )
                this.setOnClickListener(roundButton.clickListener)
                // This runs after setOnClickListener, which on Android marks a view clickable. The
                // model's value therefore has the last word.
                roundButton.isClickable?.let {
                    this.isClickable = it
                }
                roundButton.screenReaderCheckable?.let {
                    this.screenReaderCheckable = it
                }
            }
        }
            ?.let { buttons ->
                addActionButtons(buttons)
            }
    }

    @BindingAdapter("cell_buttonTextColor")
    @JvmStatic
    fun ImageActionCell.setButtonTextColor(@ColorRes color: Int) {
        // A zero resource id skips the call, leaving the current text colour.
        if (color != 0) setButtonTextColor(color)
    }

    @BindingAdapter("cell_buttonTextColor")
    @JvmStatic
    fun ImageActionCell.setButtonTextColor(color: ColorStateList?) {
        // A null list leaves the current text colour unchanged.
        color?.let { setButtonTextColor(it) }
    }

    @BindingAdapter("cell_rightImage")
    @JvmStatic
    fun ImageActionCell.setRightImage(@DrawableRes image: Int) {
        // The drawable resource id is resolved with the cell's context before it is assigned.
        rightImage = context.getDrawableDataBindingCompat(image)
    }

    @BindingAdapter("cell_showRightImageLoading")
    @JvmStatic
    fun ImageActionCell.showRightImageLoading(show: Boolean) {
        // The bound boolean drives both directions: true shows the loading indicator and false
        // hides it.
        if (show) showRightImageLoading() else hideRightImageLoading()
    }

    @BindingAdapter("cell_showRightImageError")
    @JvmStatic
    fun ImageActionCell.showRightImageError(show: Boolean) {
        // The same pattern applies to the error state: true shows the error and false hides it.
        if (show) showRightImageError() else hideRightImageError()
    }
}
