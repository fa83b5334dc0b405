package com.talnonex.blink.views

import android.content.res.Resources
import android.util.TypedValue

object ViewExtensions {
    /**
     * These are the system display metrics, not the metrics of an activity's context. At a density
     * of 2.0, dpToPixels(8) gives 16f.
     */
    private val metrics = Resources.getSystem().displayMetrics
    fun complexToPixels(unit: Int, size: Float) =
        TypedValue.applyDimension(unit, size, metrics)

    fun dpToPixels(size: Float) = complexToPixels(TypedValue.COMPLEX_UNIT_DIP, size)
    fun dpToPixels(size: Int) = dpToPixels(size.toFloat())
}
