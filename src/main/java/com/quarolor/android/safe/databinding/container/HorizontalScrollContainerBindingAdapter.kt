/*
 * Rebuilds a HorizontalScrollContainer's children from a bound collection, turning each
 * description into a new OptionButton.
 */
package com.quarolor.android.safe.databinding.container

import androidx.databinding.BindingAdapter
import com.quarolor.android.safe.container.HorizontalScrollContainer

object HorizontalScrollContainerBindingAdapter {

    @BindingAdapter("container_optionButtons")
    @JvmStatic
    fun actionViews(container: HorizontalScrollContainer, optionButtons: Collection<OptionButtonContainerButton>?) {
        // Clearing first stops a rebind from stacking duplicate buttons, and a null collection
        // leaves the container empty.
        container.removeAllViews()
        optionButtons?.forEach { button ->
            container.addView(button.toView(container.context))
        }
    }
}
