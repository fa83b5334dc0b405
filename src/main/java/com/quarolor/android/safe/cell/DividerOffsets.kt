package com.quarolor.android.safe.cell

/**
 * Cells that are meant to draw a divider with non-0 offsets should provide them.
 */
interface DividerOffsets {
    /**
     * @return left offset (in pixels) for the divider
     */
    fun dividerLeftOffset(): Int

    /**
     * @return right offset (in pixels) for the divider
     */
    fun dividerRightOffset(): Int
}
