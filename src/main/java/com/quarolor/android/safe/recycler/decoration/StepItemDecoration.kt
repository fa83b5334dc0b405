package com.quarolor.android.safe.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarolor.android.safe.cell.StepCell
import com.quarolor.android.safe.recycler.R
import com.quarolor.safe.core.utils.getColorFromAttributes

import kotlin.math.abs

/**
 * Draws a circle for each StepCell and vertical lines joining adjacent StepCells, over the items.
 */
public class StepItemDecoration(
	context: Context,
) : RecyclerView.ItemDecoration() {

	private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val radius: Float = context.resources.getDimension(R.dimen.safe_recycler_step_circle_radius)
	private val decorationStartOffset: Float = context.resources.getDimension(R.dimen.safe_recycler_step_decoration_start_margin)
	private val decorationTopOffset: Float = context.resources.getDimension(R.dimen.safe_recycler_step_decoration_circle_top_margin)
	/**
	 * Kept across frames so a line can be drawn above the first visible cell after its predecessor
	 * scrolls off screen.
	 */
	private var firstVisibleLineLength: Float = 0f

	override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		super.onDrawOver(canvas, parent, state)

		// Assumes a LinearLayoutManager; any other layout manager makes this cast throw.
		val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager

		val getCircleTopCoordinates = { child: View -> layoutManager.getDecoratedTop(child) + decorationTopOffset }

		for (i in 0 until parent.childCount) {
			val child: View? = parent.getChildAt(i)
			if (child !is StepCell) continue
			val index = parent.getChildLayoutPosition(child)
			val circleX = layoutManager.getDecoratedLeft(child) + child.dividerLeftOffset() - decorationStartOffset
			val circleYTop = getCircleTopCoordinates(child)
			// This is the circle centre; e.g. a top of 40 with radius 8 gives centre 48, and the
			// line below starts at 56, the circle's bottom edge.
			val circleYBottom = circleYTop + radius
			val lineYStart = circleYBottom + radius
			canvas.drawCircle(circleX, circleYBottom, radius, circlePaint) //bottom edge of drawing circle is the crop line of lines drawing

			if (i + 1 < parent.childCount) {
				// if this is not a last view check for draw a line from it's pre top (for the first cell) to it's bottom if it has the same cell type
				if (i == 0 && index > 0 && parent.getItemViewType(index) == parent.getItemViewType(index - 1)) {
					canvas.drawLine(
						circleX,
						(circleYBottom - radius) - abs(firstVisibleLineLength),
						circleX,
						circleYBottom - radius,
						linePaint,
					)
				}
				val nextChild = parent.getChildAt(i + 1)
				if (nextChild !is StepCell) continue

				canvas.drawLine(circleX, lineYStart, circleX, getCircleTopCoordinates(nextChild), linePaint)
				if (i == 1) {
					// Measured from the second visible child to the third and reused for the first
					// child on later frames.
					firstVisibleLineLength = getCircleTopCoordinates(nextChild) - lineYStart
				}
			}

			// Excluding the adapter's last position keeps index + 1 a valid position for
			// getItemViewType.
			val isLastCellVisible = index == layoutManager.findLastVisibleItemPosition() && index != parent.adapter!!.itemCount - 1
			if (isLastCellVisible && parent.getItemViewType(index) == parent.getItemViewType(index + 1)) {
				// if this is the last visible cell to be drawn, but there are more cells which could be drawn of the same type, we need to draw a bottom line to it's end
				canvas.drawLine(circleX, lineYStart, circleX, child.bottom.toFloat(), linePaint)
			}
		}
	}

	/**
	 * Throws if no adapter is attached.
	 */
	private fun RecyclerView.getItemViewType(position: Int): Int =
		this.adapter!!.getItemViewType(position)

	init {
		// Circles and lines share one colour taken from the theme attribute.
		val stepCircleColor = context.getColorFromAttributes(R.attr.colorPrimaryBase)
		circlePaint.apply {
			color = stepCircleColor
			style = Paint.Style.FILL
		}
		linePaint.apply {
			color = stepCircleColor
			style = Paint.Style.FILL
			strokeWidth = context.resources.getDimension(R.dimen.safe_recycler_step_line_width)
		}
	}
}
