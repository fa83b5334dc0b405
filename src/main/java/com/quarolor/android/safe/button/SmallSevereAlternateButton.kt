/*
 * Button variant that takes its default style from the theme attribute
 * safeSmallSevereAlternateButtonStyle.
 */
package com.quarolor.android.safe.button

import android.content.Context
import android.util.AttributeSet

class SmallSevereAlternateButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SafeButton(context, attrs, R.attr.safeSmallSevereAlternateButtonStyle)
