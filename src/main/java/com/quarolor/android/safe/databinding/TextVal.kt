/*
 * Text variant wrapping literal text, so a null text makes getText return null.
 */
package com.quarolor.android.safe.databinding

data class TextVal(val text: CharSequence?) : Text()
