/*
 * Binds loading_ attributes to LoadingBar. Progress and title values go to the view's setters, a
 * string resource id for the title is resolved here, and loading_max writes straight to the inner
 * progress bar.
 */
package com.quarolor.android.safe.databinding.loading

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.loading.LoadingBar
import kotlin.jvm.JvmStatic

@BindingMethods(
    BindingMethod(
        attribute = "loading_progress",
        method = "setProgress",
        type = LoadingBar::class
    ),
    BindingMethod(
        attribute = "loading_title",
        method = "setTitle",
        type = LoadingBar::class
    )
)
internal object LoadingBarBindingAdapter {

    @BindingAdapter("loading_title")
    @JvmStatic
    fun setTitle(view: LoadingBar, @StringRes valueRes: Int) {
        view.title = view.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("loading_max")
    @JvmStatic
    fun setMax(view: LoadingBar, max: Int) {
        // The maximum is set on the nested progressBar directly, because none of the mapped
        // LoadingBar setters covers it.
        view.progressBar.max = max
    }

}
