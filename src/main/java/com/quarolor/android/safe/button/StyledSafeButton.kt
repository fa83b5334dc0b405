package com.quarolor.android.safe.button

import android.content.Context
import android.util.AttributeSet

/**
 * A [SafeButton] that takes its look from the style attribute passed as defStyleAttr, so one class
 * serves every button style of a button module.
 */
class StyledSafeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.safeDefaultMainButtonStyle
) : SafeButton(context, attrs, defStyleAttr)
