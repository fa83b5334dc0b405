/*
 * A FrameLayout-based card that reads corner radii, shadow values, content clipping and background
 * tint from XML attributes. It keeps three forms of the same shape in step: a
 * MaterialShapeDrawable, a ShapeOutlineProvider for the view outline, and a Path for canvas
 * clipping. setAppearance pushes a new shape into the drawable and the outline, and onSizeChanged
 * sizes the drawable and rebuilds the path. When content is not clipped, onMeasure and onLayout
 * inset the children so they fit inside the rounded corners. The shadowConfig property hands the
 * shadow values and the current shape to the Shadowable side.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearancePathProvider
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shadow.ShadowableFrameLayout
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.android.safe.shape.ShapeOutlineProvider
import com.quarolor.android.safe.shape.toShapeAppearanceModel
import com.quarolor.safe.core.utils.getColorListFromAttrs
import kotlin.math.roundToInt
import kotlin.math.sqrt

class SafeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShadowableFrameLayout(context, attrs, defStyleAttr), Shadowable {

    /**
     * This is the fraction of a corner radius between the bounding corner and the point where the
     * 45-degree diagonal meets the arc, about 0.293. For example, a 20 px radius gives an inset of
     * about 5.86 px.
     */
    private val offsetFromRadius = 1f - 1f / sqrt(2f)

    private val shapePath = Path()
    private val bounds = Rect()
    private val shapeBounds = RectF()
    private val pathProvider = ShapeAppearancePathProvider()

    private var appearance: ShapeAppearance = ShapeAppearance.Rectangle

    /**
     * Toggling this changes both the outline clip and the child inset from getOffset, so a new
     * layout pass is requested.
     */
    var clipContentToShape: Boolean = true
        set(value) {
            field = value
            clipToOutline = value
            requestLayout()
        }

    /**
     * The drawable is built from the initial Rectangle appearance and is replaced by setAppearance
     * during init. In the layout editor the surface fill color is not resolved, so no fill color
     * is set.
     */
    private val shapeDrawable: MaterialShapeDrawable = MaterialShapeDrawable(appearance.toShapeAppearanceModel()).apply {
        if (!isInEditMode) {
            fillColor = context.getColorListFromAttrs(R.attr.colorSurface)
        }
    }
    /**
     * This is the uniform radius from card_cornerRadius. A negative value means fully round and
     * zero means rectangle. getOffset reads only this value, not the per-corner radii.
     */
    private var cornerRadius = 0

    private var shadowRadius = 0
    private var shadowOffsetX = 0
    private var shadowOffsetY = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SafeCardView, defStyleAttr, 0)

        if (array.hasValue(R.styleable.SafeCardView_card_cornerRadius)) {
            cornerRadius = array.getDimensionPixelSize(R.styleable.SafeCardView_card_cornerRadius, 0)
        }
        setAppearance(when {
            cornerRadius < 0 -> ShapeAppearance.Round
            cornerRadius == 0 -> ShapeAppearance.Rectangle
            else -> ShapeAppearance.RoundCorner(
                arrayOf(
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat()
                )
            )
        })
        // Any per-corner attribute replaces the uniform shape, and corners that are not given
        // become 0. Setting only top-left to 8 px gives radii [8, 0, 0, 0].
        if (array.hasValue(R.styleable.SafeCardView_card_cornerRadiusTopLeft) ||
            array.hasValue(R.styleable.SafeCardView_card_cornerRadiusTopRight) ||
            array.hasValue(R.styleable.SafeCardView_card_cornerRadiusBottomRight) ||
            array.hasValue(R.styleable.SafeCardView_card_cornerRadiusBottomLeft)) {
            setAppearance(ShapeAppearance.RoundCorner(
                arrayOf(
                    if (array.hasValue(R.styleable.SafeCardView_card_cornerRadiusTopLeft)) array.getDimensionPixelSize(R.styleable.SafeCardView_card_cornerRadiusTopLeft, 0).toFloat() else 0f,
                    if (array.hasValue(R.styleable.SafeCardView_card_cornerRadiusTopRight)) array.getDimensionPixelSize(R.styleable.SafeCardView_card_cornerRadiusTopRight, 0).toFloat() else 0f,
                    if (array.hasValue(R.styleable.SafeCardView_card_cornerRadiusBottomRight)) array.getDimensionPixelSize(R.styleable.SafeCardView_card_cornerRadiusBottomRight, 0).toFloat() else 0f,
                    if (array.hasValue(R.styleable.SafeCardView_card_cornerRadiusBottomLeft)) array.getDimensionPixelSize(R.styleable.SafeCardView_card_cornerRadiusBottomLeft, 0).toFloat() else 0f
                )
            ))
        }

        if (array.hasValue(R.styleable.SafeCardView_card_shadowRadius)) {
            shadowRadius = array.getDimensionPixelSize(R.styleable.SafeCardView_card_shadowRadius, 0)
        }
        if (array.hasValue(R.styleable.SafeCardView_card_shadowOffsetX)) {
            shadowOffsetX = array.getDimensionPixelSize(R.styleable.SafeCardView_card_shadowOffsetX, 0)
        }
        if (array.hasValue(R.styleable.SafeCardView_card_shadowOffsetY)) {
            shadowOffsetY = array.getDimensionPixelSize(R.styleable.SafeCardView_card_shadowOffsetY, 0)
        }

        if (array.hasValue(R.styleable.SafeCardView_card_clipContentToShape)) {
            clipContentToShape = array.getBoolean(R.styleable.SafeCardView_card_clipContentToShape, true)
        }

        if (array.hasValue(R.styleable.SafeCardView_card_backgroundColor)) {
            backgroundTintList = array.getColorStateList(R.styleable.SafeCardView_card_backgroundColor)
        }

        array.recycle()

        // The provider is installed after the setAppearance calls above, so it starts with the
        // final appearance chosen from the attributes.
        outlineProvider = ShapeOutlineProvider(appearance)
        // This is reapplied here because the setter runs only when the attribute is present.
        // Otherwise the default true would never reach clipToOutline.
        clipToOutline = clipContentToShape
    }

    // Inset for children so they stay inside the rounded shape when content is not clipped to it.
    private fun getOffset(): Int {
        if (clipContentToShape) return 0

        return when {
            // For a round card the radius is half the measured width. A width of 200 gives 100 ×
            // 0.293 = 29.3, rounded to 29.
            cornerRadius < 0 -> ((measuredWidth / 2f) * offsetFromRadius).roundToInt()
            cornerRadius > 0 -> (cornerRadius * offsetFromRadius).roundToInt()
            else -> 0
        }
    }

    private fun setAppearance(value: ShapeAppearance) {
        appearance = value
        shapeDrawable.shapeAppearanceModel = appearance.toShapeAppearanceModel()
        (outlineProvider as? ShapeOutlineProvider)?.apply {
            this.setAppearance(value)
            invalidateOutline()
        }
        // The path uses the current shapeBounds, which start empty. Before the first size change
        // it is built against empty bounds, and onSizeChanged rebuilds it.
        updateShapePath()
    }

    /**
     * The config is built fresh on every read, so it reflects the appearance set by the latest
     * setAppearance call.
     */
    override val shadowConfig: ShadowConfig get() = ShadowConfig(
        shadowRadius,
        shadowOffsetX,
        shadowOffsetY,
        appearance
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super.onMeasure has already sized this view and measured the children with the full
        // space. They are measured again with twice the inset taken from each axis, which leaves
        // this view's own measured size unchanged.
        if (getOffset() != 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != GONE) {
                    measureChildWithMargins(child, widthMeasureSpec, getOffset() * 2,
                        heightMeasureSpec, getOffset() * 2
                    )
                }
            }
        }
    }

    /**
     * Every visible child is placed at the top-left inset position. Layout gravity is not applied,
     * and right and bottom margins only affect measurement.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val lp = child.layoutParams as MarginLayoutParams
                // Children sit at the padding plus their top-left margin plus the inset.
                val childLeft = paddingLeft + lp.leftMargin + getOffset()
                val childTop = paddingTop + lp.topMargin + getOffset()
                child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The drawable spans the whole view, and the clip path is rebuilt from those bounds.
        shapeDrawable.setBounds(0, 0, width, height)
        shapeBounds.set(shapeDrawable.bounds)
        updateShapePath()
    }

    override fun draw(canvas: Canvas) {
        // Round and rectangle shapes rely on clipToOutline from the outline provider, so they draw
        // normally. Other shapes are clipped with the path instead.
        when(appearance) {
            is ShapeAppearance.Round, is ShapeAppearance.Rectangle -> super.draw(canvas)
            else -> {
                // The shape fill is drawn before the clip. Only the view's own drawing and its
                // children are clipped to the path, and only when clipContentToShape is set.
                shapeDrawable.draw(canvas)
                val decoratedCount = canvas.saveCount
                if (clipContentToShape) canvas.clipPath(shapePath)
                super.draw(canvas)
                // Restoring to the saved count removes the clip, so drawing after this view is not
                // affected.
                canvas.restoreToCount(decoratedCount)
            }
        }
    }

    private fun updateShapePath() {
        // This writes into the reused shapePath at scale 1, matching the drawable's pixel bounds.
        pathProvider.calculatePath(shapeDrawable.shapeAppearanceModel, 1.0f, shapeBounds, shapePath)
    }
}
