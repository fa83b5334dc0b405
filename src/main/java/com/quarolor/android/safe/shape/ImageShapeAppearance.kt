package com.quarolor.android.safe.shape

/**
 * Describes the shape types supported by ImageView.
 */
sealed class ImageShapeAppearance {

    /**
     * Rectangle ImageView shape.
     */
    object Rectangle : ImageShapeAppearance()

    /**
     * Circular ImageView shape.
     */
    object Round : ImageShapeAppearance()

    /**
     * Rounded ImageView shape.
     *
     * @property corner the value of the scalar rounding.
     */
    data class Rounded(val corner: Int = MEDIUM) : ImageShapeAppearance() {
        companion object {
            /**
             * Only SMALL selects the small corner dimension; MEDIUM and any other value resolve to
             * the medium one.
             */
            const val SMALL = 1
            const val MEDIUM = 2
        }
    }
}
