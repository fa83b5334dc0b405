/*
 * Passes RecyclerView's offset and draw callbacks to per-child delegates chosen by an
 * ItemDecorationManager. For each visible child, the drawing callbacks compute a row rectangle
 * spanning the list's drawable width and pass it to that child's delegate. If the manager returns
 * no delegate, the child gets no offsets or drawing.
 */
package com.quarolor.android.safe.recycler.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quarolor.android.safe.recycler.decoration.delegate.ItemDecorationDelegate
import com.quarolor.android.safe.recycler.decoration.delegate.ItemDecorationManager

import kotlin.math.roundToInt

public open class ItemDecoration : RecyclerView.ItemDecoration() {

	private val manager = ItemDecorationManager()
	/**
	 * One Rect is reused for every child and every frame, so a delegate must copy it if it needs
	 * the values after its call returns.
	 */
	private val bounds = Rect()

	public fun addDelegate(delegate: ItemDecorationDelegate): ItemDecoration {
		manager.addDelegate(delegate = delegate)
		return this
	}

	/**
	 * Adds a delegate with the given priority
	 * @param delegate - intercepts drawing
	 * @param priority - priority of the delegate
	 */
	public fun addDelegate(delegate: ItemDecorationDelegate, priority: Int) {
		manager.addDelegate(delegate, priority)
	}

	public fun setFallbackDelegate(delegate: ItemDecorationDelegate): ItemDecoration {
		manager.fallbackDelegate = delegate
		return this
	}

	override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
		delegateDrawing(canvas = canvas, recyclerView = recyclerView) { view, bounds ->
			val delegate = manager.getDelegate(view, recyclerView, state)
			delegate?.onDrawOver(canvas, recyclerView, state, view, bounds)
		}
	}

	override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
		delegateDrawing(canvas = canvas, recyclerView = recyclerView) { view, bounds ->
			val delegate = manager.getDelegate(view, recyclerView, state)
			delegate?.onDraw(canvas, recyclerView, state, view, bounds)
		}
	}

	override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
		// The base implementation zeroes outRect, so the delegate starts from empty offsets.
		super.getItemOffsets(outRect, view, recyclerView, state)
		val delegate = manager.getDelegate(view, recyclerView, state)
		delegate?.getItemOffsets(outRect, view, recyclerView, state)
	}

	private fun delegateDrawing(canvas: Canvas, recyclerView: RecyclerView, drawingAction: (View, Rect) -> Unit) {
		// Without a layout manager there are no laid-out children to decorate.
		if (recyclerView.layoutManager == null) {
			return
		}
		canvas.save()
		val left: Int
		val right: Int

		// When clipping to padding, drawing is confined to the padded area, and rows span from the
		// left padding to the right padding. For example, a width of 1080 with 16 padding on each
		// side gives left 16 and right 1064.
		if (recyclerView.clipToPadding) {
			left = recyclerView.paddingLeft
			right = recyclerView.width - recyclerView.paddingRight
			canvas.clipRect(left, recyclerView.paddingTop, right, recyclerView.height - recyclerView.paddingBottom)
		} else {
			left = 0
			right = recyclerView.width
		}

		val childCount = recyclerView.childCount
		for (i in 0..childCount) {
			val child = recyclerView.getChildAt(i) ?: break
			recyclerView.getDecoratedBoundsWithMargins(child, bounds)
			// Adds the child's translationY so decorations follow items during animations. For
			// example, a bottom of 200 with a translation of 12.4 gives 212.
			val bottom = bounds.bottom + child.translationY.roundToInt()
			val top = bounds.top + child.translationY.roundToInt()
			bounds.set(left, top, right, bottom)
			drawingAction(child, bounds)
		}
		// Undoes the clip set above, so later drawing on this canvas is not constrained.
		canvas.restore()
	}
}
