package com.quarolor.android.safex.base.container

/**
 * Hold the min, max and requested heights for the [SafeScaffold] button module.
 *
 * @param minHeightPx The min height of the [SafeScaffold] button module.
 * @param maxHeightPx The max height of the [SafeScaffold] button module.
 * @param requestedHeightPx The requested height of the [SafeScaffold] button module - the app screen content should
 * respect this height.
 */
data class ButtonModuleHeights(
    val minHeightPx: Int = 0,
    val maxHeightPx: Int = 0,
    val requestedHeightPx: Int = 0
) {
    /**
     * The height range of the [SafeScaffold].
     */
    val heightRange = (maxHeightPx - minHeightPx).coerceAtLeast(0)

    /**
     * The current height offset from min, for example if the height is 120 and the min 80, then the offset will be 40.
     */
    val currentHeightOffset get() = (requestedHeightPx - minHeightPx).coerceAtLeast(0)
}
