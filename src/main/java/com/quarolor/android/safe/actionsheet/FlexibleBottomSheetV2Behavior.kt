/*
 * Bottom-sheet behavior that starts half expanded by default and decides on each measure whether
 * the sheet fits its content or uses a fixed half-expanded ratio of the parent. The sheet view
 * must be a FlexibleBottomSheet, because state changes, slides and measurements are forwarded to
 * its interactor. Max width comes from resources: a tablet bool first, then landscape. Touches
 * over a nested-scrolling descendant that can still scroll up are left to that descendant instead
 * of dragging the sheet. Every state write, including those made internally during measuring, goes
 * through setState, which records lastRequestedState.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children

import com.google.android.material.bottomsheet.BottomSheetBehavior

@Deprecated("")
class FlexibleBottomSheetV2Behavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomSheetBehavior<View>(context, attrs) {

    /**
     * Set from the behavior_initialState XML attribute and overwritten by each open() call that
     * passes a state.
     */
    var initialState: Int = STATE_HALF_EXPANDED
    /**
     * Becomes true on the first slide and never resets. After that, onMeasureChild stops pushing
     * the state to the interactor.
     */
    private var wasScroll = false
    private var lastRequestedState = STATE_HALF_EXPANDED

    private val halfExpandedTopOffset =
        context.resources.getDimensionPixelSize(R.dimen.safe_flexiblebottomsheet_half_expanded_offset)

    init {
        isHideable = true
        val isLandscape =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        context.obtainStyledAttributes(
            attrs,
            R.styleable.FlexibleBottomSheetBehavior_Layout,
            0,
            0
        ).apply {
            initialState =
                getInt(
                    R.styleable.FlexibleBottomSheetBehavior_Layout_behavior_initialState,
                    STATE_HALF_EXPANDED
                )
            // The assignment goes through the overridden setState, so lastRequestedState also
            // takes the XML value.
            state = initialState
            recycle()
        }

        // The tablet resource is checked before orientation, so a tablet in landscape uses the
        // tablet width. Portrait phones get NO_WIDTH.
        maxWidth = when {
            context.resources.getBoolean(R.bool.safe_actionsheet_is_tablet) -> {
                context.resources.getDimensionPixelSize(R.dimen.safe_flexiblebottomsheet_tablet_max_width)
            }
            isLandscape -> {
                context.resources.getDimensionPixelSize(R.dimen.safe_flexiblebottomsheet_smartphone_max_width)
            }
            else -> {
                NO_WIDTH
            }
        }

        addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    bottomSheet.getInteractor().onStateChanged(newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    wasScroll = true
                    bottomSheet.getInteractor().translateFooter(getFooterTranslationY(bottomSheet))
                }
            }
        )
    }

    /**
     * The result is the expanded offset minus the sheet's current top. For example, top 500 and
     * expanded offset 0 give -500.
     */
    internal fun getFooterTranslationY(bottomSheet: View): Float {
        return -bottomSheet.top.toFloat() + getExpandedOffset()
    }

    @JvmOverloads
    fun open(initialState: Int = this.initialState) {
        this.initialState = initialState
        state = initialState
    }

    fun close() {
        state = STATE_HIDDEN
    }

    /**
     * Records each requested state so that onMeasureChild can tell whether half expanded was asked
     * for. Internal assignments made during measuring land here too.
     */
    override fun setState(state: Int) {
        lastRequestedState = state
        super.setState(state)
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        val result = super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )

        val width = View.MeasureSpec.getSize(parentWidthMeasureSpec)
        val height = View.MeasureSpec.getSize(parentHeightMeasureSpec)

        // Landscape uses a fixed 0.65. In portrait the ratio is the share left below the offset.
        // For example, height 2000 and offset 400 give 1600/2000 = 0.8, which makes
        // maxContentHeight 1600.
        val screenRatio =
            if (width
                > height
            ) INITIAL_HEIGHT_RATIO_IN_LANDSCAPE
            else (height - halfExpandedTopOffset) / height.toFloat()

        val maxContentHeight = height * screenRatio

        val interactor = child.getInteractor()
        // Content shorter than maxContentHeight is fitted. For example, 1200 < 1600 fits, while
        // 1800 does not.
        val newIsFitToContents = interactor.getContentMeasuredHeight() < maxContentHeight

        if (newIsFitToContents != isFitToContents) {
            isFitToContents = newIsFitToContents
            // The view is told to fill its parent exactly when the behavior stops fitting its
            // content.
            interactor.isFitToParent = !isFitToContents
            if (lastRequestedState == STATE_HALF_EXPANDED) {
                state = if (isFitToContents) STATE_COLLAPSED else STATE_HALF_EXPANDED
            }

            if (!isFitToContents && lastRequestedState == STATE_HALF_EXPANDED) {
                state = STATE_HALF_EXPANDED
            } else if (isFitToContents && lastRequestedState == STATE_HALF_EXPANDED) {
                state = STATE_COLLAPSED
            }
        }

        // When the sheet does not fit its content, the peek is 40% of the parent height, so a
        // parent of 2000 gives 800. Fitted content uses the automatic peek.
        peekHeight = if (!isFitToContents) {
            (height * MINIMUM_HEIGHT_RATIO).toInt()
        } else {
            PEEK_HEIGHT_AUTO
        }

        // Fitted content sets the half-expanded ratio to its own share of the height, so 1200/2000
        // gives 0.6. Otherwise the ratio is the screen ratio.
        halfExpandedRatio = if (isFitToContents && interactor.getContentMeasuredHeight() > 0) {
            interactor.getContentMeasuredHeight() / height.toFloat()
        } else {
            screenRatio
        }

        if (!wasScroll) {
            interactor.onStateChanged(state)
        }

        // The footer position depends on the sheet's top, which is only final after layout, so it
        // is applied just before the next draw.
        OneShotPreDrawListener.add(
            child,
            object : Runnable {
                override fun run() {
                    interactor.translateFooter(getFooterTranslationY(child))
                }
            }
        )
        return result
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        event: MotionEvent
    ): Boolean {
        // Searches the whole sheet tree on every touch event and returns the first match found
        // depth-first.
        val verticallyScrollableView = findVerticallyScrollingChild(child)
        val isPointInsideScrollableElement = verticallyScrollableView != null && isPointInChildBounds(
            verticallyScrollableView,
            event.rawX.toInt(),
            event.rawY.toInt()
        )

        // Returning false when the touch is over such a descendant lets it scroll back toward its
        // top before the sheet starts dragging.
        return if (isPointInsideScrollableElement) false else super.onInterceptTouchEvent(
            parent,
            child,
            event
        )
    }

    private fun findVerticallyScrollingChild(view: View): View? {
        // canScrollVertically(-1) is true only when the view is not already at its top.
        if (view is NestedScrollingChild && view.canScrollVertically(-1)) {
            return view
        } else if (view is ViewGroup) {
            val childrenIterator = view.children.iterator()
            while (childrenIterator.hasNext()) {
                val child = findVerticallyScrollingChild(childrenIterator.next())
                if (child != null) {
                    return child
                }
            }
        }
        return null
    }

    private fun isPointInChildBounds(view: View, pointX: Int, pointY: Int): Boolean {
        val viewLocation = IntArray(2)
        // Screen coordinates are used so that the rectangle can be compared with the event's rawX
        // and rawY, which are also screen-based.
        view.getLocationOnScreen(viewLocation)
        val childRect =
            Rect(
                viewLocation[0],
                viewLocation[1],
                viewLocation[0] + view.width,
                viewLocation[1] + view.height
            )
        return childRect.contains(pointX, pointY)
    }

    private fun View.getInteractor(): FlexibleBottomSheetInteractionContract {
        // Any sheet view that is not a FlexibleBottomSheet fails here with ClassCastException.
        return (this as FlexibleBottomSheet).interactor
    }

    companion object {

        private const val NO_WIDTH = -1
        private const val MINIMUM_HEIGHT_RATIO = 0.4f
        private const val INITIAL_HEIGHT_RATIO_IN_LANDSCAPE = 0.65f

        fun from(view: View): FlexibleBottomSheetV2Behavior {
            // Throws ClassCastException if the view's behavior is some other BottomSheetBehavior.
            return BottomSheetBehavior.from(view) as FlexibleBottomSheetV2Behavior
        }
    }
}
