/*
 * RecyclerView decoration that draws a themed divider drawable over a list laid out by a
 * LinearLayoutManager. It also reserves top space above section cells. onDrawOver walks the
 * visible positions and draws up to three lines per cell: a top line for position 0, a line below
 * a section cell's gap, and a bottom divider inset by the holder's offsets. getMargin looks at the
 * current and next holders to decide whether those insets apply. Every visible holder must
 * implement ItemCellDecorate or drawing throws. A null drawable turns off both drawing and the
 * offsets.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarolor.safe.core.utils.getDrawableFromAttributes

import kotlin.math.roundToInt

class DividerDecoration(
        context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * One Rect is reused for each child's decorated bounds on every draw pass.
     */
    private val bounds = Rect()

    /**
     * Setting this to null disables both onDrawOver and the section offsets in getItemOffsets.
     */
    var drawable: Drawable? = null

    init {
        drawable = context.getDrawableFromAttributes(R.attr.safeDivider)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawableNonNull = drawable ?: return

        // Visible positions come from LinearLayoutManager, so with no layout manager, or a
        // different kind, nothing is drawn.
        if (parent.layoutManager == null) {
            return
        }
        if (parent.layoutManager !is LinearLayoutManager) {
            return
        }

        // Paired with restore at the end so the padding clip does not leak into later drawing.
        canvas.save()

        val left: Int
        val right: Int
        val bottom: Int
        val top: Int

        // With clipToPadding the lines span the padded width and are clipped to the padded area.
        // Otherwise they span the full width with no clip.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(left, top, right, bottom)
        } else {
            left = 0
            right = parent.width
        }

        val linearLayoutManager = parent.layoutManager as LinearLayoutManager
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        val last = linearLayoutManager.findLastVisibleItemPosition()
        for (i in first..last) {
            // A visible position with no laid-out view ends the loop instead of skipping ahead.
            val child = linearLayoutManager.findViewByPosition(i)
                ?: break

            // Do not draw divider for hidden cells
            if (child.alpha == 0f) {
                continue
            }

            val viewHolder = parent.getChildViewHolder(child)
            // Any visible holder that does not implement ItemCellDecorate makes drawing throw.
            if (viewHolder !is ItemCellDecorate) {
                throw IllegalStateException("Child view holder should implement ItemCellDecorate ")
            }
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // [bounds.top, bounds.bottom] are cell bounds
            // translationY adds RecyclerView animations offset
            val childBottom = bounds.bottom + child.translationY.roundToInt()
            // The divider fills the last intrinsicHeight pixels of the cell. For example, a bottom
            // of 200 and a height of 2 draw rows 198 to 200.
            val childTop = childBottom - drawableNonNull.intrinsicHeight
            val childLeftMargin = getChildLeftMargin(i, parent, viewHolder)
            val childRightMargin = getChildRightMargin(i, parent, viewHolder)

            // Position 0 also gets a full-width line on its top edge, besides its normal bottom
            // divider.
            if (i == 0) {
                // Top divider for the first item
                drawableNonNull.setBounds(left, bounds.top + child.translationY.roundToInt(), right, bounds.top + child.translationY.roundToInt() + drawableNonNull.intrinsicHeight)
                drawableNonNull.draw(canvas)

            } else if (viewHolder is SectionCellDecorate) {
                // The decorated bounds include the gap from getItemOffsets, so adding the offset
                // puts the line at the cell's own top edge. Example: bounds.top 300 and offset 24
                // draw it from 324. With an offset of 0 there is no gap and no line.
                val offset = viewHolder.sectionOffset
                if (offset != 0) {
                    drawableNonNull.setBounds(left, bounds.top + child.translationY.roundToInt() + offset, right, bounds.top + child.translationY.roundToInt() + drawableNonNull.intrinsicHeight + offset)
                    drawableNonNull.draw(canvas)
                }
            }

            // Draw background under the dividers
            val background = child.background
            // For inset dividers after position 0, the cell background is briefly stretched to
            // full width over the divider rows. The strips beside the inset line then show the
            // cell's color, and the background's bounds are restored afterwards.
            if ((childLeftMargin != 0 || childRightMargin != 0) && i != 0 && background != null) {
                val oldLeft = background.bounds.left
                val oldTop = background.bounds.top
                val oldRight = background.bounds.right
                val oldBottom = background.bounds.bottom
                background.setBounds(left, childTop, right, childBottom)
                background.draw(canvas)
                background.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            }

            // Draw divider
            if (viewHolder !is NoDividersDecorate) {
                // Example: left 0, right 1080 and margins 72 and 16 draw the divider from 72 to
                // 1064.
                drawableNonNull.setBounds(left + childLeftMargin, childTop, right - childRightMargin, childBottom)
                drawableNonNull.draw(canvas)
            }
        }

        canvas.restore()
    }

    // Callback for dividers left inset
    private fun getChildLeftMargin(adapterPosition: Int, parent: RecyclerView, viewHolder: ItemCellDecorate): Int {
        return getMargin(adapterPosition, parent) {
            viewHolder.getLeftOffset()
        }
    }

    // Callback for dividers right inset
    private fun getChildRightMargin(adapterPosition: Int, parent: RecyclerView, viewHolder: ItemCellDecorate): Int {
        return getMargin(adapterPosition, parent) {
            viewHolder.getRightOffset()
        }
    }

    /**
     * Returns 0, meaning a full-width divider, for the last item, before any section cell, when
     * the current cell is a section header, or before a NoDividersDecorate holder. Otherwise it
     * returns the holder's offset. With no adapter itemCount is 0, so the last-item check never
     * matches. If the next position is not laid out, its holder is null, no type check matches,
     * and the offset is used.
     */
    private fun getMargin(adapterPosition: Int, parent: RecyclerView, offset: () -> Int): Int {
        // do not draw left and right offset for the last item
        val itemCount = parent.adapter?.itemCount ?: 0
        if (adapterPosition == itemCount - 1) {
            return 0
        }

        // get next and current view holders
        // to define their interaction with each other
        val nextViewHolder = parent.findViewHolderForAdapterPosition(adapterPosition + 1)
        val currentViewHolder = parent.findViewHolderForAdapterPosition(adapterPosition)

        // do not draw left and right offsets before a section cell that is not a header
        if (nextViewHolder is SectionCellDecorate && !nextViewHolder.isHeader) {
            return 0
        }

        // do not draw left and right offsets next to a section header
        if ((nextViewHolder is SectionCellDecorate && nextViewHolder.isHeader) || currentViewHolder is SectionCellDecorate && currentViewHolder.isHeader) {
            return 0
        }

        if (nextViewHolder is NoDividersDecorate) {
            return 0
        }

        return offset()
    }

    /**
     * Only space is reserved here, since all drawing happens in onDrawOver. Section cells get
     * sectionOffset pixels above them, and onDrawOver places the section line at the bottom of
     * that gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (drawable == null) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val top = if (parent.getChildViewHolder(view) is SectionCellDecorate) {
            (parent.getChildViewHolder(view) as SectionCellDecorate).sectionOffset
        } else {
            0
        }
        outRect.set(0, top, 0, 0)
    }
}
