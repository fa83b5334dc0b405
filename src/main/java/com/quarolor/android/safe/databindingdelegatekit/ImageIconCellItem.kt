/*
 * Describes one list cell as plain values for data binding: a leading image, up to two right
 * icons, each with its own tint, content description and click listener, four text slots with
 * colors, badges or tags, and checkable state. Every property except the check settings and icon
 * size defaults to null, so callers set only what the cell shows.
 */
package com.quarolor.android.safe.databindingdelegatekit

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.quarolor.android.safe.cell.SafeCheckable
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text
import com.quarolor.android.safe.databinding.badge.AbsBadge
import com.quarolor.android.safe.databinding.badge.Badge
import com.quarolor.android.safe.shape.ImageShapeAppearance

/**
 * Each instance made without a checked argument gets its own MutableLiveData starting at false.
 * copy() passes the current checked value, so the copy and the source share one LiveData and a
 * check on either shows in both.
 */
data class ImageIconCellItem(
    val image: Icon? = null,
    val imageTint: Color? = null,
    val rightIcon: Icon? = null,
    val rightIconTint: Color? = null,
    val rightIconContentDescription: Text? = null,
    val onRightIconClick: View.OnClickListener? = null,
    val additionalRightIcon: Icon? = null,
    val additionalRightIconTint: Color? = null,
    val additionalRightIconContentDescription: Text? = null,
    val onAdditionalRightIconClick: View.OnClickListener? = null,
    val text: Text? = null,
    val textColor: Color? = null,
    val subText: Text? = null,
    val subTextColor: Color? = null,
    val bottomText: Text? = null,
    val bottomTextColor: Color? = null,
    val valueText: Text? = null,
    val valueTextColor: Color? = null,
    val iconSize: Int = 0,
    val scaleType: ImageView.ScaleType? = null,
    val showImageLoading: Boolean? = null,
    val shapeAppearance: ImageShapeAppearance? = null,
    val checked: MutableLiveData<Boolean> = MutableLiveData(false),
    val checkable: Boolean = false,
    val checkMode: SafeCheckable.CheckMode = SafeCheckable.CheckMode.CHECK,
    val badge: AbsBadge? = null,
    val tags: List<Badge>? = null,
    val onClick: View.OnClickListener? = null
) : SafeDataBindingItem
