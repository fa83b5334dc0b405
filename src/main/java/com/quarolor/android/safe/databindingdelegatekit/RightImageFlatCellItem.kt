/*
 * Flat cell data with all fields optional and null by default; unlike the card, imageUrl is a
 * Text, and a list of badges can be attached.
 */
package com.quarolor.android.safe.databindingdelegatekit

import android.view.View

import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text
import com.quarolor.android.safe.databinding.badge.Badge

data class RightImageFlatCellItem (
    val text: Text? = null,
    val subText: Text? = null,
    val actionText: Text? = null,
    val image: Icon? = null,
    val imageUrl: Text? = null,
    val showImageLoading: Boolean? = null,
    val onClick: View.OnClickListener? = null,
    val tags: List<Badge>? = null
) : SafeDataBindingItem
