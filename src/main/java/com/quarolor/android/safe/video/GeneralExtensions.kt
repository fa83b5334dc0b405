/*
 * Sets the dimension ratio of one child of a ConstraintLayout, such as "16:9", by copying the
 * layout's current constraints, changing that ratio and applying the copy back.
 */
@file:JvmName("GeneralExtensions")

package com.quarolor.android.safe.video

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

internal fun ConstraintLayout.changeAspectRatio(viewId: Int, aspectRatio: String) {
    val constraintSet = ConstraintSet().apply {
        clone(this@changeAspectRatio)
        setDimensionRatio(viewId, aspectRatio)
    }
    constraintSet.applyTo(this@changeAspectRatio)
}
