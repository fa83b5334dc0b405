/*
 * Builds a round button background: an oval radial gradient with an oval stroke ring on top,
 * picked by enabled/disabled state and wrapped in a ripple. getDrawable assembles this once and
 * caches it in drawableInstance. createRoundDrawable builds one layered drawable per state, and
 * createRadialGradientDrawable supplies the gradient layer, whose shader is sized to the
 * drawable's bounds.
 */
package com.quarolor.android.safe.button.round

import android.content.Context
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.STATE_DISABLED_CLICKABLE
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.getColorListFromAttrs

internal class InnerShadowDrawableDelegate {
    /**
     * Holds the first built drawable; later calls return it unchanged, so colors resolved from the
     * first context stick.
     */
    private var drawableInstance: Drawable? = null

    fun getDrawable(context: Context): Drawable =
        drawableInstance ?: run {
            // Create border normal & disabled state drawables
            val normal = createRoundDrawable(context, R.attr.colorDepthBorder)
            val disabled = createRoundDrawable(context, R.attr.colorDepthBorderDisabled)

            val innerShadowGradientDrawableSelector = StateListDrawable()
                .also {
                    // StateListDrawable uses the first matching state set, so the empty set, which
                    // matches everything, must stay last as the fallback.
                    it.addState(STATE_DISABLED_CLICKABLE, disabled)
                    it.addState(intArrayOf(-android.R.attr.state_enabled), disabled)
                    it.addState(intArrayOf(), normal)
                }

            val iconColor =
                context.getColorListFromAttrs(R.attr.colorContentMuted)

            // The muted content color list tints the ripple drawn over the state selector.
            val ripple =
                RippleDrawable(
                    iconColor,
                    innerShadowGradientDrawableSelector,
                    null,
                )

            drawableInstance = ripple

            ripple
        }

    private fun createRoundDrawable(
        context: Context,
        strokeColorAttribute: Int,
    ): LayerDrawable {
        val gradientDrawable =
            createRadialGradientDrawable(
                intArrayOf(
                    context.getColorFromAttributes(
                        R.attr.colorBackgroundDeep,
                    ),
                    context.getColorFromAttributes(
                        R.attr.colorShadow,
                    ),
                ),
                floatArrayOf(STOP_OF_FIRST_COLOR, STOP_OF_SECOND_COLOR),
            )

        val strokeWidth = context.resources.getDimension(R.dimen.safe_btn_round_dark_stroke_width)
        val strokeDrawable =
            ShapeDrawable(OvalShape()).apply {
                paint.color = context.getColorFromAttributes(strokeColorAttribute)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
            }

        val layer =
            LayerDrawable(arrayOf(gradientDrawable, strokeDrawable)).apply {
                // A stroke is drawn centered on the oval path, so half its width would spill past
                // the bounds; for a 3px stroke, 1.5 truncates to 1, plus 1 gives a 2px inset per
                // side.
                val inset = (0.5F * strokeWidth).toInt() + 1
                // Index 1 is the stroke layer, so only the ring is inset and the gradient fills
                // the full bounds.
                setLayerInset(1, inset, inset, inset, inset)
            }

        return layer
    }

    private fun createRadialGradientDrawable(
        colors: IntArray,
        stops: FloatArray,
    ): ShapeDrawable {
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.shape = OvalShape()
        shapeDrawable.shaderFactory =
            object : ShapeDrawable.ShaderFactory() {
                // For width 100 the radius is 65; the first color holds to 42.25px from center,
                // then blends toward the shadow color, and the oval's edge at 50px reaches about
                // 77% of the radius.
                override fun resize(
                    width: Int,
                    height: Int,
                ): Shader =
                    RadialGradient(
                        0.5F * width,
                        0.5F * height,
                        width * GRADIENT_RADIUS_TO_WIDTH_FRACTION,
                        colors,
                        stops,
                        Shader.TileMode.CLAMP,
                    )
            }

        return shapeDrawable
    }
}

private const val GRADIENT_RADIUS_TO_WIDTH_FRACTION = 0.65F

private const val STOP_OF_FIRST_COLOR = 0.65f

private const val STOP_OF_SECOND_COLOR = 1.0f
