/*
 * Lays out a RecyclerView list like LinearLayoutManager, but caps its measured height at maxCount
 * rows once setMaxCount gives a positive count. Row height comes from the first attached child, so
 * the cap assumes every row is that tall.
 */
package com.quarolor.android.safe.picker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LimitLayoutManager : LinearLayoutManager {
    private var maxCount = -1

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
        val maxHeight = this.maxHeight
        // Height is only ever reduced. With no children, or no positive maxCount (the default is
        // -1), the cap is 0 and the requested height passes through unchanged.
        if (maxHeight >= 1 && maxHeight < heightSize) {
            super.setMeasuredDimension(widthSize, maxHeight)
        } else {
            super.setMeasuredDimension(widthSize, heightSize)
        }
    }

    private val maxHeight: Int
        get() {
            if (childCount == 0 || maxCount <= 0) {
                return 0
            } else {
                val child = getChildAt(0) ?: return 0

                val childHeight = child.height
                val childLayoutParams = child.layoutParams as RecyclerView.LayoutParams
                val childVerticalMargins = childLayoutParams.topMargin + childLayoutParams.bottomMargin

                // Example: child 40 px, margins 4+4, maxCount 5, padding 8+8 gives (40+8)*5+16 =
                // 256 px.
                return (childHeight + childVerticalMargins) * maxCount + paddingBottom + paddingTop
            }
        }
}
