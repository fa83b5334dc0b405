/*
 * Lays out children in one horizontal row and, after the normal LinearLayout measure, can
 * re-measure every child to one exact width and one shared height. onMeasure checks whether the
 * children's heights differ. It then asks getAdditionalTileWidth, which passes the usable display
 * width and divider settings to TileWidthDelegate. If extra width or a height mismatch is found,
 * setNewMeasurements re-measures each child. For a positive extra width, remeasureSelf also widens
 * the group.
 */
package com.quarolor.android.safe.tile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

@Suppress("unused")
public class TileGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Base child width in pixels; each child is measured at this plus the extra width.
     */
    private val defaultTileWidth: Int = resources.getDimensionPixelSize(R.dimen.square_tile_width)
    /**
     * When the display is wider than this, no extra width is added.
     */
    private val maxWidth = resources.getDimensionPixelSize(R.dimen.safe_container_max_width)

    init {
        orientation = HORIZONTAL
        clipChildren = false
    }

    @Suppress("NestedBlockDepth")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Must run first: the height check and the width logic read the measured sizes it
        // produces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var measureSpec = heightMeasureSpec

        val isChildrenHeightDifferent = children.distinctBy { it.measuredHeight }.toSet().size > 1
        if (isChildrenHeightDifferent) {
            children.firstOrNull()?.let {
                val topMargin = (it.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
                val bottomMargin = (it.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
                // The shared height is the group's measured height minus its vertical padding and
                // the first child's vertical margins.
                measureSpec = MeasureSpec.makeMeasureSpec(
                    measuredHeight - (paddingTop + topMargin + bottomMargin + paddingBottom),
                    MeasureSpec.EXACTLY,
                )
            }
        }

        val additionalTileWidth = getAdditionalTileWidth()
        // Leaves the measurements from super in place.
        if (additionalTileWidth <= 0 && !isChildrenHeightDifferent) return

        setNewMeasurements(additionalTileWidth, measureSpec)
    }

    private fun getAdditionalTileWidth(): Int {
        val displayWidth = resources.displayMetrics.widthPixels
        // A display wider than the group itself also gets no extra width.
        if (displayWidth > maxWidth || displayWidth > measuredWidth) {
            return 0
        }

        val leftMargin = (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        // Padding is subtracted only while clipToPadding is on.
        val leftPadding = if (clipToPadding) paddingLeft else 0
        val parentWidth = displayWidth - leftMargin - leftPadding

        val dividerWidth = if (showDividers != SHOW_DIVIDER_NONE && dividerDrawable != null) {
            dividerDrawable.intrinsicWidth
        } else {
            0
        }

        val dividerBeginning = (showDividers and SHOW_DIVIDER_BEGINNING) != 0
        val dividerMiddle = (showDividers and SHOW_DIVIDER_MIDDLE) != 0

        return TileWidthDelegate.getAdditionalTileWidth(
            parentWidth,
            dividerWidth,
            defaultTileWidth,
            dividerBeginning,
            dividerMiddle,
        )
    }

    private fun setNewMeasurements(additionalTileWidth: Int, heightMeasureSpec: Int) {
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(
            defaultTileWidth + additionalTileWidth,
            MeasureSpec.EXACTLY,
        )

        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec)
        }

        if (additionalTileWidth > 0) remeasureSelf(additionalTileWidth)
    }

    private fun remeasureSelf(additionalTileWidth: Int) {
        // For example, a measured width of 300 with extra 6 and three children becomes 318.
        val measureW = measuredWidth + additionalTileWidth * childCount
        val measureH = measuredHeight

        setMeasuredDimension(measureW, measureH)
    }
}
