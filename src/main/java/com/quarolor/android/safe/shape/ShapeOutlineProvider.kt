/*
 * Supplies view outlines from a ShapeAppearance and resizes the shape to the view each time an
 * outline is requested. Round shapes are computed directly, and all others are delegated to a
 * MaterialShapeDrawable that holds the converted model. setAppearance swaps the round flag and
 * that model together.
 */
package com.quarolor.android.safe.shape

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

import com.google.android.material.shape.MaterialShapeDrawable
import kotlin.math.min

internal class ShapeOutlineProvider(appearance: ShapeAppearance) : ViewOutlineProvider() {
    private val rect = Rect()
    /**
     * This is set at construction and updated by setAppearance.
     */
    private var isRound = appearance is ShapeAppearance.Round
    private val shape: MaterialShapeDrawable = MaterialShapeDrawable(
        appearance.toShapeAppearanceModel()
    )

    override fun getOutline(view: View, outline: Outline) {
        rect.set(0, 0, view.width, view.height)
        if (isRound) {
            // The radius is half the shorter side, so a 100x60 view gets 30.
            val radius = min(rect.width(), rect.height()) / 2.0f
            outline.setRoundRect(rect, radius)
        } else {
            shape.bounds = rect
            shape.getOutline(outline)
        }
    }

    fun setAppearance(appearance: ShapeAppearance) {
        isRound = appearance is ShapeAppearance.Round
        shape.shapeAppearanceModel = appearance.toShapeAppearanceModel()
    }
}
