package com.quarolor.android.safe.databinding.slider

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.slider.Slider

/**
 * Provides `setDiscreteStepsEnabled` for [Slider] as data binding methods.
 */
@BindingMethods(
    BindingMethod(
        type = Slider::class,
        attribute = "slider_discreteStepsEnabled",
        method = "setDiscreteStepsEnabled",
    ),
)
/**
 * The discrete-steps attribute maps straight to its setter. Levels count needs the adapter below
 * because of its zero rule.
 */
object SliderBindingAdapter {

    /**
     * Set value of [com.quarolor.android.safe.slider.Slider.setLevelsCount] method in XML. A count of 0 is ignored.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.slider.Slider
     *     ...
     *     slider_levelsCount="@{ 5 }"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("slider_levelsCount")
    fun setLevelsCount(slider: Slider, count: Int) {
        // A count of 0 never reaches setLevelsCount, so the slider keeps its current count. Every
        // other value, negative ones included, is passed through.
        if (count != 0) {
            slider.levelsCount = count
        }
    }
}
