/*
 * Builds placeholder drawables that show the no_image icon, tinted with the theme's
 * colorPrimaryBackup, centred over a background layer. Each public method creates a
 * NotTintableLayerDrawable whose layer 0 is the background and layer 1 is the icon. The first two
 * use a flat colorPrimaryMuted fill, and the other three use a drawable resource as the
 * background. Every call builds new layer and icon instances, so results are not shared between
 * callers.
 */
package com.quarolor.android.safe.resources

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources

object SafeErrorDrawables {

    fun icon48(context: Context): Drawable {
        // Tinting the result does not recolor the layers, because NotTintableLayerDrawable ignores
        // setTintList.
        val layeredDrawable = NotTintableLayerDrawable(
            arrayOf(
                ColorDrawable(context.colorFromAttr(R.attr.colorPrimaryMuted)),
                noImageIcon(context)
            )
        )
        val sizePx = context.resources.getDimensionPixelSize(R.dimen.safe_icon_size_large)
        // Layer indices follow the array order above: 0 is the color fill and 1 is the icon.
        layeredDrawable.setLayerSize(0, 9999, 9999)
        layeredDrawable.setLayerSize(1, sizePx, sizePx)
        layeredDrawable.setLayerGravity(1, Gravity.CENTER)
        return layeredDrawable
    }

    fun icon24(context: Context): Drawable {
        val layeredDrawable = NotTintableLayerDrawable(
            arrayOf(
                ColorDrawable(context.colorFromAttr(R.attr.colorPrimaryMuted)),
                noImageIcon(context)
            )
        )
        val sizePx = context.resources.getDimensionPixelSize(R.dimen.safe_icon_size)
        layeredDrawable.setLayerSize(0, 9999, 9999)
        layeredDrawable.setLayerSize(1, sizePx, sizePx)
        layeredDrawable.setLayerGravity(1, Gravity.CENTER)
        return layeredDrawable
    }

    /**
     * The background resource is given no explicit layer size here, so it keeps its own size,
     * unlike the color fill in the methods above.
     */
    fun bg56icon24(context: Context): Drawable {
        val layeredDrawable = NotTintableLayerDrawable(
            arrayOf(
                AppCompatResources.getDrawable(context, R.drawable.safe_resources_blue_56),
                noImageIcon(context)
            )
        )
        val sizePx = context.resources.getDimensionPixelSize(R.dimen.safe_icon_size)
        // Only the icon layer is resized and centred, using the same safe_icon_size dimension as
        // icon24.
        layeredDrawable.setLayerSize(1, sizePx, sizePx)
        layeredDrawable.setLayerGravity(1, Gravity.CENTER)
        return layeredDrawable
    }

    fun bg72icon24(context: Context): Drawable {
        val layeredDrawable = NotTintableLayerDrawable(
            arrayOf(
                AppCompatResources.getDrawable(context, R.drawable.safe_resources_blue_72),
                noImageIcon(context)
            )
        )
        val sizePx = context.resources.getDimensionPixelSize(R.dimen.safe_icon_size)
        layeredDrawable.setLayerSize(1, sizePx, sizePx)
        layeredDrawable.setLayerGravity(1, Gravity.CENTER)
        return layeredDrawable
    }

    fun circleBg80icon24(context: Context): Drawable {
        val layeredDrawable = NotTintableLayerDrawable(
            arrayOf(
                AppCompatResources.getDrawable(context, R.drawable.safe_resources_blue_circle_80),
                noImageIcon(context)
            )
        )
        val sizePx = context.resources.getDimensionPixelSize(R.dimen.safe_icon_size)
        layeredDrawable.setLayerSize(1, sizePx, sizePx)
        layeredDrawable.setLayerGravity(1, Gravity.CENTER)
        return layeredDrawable
    }

    /**
     * mutate() gives this copy its own state, so the tint applied here does not carry over to
     * other uses of the same resource; a missing resource yields null.
     */
    private fun noImageIcon(context: Context): Drawable? {
        return AppCompatResources.getDrawable(context, R.drawable.no_image)?.mutate()?.apply {
            setTint(context.colorFromAttr(R.attr.colorPrimaryBackup))
        }
    }

    private fun Context.colorFromAttr(@AttrRes attrId: Int): Int {
        val typedValue = TypedValue()
        // The boolean result is not checked; if the theme lacks the attribute, typedValue.data
        // keeps its initial value 0.
        theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.data
    }
}
