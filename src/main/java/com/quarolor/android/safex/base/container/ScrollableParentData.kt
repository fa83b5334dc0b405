package com.quarolor.android.safex.base.container

/**
 * Data class holding information from the scrollable content of a [SafeScaffold].
 *
 * @param canScrollUp True if the content is scrollable up, otherwise false.
 * @param canScrollDown True if the content is scrollable down, otherwise false.
 * @param isScrollInProgress True if the scroll is in progress, otherwise false.
 */
internal data class ScrollableParentData(
    val canScrollUp: Boolean = false,
    val canScrollDown: Boolean = false,
    val isScrollInProgress: Boolean = false
) {
    /**
     * Indicates whether the scrollable content is scrollable, meaning it can be scrolled up or down.
     *
     * @return True if the scrollable content is scrollable, false otherwise.
     */
    val isScrollable get() = canScrollUp || canScrollDown
}
