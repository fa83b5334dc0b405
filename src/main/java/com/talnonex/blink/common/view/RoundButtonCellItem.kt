package com.talnonex.blink.common.view

import android.view.View

import com.quarolor.android.safe.button.round.RoundButtonStyle
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text
import com.quarolor.android.safe.databindingdelegatekit.SafeDataBindingItem

/**
 * Every field is optional and defaults to null. Data-class equality also compares buttonOnClick,
 * so a new listener instance makes otherwise identical items unequal.
 */
internal data class RoundButtonCellItem(
    /** Item Text */
    val text: Text? = null,
    /** Item Text Color */
    val textColor: Color? = null,
    /** Item Sub Text */
    val subText: Text? = null,
    /** Item Sub Text Color */
    val subTextColor: Color? = null,
    /** Button icon */
    val buttonIcon: Icon? = null,
    /** Button icon tint */
    val buttonIconTint: Color? = null,
    /** Button background color */
    val buttonBackground: Color? = null,
    /** Button Checkable */
    val buttonCheckable: Boolean? = null,
    /** Button Checked */
    val buttonChecked: Boolean? = null,
    /** Button Disabled Check */
    val buttonDisabledCheck: Boolean? = null,
    /** Button Style */
    val buttonStyle: RoundButtonStyle? = null,
    /** Button action on click */
    val buttonOnClick: View.OnClickListener? = null,
) : SafeDataBindingItem
