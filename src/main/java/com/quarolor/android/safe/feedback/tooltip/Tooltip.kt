/*
 * Shows a themed bubble overlay above or below a target view inside a given parent, with an arrow
 * that points at the target's centre. The constructor inflates the layout, reads dimensions and
 * fills in texts, buttons and the accessibility description. show() adds the view to the parent
 * and waits for layout, and updatePosition() then sets y, the arrow's x and a possibly clamped
 * height, which onMeasure enforces. A posted constraint change moves the anchor under the arrow,
 * and the next layout enables drawing and builds the bubble path. That path is shared by onDraw
 * and the shadow provider, and dismiss() fades the view out before removing it.
 */
package com.quarolor.android.safe.feedback.tooltip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.updateLayoutParams

import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.databinding.TooltipLayoutBinding
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.PathProvider
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.isTouchExplorationModeEnabled

/**
 * A themeId of -1 keeps the target's context unchanged; any other value wraps it in a
 * ContextThemeWrapper, so the inflated layout and the colorSurfaceInverted lookup use that theme.
 * offsetToTarget is the pixel gap between the target's edge and the tooltip along y.
 */
@SuppressLint("RestrictedApi")
class Tooltip(
    @StyleRes private val themeId: Int,
    private val target: View,
    private val parent: ViewGroup,
    private val offsetToTarget: Int,
    private val position: Position,
    private val hasCloseButton: Boolean,
    private val closeButtonOnClickListener: View.OnClickListener?,
    private val textHolder: Text,
    private val rightButtonHolder: Button?,
    private val leftButtonHolder: Button?,
    private val paginationTextHolder: Text,
    landscapeWidth: TooltipBuilder.Size
) : ConstraintLayout(if (themeId == -1) target.context else ContextThemeWrapper(target.context, themeId)), Shadowable {

    private val binding: TooltipLayoutBinding;

    /**
     * This is read from resources on each access and serves as the floor when updatePosition
     * shrinks the height to fit the parent.
     */
    private val minimalHeight: Int
        get() = resources.getDimensionPixelSize(if (hasCloseButton) R.dimen.safe_tooltip_min_height_with_close_btn else R.dimen.safe_tooltip_min_height)

    private val cornerRadius: Int
    private val arrowHeight: Int
    private val arrowWidth: Int
    private val arrowCornerRadius: Int
    private val marginOnSides: Int

    /**
     * This is the target's horizontal centre in the tooltip's own coordinates; it drives both the
     * anchor bias and the arrow in the path.
     */
    private var arrowTargetX: Float = 0f
    /**
     * Each assignment rebuilds the shadow config, so the shadow follows the latest bubble outline.
     */
    private var tooltipPath: Path? = null
        set(value) {
            field = value
            updateShadowConfig()
        }

    private val animationDurationMs: Long
    private val paint: Paint

    /**
     * This stays false until the first layout after positioning, so neither the bubble nor its
     * children appear at a wrong place.
     */
    private var shouldDraw = false
    /**
     * Int.MIN_VALUE means no forced height; any other value is measured as an exact height.
     */
    private var newHeight = Int.MIN_VALUE

    /**
     * The config is created on first access if no path has been set yet.
     */
    override val shadowConfig: ShadowConfig
        get() {
            return _shadowConfig ?: run {
                updateShadowConfig()
                _shadowConfig!!
            }
        }
    private var _shadowConfig: ShadowConfig? = null
        private set

    init {
        binding = TooltipLayoutBinding.inflate(LayoutInflater.from(context), this)
        cornerRadius = resources.getDimensionPixelSize(R.dimen.safe_tooltip_corner_radius)
        arrowHeight = resources.getDimensionPixelSize(R.dimen.safe_tooltip_arrow_height)
        arrowWidth = resources.getDimensionPixelSize(R.dimen.safe_tooltip_arrow_width)
        arrowCornerRadius = resources.getDimensionPixelSize(R.dimen.safe_tooltip_arrow_corner_radius)
        marginOnSides = resources.getDimensionPixelSize(R.dimen.safe_tooltip_margin)
        animationDurationMs = resources.getInteger(R.integer.safe_tooltip_animation_duration).toLong()
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColorFromAttributes(R.attr.colorSurfaceInverted)
            style = Paint.Style.FILL
        }
        // ViewGroups skip onDraw by default; without this line, the bubble path would never be
        // painted.
        setWillNotDraw(false)

        initViews()

        // With the arrow on top, the anchor's height becomes the arrow strip, which matches the
        // path's top edge at arrowHeight in buildPath.
        if (position == Position.BOTTOM) {
            binding.anchor.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = arrowHeight
            }
        }

        // With the arrow at the bottom, the buttons keep arrowHeight clear below them, matching
        // the path's bottom edge at height minus arrowHeight.
        if (position == Position.TOP) {
            listOf(binding.rightButton, binding.leftButton).forEach {
                it.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(leftMargin, topMargin, rightMargin, arrowHeight)
                }
            }
        }

        val landscapeWidthInPx = context.resources.getDimensionPixelSize(landscapeWidth.size)

        // The max width is applied only when it differs from the inflated constraint, which avoids
        // a needless applyTo.
        ConstraintSet().apply {
            clone(this@Tooltip)
            if (getConstraint(binding.anchor.id).layout.widthMax != landscapeWidthInPx) {
                constrainMaxWidth(binding.anchor.id, landscapeWidthInPx)
                applyTo(this@Tooltip)
            }
        }
    }

    /**
     * The provider reads tooltipPath when it is called, not when it is created. Because of the
     * rewind, it yields an empty path while no bubble exists.
     */
    private fun updateShadowConfig() {
        _shadowConfig = ShadowConfig(
            resources.getDimensionPixelSize(R.dimen.pop_out_shadow_radius),
            0,
            resources.getDimensionPixelSize(R.dimen.pop_out_shadow_y_offset),
            object : PathProvider {
                override fun getPath(destinationPath: Path, outPathBounds: RectF) {
                    destinationPath.rewind()
                    val path = tooltipPath ?: return
                    destinationPath.set(path)
                }
            }
        )
    }

    /**
     * The right button is always shown, with null text when it has no holder. The left button is
     * hidden when it has no text.
     */
    private fun initViews() {
        binding.apply {
            tvText.text = textHolder.getText(context)

            rightButton.apply {
                text = rightButtonHolder?.text?.getText(this@Tooltip.context)
                setOnClickListener(rightButtonHolder?.onClickListener)
            }

            leftButton.apply {
                leftButtonHolder?.text?.getText(this@Tooltip.context)?.let {
                    text = it
                } ?: run {
                    visibility = View.GONE
                }
                setOnClickListener(leftButtonHolder?.onClickListener)
            }

            headerContainer.visibility = if (hasCloseButton) View.VISIBLE else View.GONE
            closeButton.setOnClickListener(closeButtonOnClickListener)

            tvPagination.text = paginationTextHolder.getText(context)

            if (hasCloseButton) { // no top margin on the text below the header
                tvText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(leftMargin, 0, rightMargin, bottomMargin)
                }
                scrollView.showTopShadow = true
            }

            // The hint comes first, then the pagination and the body, each added only if not
            // blank. For example, hint "H", pagination "2/3" and text "T" give "H. 2/3. T".
            tooltipContainer.contentDescription = StringBuilder().apply {
                val contentDescriptionTarget = target.contentDescription
                val contentDescriptionHint = if (contentDescriptionTarget.isNullOrBlank()) {
                    resources.getString(R.string.safe_tooltip_content_description_hint)
                } else {
                    resources.getString(R.string.safe_tooltip_content_description_hint_for, target.contentDescription)
                }
                append(contentDescriptionHint)

                if (tvPagination.text.isNotBlank()) {
                    append(". ${tvPagination.text}")
                }

                if (tvText.text.isNotBlank()) {
                    append(". ${tvText.text}")
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (!shouldDraw) return
        tooltipPath?.also { canvas.drawPath(it, paint) }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return if (shouldDraw) super.drawChild(canvas, child, drawingTime) else false
    }

    /**
     * The first sizing (old width 0) is skipped, since the first path is built after positioning;
     * later resizes rebuild it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (oldw == 0) return
        buildPath()
    }

    /**
     * Calling this while attached does nothing, so repeated calls add the view once.
     */
    fun show() {
        if (getParent() == null) {
            showTooltip()
        }
    }

    private fun showTooltip() {
        parent.addView(this, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Under touch exploration, the tooltip appears at once without a fade.
        if (isTouchExplorationModeEnabled) {
            alpha = 1f
        } else {
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(animationDurationMs)
                .setListener(null)
                .start()
        }

        // If a layout is still pending, the code waits for the tooltip's own layout and then the
        // parent's next global layout; otherwise it waits for the global layout alone. Each
        // listener removes itself, so positioning runs once.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            updatePosition()
                        }
                    })
                }
            })
        } else {
            parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updatePosition()
                }
            })
        }
        binding.tooltipContainer.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Example: with TOP, target top 500, height 300 and offset 20, y is 180. With target top 200,
     * y would be -120, so it is clamped to marginOnSides (say 16), and the height becomes
     * 200-16=184, raised to minimalHeight if smaller.
     */
    private fun updatePosition() {
        val parentOffset = Point()
        parent.getGlobalVisibleRect(Rect(), parentOffset)
        val targetLocationRect = Rect()
        target.getGlobalVisibleRect(targetLocationRect)
        // The parent's offset is removed, turning the target's global bounds into the parent's
        // coordinates to match y.
        targetLocationRect.offset(-parentOffset.x, -parentOffset.y)

        y = when (position) {
            Position.TOP -> targetLocationRect.top - height - offsetToTarget.toFloat()
            Position.BOTTOM -> targetLocationRect.bottom + offsetToTarget.toFloat()
        }
        // View.x is relative to the parent, like the converted target rect, so this difference is
        // the arrow's x inside the tooltip.
        arrowTargetX = targetLocationRect.exactCenterX() - x
        if (y < marginOnSides) {
            y = marginOnSides.toFloat()
            newHeight = targetLocationRect.top - marginOnSides
            if (newHeight < minimalHeight) {
                newHeight = minimalHeight
            }
        } else if (y + height + marginOnSides > parent.height) {
            newHeight = parent.height - y.toInt() - marginOnSides
            if (newHeight < minimalHeight) {
                newHeight = minimalHeight
            }
            y = parent.height - marginOnSides.toFloat() - newHeight
        }

        // Posting runs this after the current layout pass. The bias places the anchor
        // proportionally: for example, arrowTargetX 250 over width 1000 gives 0.25. A zero width
        // is skipped to avoid dividing by zero.
        post {
            ConstraintSet().apply {
                clone(this@Tooltip)
                if (width != 0) {
                    setHorizontalBias(binding.anchor.id, arrowTargetX / width)
                }
                applyTo(this@Tooltip)
            }

            // Drawing is enabled, and the path is built only on the layout that follows, when the
            // anchor's new bounds are known.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    shouldDraw = true
                    buildPath()
                }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Once updatePosition has set a height, it overrides the parent's height spec on every
        // later measure.
        if (newHeight == Int.MIN_VALUE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY))
        }
    }

    /**
     * The anchor's left and right edges give the arrow's horizontal span. The top and bottom
     * values exclude the arrow strip on whichever side it sits.
     */
    private fun buildPath() {
        val arrowLocationLeft = binding.anchor.left.toFloat()
        val arrowLocationRight = binding.anchor.right.toFloat()
        val arrowLocationTop = when (position) {
            Position.TOP -> 0f
            Position.BOTTOM -> arrowHeight.toFloat()
        }
        val arrowLocationBottom = when (position) {
            Position.TOP -> height.toFloat() - arrowHeight
            Position.BOTTOM -> height.toFloat()
        }

        tooltipPath = TooltipPathDelegate.buildPath(
            TooltipPathDelegate.Args(
                position,
                arrowHeight,
                arrowWidth,
                arrowCornerRadius,
                arrowTargetX,
                cornerRadius,
                arrowLocationLeft,
                arrowLocationTop,
                arrowLocationRight,
                arrowLocationBottom
            )
        )
        // This triggers onDraw with the new path.
        invalidate()
    }

    /**
     * Under touch exploration, the view is removed at once; otherwise it is removed only when the
     * fade-out ends.
     */
    fun dismiss() {
        if (isTouchExplorationModeEnabled) {
            parent.removeView(this)
        } else {
            animate()
                .alpha(0f)
                .setDuration(animationDurationMs)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        parent.removeView(this@Tooltip)
                    }
                })
                .start()
        }
    }

    private val isTouchExplorationModeEnabled: Boolean
        get() = context.isTouchExplorationModeEnabled

    enum class Position {
        TOP, BOTTOM
    }

    /**
     * This is the entry point for configuring and creating a Tooltip through TooltipBuilder.
     */
    companion object {
        @JvmStatic
        fun newBuilder() = TooltipBuilder()
    }
}
