/*
 * Lets layouts set TextField's end icon and its content description through data binding. The end
 * icon attribute accepts either a value for the view's own setEndIcon or a drawable resource ID,
 * which the adapter below resolves through getDrawableDataBindingCompat on the view's context.
 */
package com.quarolor.android.safe.databinding.textfield

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.textfield.TextField

@Suppress("unused")
@BindingMethods(
  value = [
    BindingMethod(
      type = TextField::class,
      attribute = "textfield_endIcon",
      method = "setEndIcon"
    ),
    BindingMethod(
      type = TextField::class,
      attribute = "textfield_endIconContentDescription",
      method = "setEndIconContentDescription"
    )
  ]
)
object TextFieldBindingAdapter {

  @JvmStatic
  @BindingAdapter("textfield_endIcon")
  fun setEndIcon(textField: TextField, @DrawableRes iconRes: Int) {
    textField.endIcon = textField.context.getDrawableDataBindingCompat(iconRes)
  }
}
