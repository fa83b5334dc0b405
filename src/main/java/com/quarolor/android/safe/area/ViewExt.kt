/*
 * Small View and ConstraintLayout helpers that turn dimension resources into pixels and write
 * margins, sizes or guideline offsets. Each one assigns the changed object back so the view
 * applies it.
 */
package com.quarolor.android.safe.area

import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Does nothing unless the params are MarginLayoutParams; sets both the relative end margin and the
 * absolute right margin to the same pixel value.
 */
inline fun View.setEndMargin(@DimenRes valueRes: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val valuePx = resources.getDimensionPixelSize(valueRes)
    params.marginEnd = valuePx
    params.rightMargin = valuePx
    layoutParams = params
}

/**
 * Clones the layout's current constraints, changes only this guideline's begin offset in pixels,
 * then applies the whole set back.
 */
inline fun ConstraintLayout.setGuidelineBegin(@IdRes guidelineId: Int, valuePixels: Int) {
    val constraintSet = ConstraintSet().apply {
        clone(this@setGuidelineBegin)
        setGuidelineBegin(guidelineId, valuePixels)
    }
    constraintSet.applyTo(this)
}

inline fun View.setTopMargin(@DimenRes valueRes: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = resources.getDimensionPixelSize(valueRes)
    layoutParams = params
}

inline fun View.setSize(width: Int, height: Int) {
    val params = layoutParams
    params.width = width
    params.height = height
    layoutParams = params
}
