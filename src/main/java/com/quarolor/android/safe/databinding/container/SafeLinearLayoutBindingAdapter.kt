/*
 * Maps two divider attributes straight onto SafeLinearLayout's own setters, so the layout needs no
 * adapter code; the object only carries these annotations.
 */
package com.quarolor.android.safe.databinding.container

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.container.SafeLinearLayout

@BindingMethods(
    BindingMethod(
        type = SafeLinearLayout::class,
        attribute = "container_topDivider",
        method = "setShowTopDivider"
    ),
    BindingMethod(
        type = SafeLinearLayout::class,
        attribute = "container_bottomDivider",
        method = "setShowBottomDivider"
    )
)
object SafeLinearLayoutBindingAdapter
