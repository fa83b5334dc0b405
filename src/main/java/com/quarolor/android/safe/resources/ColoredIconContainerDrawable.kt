package com.quarolor.android.safe.resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.tint

/**
 * Encloses the given [icon] to a filled [Drawable] with the given [backgroundColorAttr] and
 * tinted [icon] with the given [iconColorAttr].
 *
 * @param context base context.
 * @param backgroundColorAttr resource id of an attribute to use as a color of the container for
 * the [icon].
 * @param iconColorAttr resource id of an attribute to use as [icon]'s tint color.
 * @sample createCircle
 * @sample createSquare
 */
object ColoredIconContainerDrawable {

    /**
     * Returns a [Drawable] for the given [context] with the given [icon] enclosed to a circle
     * filled with [backgroundColorAttr] and [icon] with tint [iconColorAttr].
     */
    fun createCircle(
        context: Context,
        icon: Drawable,
        backgroundColorAttr: Int,
        iconColorAttr: Int = R.attr.colorContentInvertedBase
    ): Drawable = create(
        context = context,
        icon = icon,
        backgroundColorAttr = backgroundColorAttr,
        iconColorAttr = iconColorAttr,
        shape = OvalShape(),
        secondLayerFraction = 3f / 4f
    )

    /**
     * Returns a [Drawable] for the given [context] with the given [icon] enclosed to a square
     * filled with [backgroundColorAttr] and [icon] with tint [iconColorAttr].
     */
    fun createSquare(
        context: Context,
        icon: Drawable,
        backgroundColorAttr: Int,
        iconColorAttr: Int = R.attr.colorContentInvertedBase
    ): Drawable = create(
        context = context,
        icon = icon,
        backgroundColorAttr = backgroundColorAttr,
        iconColorAttr = iconColorAttr,
        shape = RectShape(),
        secondLayerFraction = 2f / 3f
    )

    /**
     * Circle and square differ only in the shape and in the icon fraction: 3/4 of the size for a
     * circle, 2/3 for a square. For a 48px container that is 36px or 32px.
     */
    private fun create(
        context: Context,
        icon: Drawable,
        backgroundColorAttr: Int,
        iconColorAttr: Int = R.attr.colorContentInvertedBase,
        shape: Shape,
        secondLayerFraction: Float
    ): Drawable {
        // Colors are resolved from the context's theme once, here. The drawable keeps those values
        // and does not follow later theme changes.
        val firstLayer = ShapeDrawable(shape).apply {
            paint.color = context.getColorFromAttributes(backgroundColorAttr)
        }
        val secondLayer = icon.tint(context.getColorFromAttributes(iconColorAttr))

        // The icon is scaled to secondLayerFraction of the bounds and centred over the filled
        // shape.
        val layeredDrawable = TwoLayersDrawable(
            firstDrawable = firstLayer,
            secondDrawable = secondLayer,
            secondLayerFraction = secondLayerFraction
        )
        // Both the circle and the square are clipped to a rounded rectangle. The density lets its
        // dp radii match the screen.
        val cornerRadius =
            RoundedCornerDrawable(drawable = layeredDrawable, context.resources.displayMetrics.density)
        return cornerRadius
    }
}
