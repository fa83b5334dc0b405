/*
 * Configures a hideable Material bottom sheet that does not fit its contents. It opens half
 * expanded in portrait and expanded in landscape, and its width is capped on tablets and landscape
 * phones. A state callback and onMeasureChild keep a FlexibleBottomSheet child's contentHeight
 * matched to the visible area, and shift its footer against the sheet's movement while it drags or
 * settles. Peek height and half-expanded ratio are recomputed on each measure from the parent
 * size. open and close only set state, and from casts the view's behavior to this class.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

@Deprecated("Use FlexibleBottomSheetV2Behavior instead", ReplaceWith("FlexibleBottomSheetV2Behavior"))
@Suppress("DEPRECATION_ERROR")
class FlexibleBottomSheetBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomSheetBehavior<View>(context, attrs) {
    /**
     * Stays false until the first state change. Until then onMeasureChild syncs contentHeight on
     * measure; afterwards only the callback does.
     */
    private var isFirstScroll = false

    @BottomSheetBehavior.State
    var initialState: Int = STATE_HALF_EXPANDED

    init {
        isHideable = true
        isFitToContents = false

        expandedOffset = context.resources.getDimensionPixelOffset(R.dimen.safe_flexiblebottomsheet_expanded_offset)

        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        val array = context.obtainStyledAttributes(attrs, R.styleable.FlexibleBottomSheetBehavior_Layout, 0, 0)

        // Landscape ignores the behavior_initialState attribute. In portrait it defaults to half
        // expanded.
        initialState = when {
            isLandscape -> STATE_EXPANDED
            else -> array.getInt(R.styleable.FlexibleBottomSheetBehavior_Layout_behavior_initialState, STATE_HALF_EXPANDED)
        }

        state = initialState
        array.recycle()

        // The tablet check comes first, so a tablet in landscape gets the tablet width. Phones in
        // portrait get -1.
        maxWidth = when {
            context.resources.getBoolean(R.bool.safe_actionsheet_is_tablet) -> {
                context.resources.getDimensionPixelSize(R.dimen.safe_flexiblebottomsheet_tablet_max_width)
            }
            isLandscape -> {
                context.resources.getDimensionPixelSize(R.dimen.safe_flexiblebottomsheet_smartphone_max_width)
            }
            else -> NO_WIDTH
        }

        addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                isFirstScroll = true
                when(newState) {
                    // While moving, content is sized for the expanded position, the sheet's height
                    // minus expandedOffset, so it is never shorter than what can become visible.
                    STATE_DRAGGING, STATE_SETTLING -> {
                        (bottomSheet as? FlexibleBottomSheet)?.let { sheet ->
                            if (sheet.contentHeight != sheet.height - expandedOffset) {
                                sheet.contentHeight = sheet.height - expandedOffset
                            }

                            val currentOffsetTop = sheet.top.toFloat()
                            // Moving the footer up by the sheet's distance below expandedOffset
                            // keeps it at one on-screen place; for example, top 800 and offset 100
                            // give -700.
                            sheet.footer()?.translationY = -(currentOffsetTop - expandedOffset)
                        }
                    }
                    else -> {
                        (bottomSheet as? FlexibleBottomSheet)?.let { sheet ->
                            sheet.contentHeight = sheet.height - sheet.top
                            // At rest the content fills only the visible part, height minus top,
                            // and the footer returns to its laid-out position.
                            sheet.footer()?.translationY = 0f
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                (bottomSheet as? FlexibleBottomSheet)?.footer()?.translationY =
                    -((bottomSheet.top.toFloat()) - expandedOffset)
            }
        })
    }

    @JvmOverloads
    fun open(initialState: Int = this.initialState) {
        this.initialState = initialState
        state = initialState
    }

    fun close() {
        state = STATE_HIDDEN
    }

    override fun onMeasureChild(parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        val measureChild = super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)

        val bottomSheetWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec)
        val screenHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)

        // Peek height is 40% of the parent height; for example, 2000 px gives 800.
        peekHeight = (screenHeight * MINIMUM_HEIGHT_RATIO).toInt()

        val isLandscape = bottomSheetWidth > screenHeight

        halfExpandedRatio = when(isLandscape) {
            true -> INITIAL_HEIGHT_RATIO_IN_LANDSCAPE
            // In portrait the half-expanded sheet leaves a 16:9 area above it: width 1080 and
            // height 2400 give 1 - 607.5/2400 ≈ 0.747.
            false -> 1 - (bottomSheetWidth * RATIO_16_BY_9 / screenHeight)
        }

        if (!isFirstScroll && child is FlexibleBottomSheet) {
            val contentHeight = child.height - child.top
            if (child.contentHeight != contentHeight) {
                child.contentHeight = contentHeight
            }
        }

        (child as? FlexibleBottomSheet)?.interactor?.isFitToParent = true

        return measureChild
    }

    companion object {

        fun from(view: View): FlexibleBottomSheetBehavior = BottomSheetBehavior.from(view) as FlexibleBottomSheetBehavior

        private const val RATIO_16_BY_9 = 0.5625F

        private const val MINIMUM_HEIGHT_RATIO = 0.4F

        private const val INITIAL_HEIGHT_RATIO_IN_LANDSCAPE = 0.65F

        private const val NO_WIDTH = -1
    }
}
