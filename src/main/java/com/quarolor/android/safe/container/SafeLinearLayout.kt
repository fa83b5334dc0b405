/*
 * Draws divider lines for a vertical LinearLayout and exposes its children to accessibility
 * services as a one-column list. The `divider` field is the only divider source: the overridden
 * getter and setter use it without calling super, and `dispatchDraw` paints dividers over the
 * children. Only children that implement DividerOffsets or are a SectionHeader get dividers, and
 * the neighbouring children decide whether a line is full width, inset or left out. On the
 * accessibility side, `addView` gives each list item a delegate that reports its row among the
 * visible items, and the container reports how many visible items there are.
 */
package com.quarolor.android.safe.container

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.quarolor.android.safe.cell.DividerOffsets
import com.quarolor.android.safe.cell.TextFieldCell
import com.quarolor.android.safe.header.SectionHeader
import com.quarolor.android.safe.shadow.ShadowableLinearLayout
import com.quarolor.safe.core.utils.getDrawableFromAttributes

@Suppress("MemberVisibilityCanBePrivate")
open class SafeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ShadowableLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Drawable used for every line; its intrinsicHeight is the line thickness. When it is null,
     * `dispatchDraw` draws no dividers.
     */
    var divider: Drawable? = null

    var isListForAccessibility: Boolean = true
        set(value) {
            field = value
            // Only the container's importance changes here; item delegates are attached in
            // `addView`, so children added while this was false keep no delegate.
            importantForAccessibility = if (value) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }

    var showTopDivider: Boolean = true
        set(value) {
            field = value
            // postInvalidate lets a redraw be requested from any thread.
            postInvalidate()
        }

    var showBottomDivider: Boolean = true
        set(value) {
            field = value
            postInvalidate()
        }

    init {
        @SuppressLint("Recycle") val a = context.obtainStyledAttributes(attrs, R.styleable.SafeLinearLayout, defStyleAttr, 0)
        showTopDivider = a.getBoolean(R.styleable.SafeLinearLayout_container_topDivider, true)
        showBottomDivider = a.getBoolean(R.styleable.SafeLinearLayout_container_bottomDivider, true)
        isListForAccessibility = a.getBoolean(R.styleable.SafeLinearLayout_container_a11yTreatLikeList, true)
        a.recycle()
        // In the layout editor preview the bundled drawable is loaded directly; at runtime it
        // comes from the theme attribute.
        divider = if (isInEditMode) ContextCompat.getDrawable(context, R.drawable.safe_resources_divider) else context.getDrawableFromAttributes(
            R.attr.safeDivider
        )
        // Drawing is enabled only for vertical orientation; `setOrientation` applies the same rule
        // again.
        setWillNotDraw(orientation != VERTICAL)
    }

    override fun setDividerDrawable(divider: Drawable?) {
        // The identity check skips a relayout when the same drawable is set again.
        if (this.divider === divider) {
            return
        }
        this.divider = divider
        requestLayout()
    }

    override fun getDividerDrawable(): Drawable? {
        return divider
    }

    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        setWillNotDraw(orientation != VERTICAL)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Dividers are drawn after the children, so they appear on top of them.
        super.dispatchDraw(canvas)
        divider ?: return
        drawDividers(canvas)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Item status is checked once, when the child is added. A tag set on the child afterwards
        // does not add or remove the delegate.
        if (isListForAccessibility && child.isItem()) {
            ViewCompat.setAccessibilityDelegate(child, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Row is the host's index among visible items, with a span of 1 in column 0,
                    // and it is not a heading. For items A, B (gone) and C, C reports row 1. A
                    // host that is no longer a visible item reports -1.
                    info.setCollectionItemInfo(
                        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                            getIndexWithinVisibleChildren(host),
                            1,
                            0,
                            1,
                            false
                        )
                    )
                }
            })
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)

        if (isListForAccessibility) {
            // Reports visible items as rows in a single column, with no hierarchy.
            AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(getVisibleChildrenCount(), 1, false)
            )
        }
    }

    private fun getIndexWithinVisibleChildren(child: View): Int =
        children.filter { view: View -> view.visibility == View.VISIBLE }
            .filter { view -> view.isItem() }.indexOf(child)

    private fun getVisibleChildrenCount(): Int =
        children.filter { view: View -> view.visibility == View.VISIBLE }
            .filter { view -> view.isItem() }.count()

    /**
     * A "don't treat as item" tag always excludes the view. Otherwise a DividerOffsets view, or a
     * view tagged "treat as item", counts as an item.
     */
    private fun View.isItem(): Boolean = getTag(R.id.safeItemA11yTreatLikeItem) !is A11yDontTreatViewLikeListItem &&
            (this is DividerOffsets || getTag(R.id.safeItemA11yTreatLikeItem) is A11yTreatViewLikeListItem)

    private fun drawDividers(canvas: Canvas) {
        val count: Int = childCount
        // With a single child, a child that is INVISIBLE still gets its dividers; only GONE skips
        // it. The loop below needs VISIBLE.
        if (count == 1) {
            getChildAt(0)?.let { child ->
                if (child.visibility != GONE && (child is DividerOffsets || child is SectionHeader)) {
                    val lp: LinearLayout.LayoutParams = child.layoutParams as LinearLayout.LayoutParams
                    if (showBottomDivider) {
                        val childBottom = child.bottom + lp.bottomMargin
                        drawDivider(canvas, childBottom)
                    }
                    if (showTopDivider) {
                        // The line fills the top intrinsicHeight pixels of the child's margin box.
                        // For top 100, topMargin 8 and height 2, the bounds are 92 to 94.
                        drawDivider(canvas, child.top - lp.topMargin + (divider?.intrinsicHeight ?: 0))
                    }
                }
            }
        } else {
            for (i in 0 until count) {
                val child: View = getChildAt(i)
                if (child.visibility != View.VISIBLE) {
                    continue
                }
                if (child is DividerOffsets || child is SectionHeader) {
                    val lp: LinearLayout.LayoutParams = child.layoutParams as LinearLayout.LayoutParams
                    val childBottom = child.bottom + lp.bottomMargin
                    // `i` counts all children, not only visible ones. If child 0 is hidden, the
                    // first visible child takes the middle branch. There its top divider is drawn
                    // because no earlier visible child exists, and `showTopDivider` is not
                    // checked.
                    if (i == 0) {
                        if (showTopDivider) {
                            drawTopDivider(child, lp, canvas)
                        }
                        drawBottomDivider(i, canvas, childBottom, child, lp)
                    } else if (i == count - 1) {
                        // A top line is drawn when the preceding visible child cannot carry a
                        // divider itself, which separates it from the plain content above.
                        if (prevVisibleChildNotSupportDivider(i)) {
                            drawTopDivider(child, lp, canvas)
                        }
                        if (showBottomDivider) {
                            drawDivider(canvas, childBottom)
                        }
                    } else {
                        if (prevVisibleChildNotSupportDivider(i)) {
                            drawTopDivider(child, lp, canvas)
                        }
                        drawBottomDivider(i, canvas, childBottom, child, lp)
                    }
                }
            }
        }
    }

    private fun drawBottomDivider(index: Int, canvas: Canvas, childBottom: Int, child: View, lp: LinearLayout.LayoutParams) {
        // The line runs full width after a header or before content that cannot carry dividers.
        // Otherwise it is inset, and it is left out between two adjacent TextFieldCells. That
        // check uses the raw next index, not the next visible child.
        if (shouldDrawFullWidth(index, child)) {
            drawDivider(canvas, childBottom)
        } else if (!(child is TextFieldCell && getChildAt(index + 1) is TextFieldCell)) {
            drawBottomDividerWithOffset(child, lp, canvas)
        }
    }

    private fun shouldDrawFullWidth(index: Int, child: View) = child is SectionHeader || nextVisibleChildNonSupportDivider(index)

    private fun drawBottomDividerWithOffset(child: View, lp: LinearLayout.LayoutParams, canvas: Canvas) {
        val bottom: Int = child.bottom + lp.bottomMargin
        if (child is DividerOffsets) {
            // A child that is not DividerOffsets gets no inset line.
            drawDivider(canvas, bottom, child.dividerLeftOffset(), child.dividerRightOffset())
        }
    }

    private fun drawTopDivider(child: View, lp: LinearLayout.LayoutParams, canvas: Canvas) =
        drawDivider(canvas, child.top - lp.topMargin + (divider?.intrinsicHeight ?: 0))

    private fun drawDivider(canvas: Canvas, bottom: Int, leftOffset: Int = 0, rightOffset: Int = 0) {
        divider?.let { d ->
            d.setBounds(paddingLeft + leftOffset, bottom - d.intrinsicHeight, width - paddingRight - rightOffset, bottom)
            d.draw(canvas)
        }
    }

    private fun nextVisibleChildNonSupportDivider(index: Int): Boolean {
        for (i in index + 1 until childCount) {
            getChildAt(i)?.let { child: View ->
                when (child.visibility) {
                    // A SectionHeader counts as not supporting dividers here, so the line above it
                    // goes full width. GONE children are skipped, and reaching the end returns
                    // true.
                    VISIBLE -> return child !is DividerOffsets || child is SectionHeader
                    INVISIBLE -> return true // ignore gone children
                }
            }
        }
        return true
    }

    private fun prevVisibleChildNotSupportDivider(index: Int): Boolean {
        for (i in index - 1 downTo 0) {
            getChildAt(i)?.let { child: View ->
                when (child.visibility) {
                    // Unlike the forward search, a SectionHeader counts as supporting dividers
                    // here, so no extra top line is drawn below a header.
                    VISIBLE -> return child !is DividerOffsets && child !is SectionHeader
                    INVISIBLE -> return true // ignore gone children
                }
            }
        }
        return true
    }
}
