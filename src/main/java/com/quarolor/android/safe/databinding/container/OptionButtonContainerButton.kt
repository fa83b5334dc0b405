/*
 * Describes one option button and builds a new OptionButton from it on each toView call.
 */
package com.quarolor.android.safe.databinding.container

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
    internal fun toView(context: Context): OptionButton =
        OptionButton(context).apply {
            // Inside apply, an unqualified text would mean the button's own property, so the outer
            // instance is named explicitly; a null Text leaves the button text null.
            this.text = this@OptionButtonContainerButton.text?.getText(context)
            this.isActive = this@OptionButtonContainerButton.active
            this.isEnabled = this@OptionButtonContainerButton.enabled
            this.isDisabledClickable = this@OptionButtonContainerButton.disabledClickable
            setOnClickListener(this@OptionButtonContainerButton.clickListener)
        }
}
