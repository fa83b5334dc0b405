package com.quarolor.android.safe.databindingdelegatekit

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/**
 * Data item for a description area in the adapter.
 */
data class DescriptionAreaItem(
    val isImageMode: Boolean = false,
    @DrawableRes
    val icon: Int? = null,
    @ColorInt
    val iconTint: Int? = null,
    @DimenRes
    val iconSize: Int = 0,
    @DrawableRes
    val actionIcon: Int? = null,
    @ColorInt
    val actionIconTint: Int? = null,
    val actionIconContentDescription: CharSequence? = null,
    val text: CharSequence? = null,
    val subText: CharSequence? = null,
    val buttonText: CharSequence? = null,
    val textStyle: Int = 1,
    val onActionClick: View.OnClickListener? = null,
    val onActionIconClick: View.OnClickListener? = null,
    val onButtonClick: View.OnClickListener? = null
) : SafeDataBindingItem
