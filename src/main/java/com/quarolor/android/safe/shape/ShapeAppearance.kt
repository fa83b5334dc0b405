/*
 * Defines three shape kinds, and each one rebuilds a caller-owned Path to fill a given RectF.
 * Every getPath rewinds the path first, so earlier contents are dropped and repeated calls for new
 * bounds do not stack up. Round draws the largest centered circle that fits. RoundCorner stores
 * radii per corner and exposes them for conversion to Material shape models.
 */
package com.quarolor.android.safe.shape

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.min

sealed class ShapeAppearance : PathProvider {

    object Rectangle : ShapeAppearance() {
        override fun getPath(path: Path, rectF: RectF) {
            path.rewind()
            path.addRect(rectF, Path.Direction.CW)
        }
    }

    object Round : ShapeAppearance() {
        override fun getPath(path: Path, rectF: RectF) {
            path.rewind()
            path.addCircle(
                rectF.centerX(),
                rectF.centerY(),
                min(rectF.width(), rectF.height()) / 2,
                Path.Direction.CW
            )
        }
    }

    class RoundCorner(radius: Array<Float>) : ShapeAppearance() {
        /**
         * Each corner gets the same x and y radius, in top-left, top-right, bottom-right,
         * bottom-left order. Missing entries become 0f, so arrayOf(8f) gives a top-left radius of
         * 8 and the other three 0.
         */
        private val radii: FloatArray = floatArrayOf(
            radius.getOrDefault(0), radius.getOrDefault(0),
            radius.getOrDefault(1), radius.getOrDefault(1),
            radius.getOrDefault(2), radius.getOrDefault(2),
            radius.getOrDefault(3), radius.getOrDefault(3)
        )

        override fun getPath(path: Path, rectF: RectF) {
            path.rewind()
            path.addRoundRect(rectF, radii, Path.Direction.CW)
        }

        val topLeftCorner: Float
            get() = radii[0]
        val topRightCorner: Float
            get() = radii[2]
        val bottomRightCorner: Float
            get() = radii[4]
        val bottomLeftCorner: Float
            get() = radii[6]

        val allCornersEqual: Boolean
            get() = radii.all { it == radii[0] }

        private fun Array<Float>.getOrDefault(index: Int): Float = getOrNull(index) ?: 0f
    }
}
