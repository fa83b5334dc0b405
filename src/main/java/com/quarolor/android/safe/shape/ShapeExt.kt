/*
 * Converts the library's shape types into Material ShapeAppearanceModel objects and resolves
 * themed corner sizes. ShapeAppearance maps case by case: RoundCorner copies its four radii, Round
 * uses the PILL relative size, and Rectangle uses the builder defaults. ImageShapeAppearance
 * follows two routes, either straight to a model or to a ShapeAppearance that the path and outline
 * code can then use. Both routes resolve Rounded corners through the same theme lookup.
 */
package com.quarolor.android.safe.shape

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * @see [ShapeAppearance]
 */
internal fun ShapeAppearance.RoundCorner.toMaterialShapeAppearance(): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setTopLeftCorner(0, topLeftCorner)
        .setTopRightCorner(0, topRightCorner)
        .setBottomRightCorner(0, bottomRightCorner)
        .setBottomLeftCorner(0, bottomLeftCorner)
        .build()
}

/**
 * @see [ShapeAppearance]
 */
internal fun ShapeAppearance.Round.toMaterialShapeAppearance(): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setAllCornerSizes(ShapeAppearanceModel.PILL)
        .build()
}

/**
 * @see [ShapeAppearance]
 */
internal fun ShapeAppearance.Rectangle.toMaterialShapeAppearance(): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder().build()
}

/**
 * @see [ShapeAppearance]
 */
internal fun ShapeAppearance.toShapeAppearanceModel(): ShapeAppearanceModel {
    return when (this) {
        is ShapeAppearance.Round -> this.toMaterialShapeAppearance()
        is ShapeAppearance.RoundCorner -> this.toMaterialShapeAppearance()
        is ShapeAppearance.Rectangle -> this.toMaterialShapeAppearance()
    }
}

/**
 * Resolves a dimension theme attribute to its value in pixels.
 */
internal fun Context.getDimensionFromAttributes(@AttrRes resId: Int): Float {
    val typedValue = TypedValue()
    // The true flag follows references, so an attribute that points at a dimen resource yields
    // that dimen. getDimension then scales it to pixels using the display metrics.
    theme.resolveAttribute(resId, typedValue, true)
    return typedValue.getDimension(resources.displayMetrics)
}

/**
 * @see [ImageShapeAppearance]
 */
internal fun ImageShapeAppearance.Rectangle.toShapeAppearanceModel(): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder().build()
}

/**
 * @see [ImageShapeAppearance]
 */
internal fun ImageShapeAppearance.Rounded.toShapeAppearanceModel(context: Context): ShapeAppearanceModel {
    val corner = cornerToDp(context)
    return ShapeAppearanceModel.builder()
        .setAllCorners(CornerFamily.ROUNDED, corner)
        .build()
}

/**
 * Picks the theme attribute by corner: SMALL uses safeSmallCorner, while MEDIUM and any other int,
 * such as 5, fall back to safeMediumCorner. The result is in pixels.
 */
private fun ImageShapeAppearance.Rounded.cornerToDp(context: Context): Float {
    return when (corner) {
        ImageShapeAppearance.Rounded.SMALL -> context.getDimensionFromAttributes(R.attr.safeSmallCorner)
        else -> context.getDimensionFromAttributes(R.attr.safeMediumCorner)
    }
}

/**
 * @see [ImageShapeAppearance]
 */
internal fun ImageShapeAppearance.Round.toShapeAppearanceModel(): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setAllCornerSizes(ShapeAppearanceModel.PILL)
        .build()
}

/**
 * @see [ImageShapeAppearance]
 */
internal fun ImageShapeAppearance.toShapeAppearanceModel(context: Context): ShapeAppearanceModel {
    return when (this) {
        is ImageShapeAppearance.Rectangle -> this.toShapeAppearanceModel()
        is ImageShapeAppearance.Rounded -> this.toShapeAppearanceModel(context)
        is ImageShapeAppearance.Round -> this.toShapeAppearanceModel()
    }
}

private fun ImageShapeAppearance.Rounded.toShapeAppearance(context: Context): ShapeAppearance.RoundCorner {
    val dp = cornerToDp(context)
    // All four corners share one size, so a resolved 8 px gives a RoundCorner with 8 on every
    // corner and allCornersEqual true.
    return ShapeAppearance.RoundCorner(arrayOf(dp, dp, dp, dp))
}

internal fun ImageShapeAppearance.toShapeAppearance(context: Context): ShapeAppearance {
    return when {
        // Round is a single object, so equality matches it. Anything that is neither Round nor
        // Rounded, which here means Rectangle, maps to the rectangle shape.
        this == ImageShapeAppearance.Round -> {
            ShapeAppearance.Round
        }
        this is ImageShapeAppearance.Rounded -> {
            toShapeAppearance(context)
        }
        else -> {
            ShapeAppearance.Rectangle
        }
    }
}
