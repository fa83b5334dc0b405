/*
 * Lets layouts bind PhoneTextField. The country phone text and click listener attributes go
 * straight to the view's setters. An Int value for textfield_countryPhoneText is treated as a
 * string resource, resolved through the view's context, and then set.
 */
package com.quarolor.android.safe.databinding.textfield

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.textfield.PhoneTextField

@BindingMethods(
  value = [
    BindingMethod(
      type = PhoneTextField::class,
      attribute = "textfield_countryPhoneText",
      method = "setCountryPhoneText"
    ),
    BindingMethod(
      type = PhoneTextField::class,
      attribute = "textfield_phoneTextClickListener",
      method = "setPhoneTextClickListener"
    )
  ]
)
@Suppress("unused")
object PhoneTextFieldBindingAdapter {

  @JvmStatic
  @BindingAdapter("textfield_countryPhoneText")
  fun setCountryPhoneText(textField: PhoneTextField, valueRes: Int) {
    textField.countryPhoneText = textField.context.getStringDataBindingCompat(valueRes)
  }
}
