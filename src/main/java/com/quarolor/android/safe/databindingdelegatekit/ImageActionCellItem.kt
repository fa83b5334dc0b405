/*
 * Immutable value type holding everything one image-action cell row can show, handed to binding
 * adapters as a SafeDataBindingItem. Every property has a default, so callers set only what they
 * need, and data-class equality compares all fifteen values.
 */
package com.quarolor.android.safe.databindingdelegatekit

import android.view.View
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text
import com.quarolor.android.safe.databinding.badge.AbsBadge
import com.quarolor.android.safe.databinding.cell.RoundImageActionButton

data class ImageActionCellItem(
    val actionButtons: Collection<RoundImageActionButton> = emptySet(),
    val text: Text? = null,
    val subText: Text? = null,
    val buttonText: Text? = null,
    val buttonTextColor: Color? = null,
    val buttonEnabled: Boolean = true,
    val icon: Icon? = null,
    val iconTint: Color? = null,
    val image: Icon? = null,
    val rightImage: Icon? = null,
    val showRightImageLoading: Boolean = false,
    val showRightImageError: Boolean = false,
    val onClick: View.OnClickListener? = null,
    val buttonOnClick: View.OnClickListener? = null,
    val badge: AbsBadge? = null
) : SafeDataBindingItem
