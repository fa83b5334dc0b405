/*
 * Data-binding adapter that rebuilds an OptionButtonContainer's buttons from a collection of
 * descriptions whenever the bound attribute changes.
 */
package com.quarolor.android.safe.databinding.button

import androidx.databinding.BindingAdapter
import com.quarolor.android.safe.button.option.OptionButtonContainer

internal object OptionButtonContainerBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["container_optionButtons"])
    fun actionButtons(container: OptionButtonContainer, optionButtons: Collection<OptionButtonContainerButton>?) {
        // Clearing first stops repeated bindings from stacking duplicate buttons; a null
        // collection leaves the container empty.
        container.removeAllButtons()
        optionButtons?.forEach {
            container.addButton(container.context.run { it.toView(this) })
        }
    }
}
