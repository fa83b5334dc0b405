/*
 * Immutable description of one option button that toView turns into a fresh OptionButton view. The
 * binding adapter calls toView with the container's context.
 */
package com.quarolor.android.safe.databinding.button

import android.content.Context
import android.view.View
import com.quarolor.android.safe.button.option.OptionButton
import com.quarolor.android.safe.databinding.Text

data class OptionButtonContainerButton @JvmOverloads constructor(
    val text: Text? = null,
    val active: Boolean = false,
    val enabled: Boolean = true,
    val disabledClickable: Boolean = false,
    val clickListener: View.OnClickListener? = null
) {

    internal fun toView(context: Context) = OptionButton(context).apply {
        // A null text leaves the button's text null; otherwise the Text is resolved against the
        // supplied context.
        this.text = this@OptionButtonContainerButton.text?.getText(context)
        this.isActive = this@OptionButtonContainerButton.active
        this.isEnabled = this@OptionButtonContainerButton.enabled
        this.isDisabledClickable = this@OptionButtonContainerButton.disabledClickable

        // Every view built from this description shares the same listener instance. Passing null
        // leaves the button with no click listener.
        this.setOnClickListener(this@OptionButtonContainerButton.clickListener)
    }
}
