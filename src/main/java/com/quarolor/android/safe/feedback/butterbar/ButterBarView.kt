/*
 * Draws the butter bar container as a surface-colored shape with two corners rounded to the dialog
 * corner radius and two square, and exposes shadow settings that follow that shape. On attach, it
 * turns off child clipping on its parent and grandparent, so anything drawn outside its own bounds
 * is not cut off by them.
 */
package com.quarolor.android.safe.feedback.butterbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.google.android.material.shape.MaterialShapeDrawable
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shadow.ShadowableConstraintLayout
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.android.safe.shape.toShapeAppearanceModel
import com.quarolor.safe.core.utils.getColorListFromAttrs

class ButterBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShadowableConstraintLayout(context, attrs, defStyleAttr), Shadowable {

    /**
     * Kept so that shadowConfig uses the same path as the current background.
     */
    private var shape: ShapeAppearance = ShapeAppearance.Rectangle

    private var shadowRadius = resources.getDimensionPixelSize(R.dimen.safe_butterbar_shadow_radius)
    private var shadowOffsetY = resources.getDimensionPixelSize(R.dimen.safe_butterbar_shadow_offsetY)

    init {
        val cornerRadius = resources.getDimensionPixelSize(
            R.dimen.safe_dialog_corner_radius
        ).toFloat()
        // Two of the four radii use the dialog corner radius, and the other two are 0.
        setShape(
            ShapeAppearance.RoundCorner(
                arrayOf(cornerRadius, cornerRadius, 0f, 0f)
            )
        )
    }

    private fun setShape(value: ShapeAppearance) {
        shape = value
        MaterialShapeDrawable(value.toShapeAppearanceModel()).apply {
            // In the layout editor preview, the theme color lookup is skipped and the drawable
            // keeps its default fill.
            if (!isInEditMode) {
                fillColor = context.getColorListFromAttrs(R.attr.colorSurface)
            }
        }.also { background = it }
    }

    /**
     * Builds a new config on each read from the current shape, radius and vertical offset, with no
     * horizontal offset.
     */
    override val shadowConfig: ShadowConfig get() = ShadowConfig(
        shadowRadius = shadowRadius,
        shadowOffsetX = 0,
        shadowOffsetY = shadowOffsetY,
        shadowPath = shape
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // ctx is the parent, and it is null when the parent is not a ViewGroup, in which case
        // clipping is left unchanged.
        val ctx = (parent as? ViewGroup?)

        ctx?.apply {
            clipChildren = false
            (ctx.parent as? ViewGroup?)?.clipChildren = false
        }
    }
}
