/*
 * Sets a view's id from the id attribute, skipping null so the existing id stays.
 */
package com.quarolor.android.safe.databinding.view

import android.view.View
import androidx.databinding.BindingAdapter

@Suppress("unused")
object ViewDataBindingAdapter {

    @BindingAdapter("id")
    @JvmStatic
    fun setId(view: View, idRes: Int?) {
        if (idRes != null) {
            view.id = idRes
        }
    }
}
