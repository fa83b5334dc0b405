/*
 * Describes a step row with optional text and subtext, their colors and styles, an icon with tint,
 * and a click listener.
 */
package com.quarolor.android.safe.databindingdelegatekit

import android.view.View
import androidx.annotation.StyleRes
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text

data class StepCellItem(
    val text: Text? = null,
    val subText: Text? = null,
    val textColor: Color? = null,
    val subTextColor: Color? = null,
    @StyleRes val textAppearance: Int? = 0,
    @StyleRes val subTextAppearance: Int? = 0,
    val icon: Icon? = null,
    val iconTint: Color? = null,
    val onClick: View.OnClickListener? = null
) : SafeDataBindingItem
