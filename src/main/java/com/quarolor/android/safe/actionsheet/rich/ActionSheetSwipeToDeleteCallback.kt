/*
 * Adds left-swipe-to-delete to a RecyclerView shown in an action sheet. While a row is dragged,
 * onChildDraw paints a coloured strip and a tinted icon behind it. When a swipe completes,
 * onSwiped checks whether the sheet sits in a Material bottom-sheet container; if so, it may first
 * slide that container down by up to one row height and call doOnSwipe when the animation ends,
 * otherwise it calls doOnSwipe at once. A single animator field is shared, and any running
 * animation is cancelled before a new one starts. actionSheetView is invoked while fields
 * initialise, so it must already return an attached view when this callback is constructed.
 */
package com.quarolor.android.safe.actionsheet.rich

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.actionsheet.R
import com.quarolor.safe.core.utils.getColorFromAttributes

private const val ANIMATION_DURATION_MS = 150L

open class ActionSheetSwipeToDeleteCallback(
    private val actionSheetView: () -> View,
    private val doOnSwipe: (RecyclerView.ViewHolder) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * mutate() gives this callback its own drawable state, so the tint does not leak to other
     * users of the same resource; the !! throws during construction if the drawable cannot be
     * loaded.
     */
    private val deleteIcon =
        ContextCompat.getDrawable(actionSheetView().context, R.drawable.view_off)?.mutate()
            ?.also {
                it.setTint(
                    actionSheetView().context.getColorFromAttributes(R.attr.colorButtonContentBase)
                )
            }!!

    private val intrinsicWidth = deleteIcon.intrinsicWidth
    private val intrinsicHeight = deleteIcon.intrinsicHeight
    private val background = ColorDrawable(
        actionSheetView().context.getColorFromAttributes(R.attr.colorPrimaryBase)
    )
    private val deleteIconMargin =
        actionSheetView().context.resources.getDimensionPixelSize(R.dimen.safe_actionsheet_swipe_icon_margin)
    /**
     * CLEAR mode erases pixels instead of painting them; it is used only on the at-rest path of
     * onChildDraw.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    /**
     * Holds the most recent bottom-sheet animation so a later swipe can cancel it before starting
     * another.
     */
    private var animator: ObjectAnimator? = null

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false means drag-to-reorder never moves a row; only swiping is handled.
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Position 0 gets no movement flags, so the first row can never be swiped; every other row
        // gets the LEFT swipe flag passed to SimpleCallback.
        return if (viewHolder.adapterPosition == 0) {
            0
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The container counts only if the sheet's parent is a FrameLayout with the Material
        // design_bottom_sheet id; any other parent goes straight to doOnSwipe.
        val bottomSheet =
            (actionSheetView().parent as? FrameLayout)?.takeIf { it.id == com.google.android.material.R.id.design_bottom_sheet }

        if (bottomSheet == null) {
            doOnSwipe(viewHolder)
            return
        }
        // The swiped row's height is how far the sheet may slide down. stickOut is how much the
        // sheet's bottom already overhangs its parent. For example, with a 100px row and a 1000px
        // parent, bottom 1050 gives stickOut 50, so top moves by 50; bottom 1150 gives 150, so
        // doOnSwipe runs with no animation; bottom 1000 is not out, so top moves by the full 100.
        viewHolder.itemView.let { view ->
            val swipeFactor = view.height
            val bottomCoord = bottomSheet.bottom
            val bottomSheetParentHeight = (bottomSheet.parent as View).height
            val isOutOfBarBottomSheet = bottomCoord > bottomSheetParentHeight
            val stickOutHeight = bottomCoord - bottomSheetParentHeight
            if (isOutOfBarBottomSheet && stickOutHeight < swipeFactor) {
                animateBottomSheet(
                    bottomSheet, viewHolder, bottomSheet.top + (swipeFactor - stickOutHeight)
                )
            } else if (isOutOfBarBottomSheet) {
                doOnSwipe(viewHolder)
            } else {
                animateBottomSheet(bottomSheet, viewHolder, bottomSheet.top + swipeFactor)
            }
        }
    }

    private fun animateBottomSheet(
        bottomSheet: FrameLayout,
        viewHolder: RecyclerView.ViewHolder,
        newTop: Int
    ) {
        // ObjectAnimator drives the property named "top" through View.setTop, moving the
        // container's top edge from its current value to newTop.
        val topHolder =
            PropertyValuesHolder.ofInt("top", bottomSheet.top, newTop)
        // Cancelling a running animator also delivers onAnimationEnd, so the earlier row's
        // doOnSwipe still runs before the new animation starts.
        animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        animator = ObjectAnimator.ofPropertyValuesHolder(bottomSheet, topHolder).apply {
            duration = ANIMATION_DURATION_MS
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit

                // The row is handed to doOnSwipe only once the slide finishes.
                override fun onAnimationEnd(animation: Animator) {
                    doOnSwipe(viewHolder)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) = Unit
            })
        }
        animator?.start()
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val view = viewHolder.itemView
        // When the row is at rest and not being dragged, no strip or icon is drawn; the rect at
        // the row's right edge is drawn with the clearing paint, then default drawing runs.
        if (dX == 0f && !isCurrentlyActive) {
            c.drawRect(
                view.right + dX, view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat(),
                clearPaint
            )
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            return
        }
        // For a left swipe dX is negative, so the strip grows leftward from the row's right edge;
        // with right 1080 and dX -300 it spans 780 to 1080.
        background.setBounds(
            view.right + dX.toInt(),
            view.top,
            view.right,
            view.bottom
        )
        background.draw(c)

        // The icon is centred vertically: a row with top 200 and height 120 and an icon 48 high
        // gives iconTop 200 + (120 - 48) / 2 = 236.
        val iconTop = view.top + (view.height - intrinsicHeight) / 2
        // Horizontally the icon stays a fixed margin from the row's right edge at its intrinsic
        // size, whatever the swipe distance.
        val iconLeft = view.right - deleteIconMargin - intrinsicWidth
        val iconRight = view.right - deleteIconMargin
        val iconBottom = iconTop + intrinsicHeight
        deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        deleteIcon.draw(c)
        // super is called last so the translated row is drawn over the strip and icon.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
