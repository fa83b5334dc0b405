package com.quarolor.android.safe.container

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.quarolor.android.safe.container.databinding.SafeHorizontalScrollContainerBinding

/**
 * This class provides a horizontally scrolling container for its children. The children are laid
 * out in a horizontal line, adding a margin between them.
 *
 * When this view is wider than "@dimen/safe_container_max_width", the start or end of the
 * container indicate that there is more content in a particular direction, if needed: The
 * content scrolled to the very start does not display a gradient at the start and the content
 * scrolled to the very end does not display a gradient at the end.
 * A gradient will be displayed to indicate more content in the corresponding direction.
 *
 * Children added without layout parameters get a margin of
 * "@dimen/safe_horizontal_scroll_container_margin_between_buttons" to the previous child.
 */

class HorizontalScrollContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private companion object {
        private const val FADE_ANIMATION_DURATION_MS = 200L
    }

    /**
     * Set in onSizeChanged. While it is false, the dims stay GONE and onLayout leaves them alone.
     */
    private var updateFadeVisibility = false
    private val binding = SafeHorizontalScrollContainerBinding.inflate(LayoutInflater.from(context), this)
    private val containerMaxWidth: Int = resources.getDimensionPixelSize(R.dimen.safe_container_max_width)

    /**
     * The number of children of this view
     */
    val childViewCount: Int
        get() = binding.container.childCount

    /**
     * The padding at the top of the content
     */
    var contentPaddingTop: Int
        get() = binding.container.paddingTop
        set(value) {
            binding.container.setPadding(
                binding.container.paddingLeft,
                value,
                binding.container.paddingRight,
                binding.container.paddingBottom
            )
        }

    /**
     * The padding at the bottom of the content
     */
    var contentPaddingBottom: Int
        get() = binding.container.paddingBottom
        set(value) {
            binding.container.setPadding(
                binding.container.paddingLeft,
                binding.container.paddingTop,
                binding.container.paddingRight,
                value
            )
        }

    /**
     * Stays false while the binding inflates during construction, so the inflated scaffolding goes
     * through super.addView and not into the inner container.
     */
    private var readyToUse = false

    init {
        // Falls back to the theme's colorSurface only when no background came from XML or a style.
        if (background == null) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
            val color = typedValue.data
            setBackgroundColor(color)
        }

        // From here on, every addView goes into binding.container. This must come after inflation
        // and before any XML children are added.
        readyToUse = true

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalScrollContainer,
            defStyleAttr,
            0
        )

        // Keeps the current container padding when the attribute is absent.
        contentPaddingTop = a.getDimensionPixelSize(
            R.styleable.HorizontalScrollContainer_container_contentPaddingTop,
            contentPaddingTop
        )

        contentPaddingBottom = a.getDimensionPixelSize(
            R.styleable.HorizontalScrollContainer_container_contentPaddingBottom,
            contentPaddingBottom
        )

        a.recycle()
    }

    private fun buildLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The first child gets no leading margin, so spacing appears only between children.
            marginStart = if (binding.container.childCount == 0) {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.safe_horizontal_scroll_container_margin_between_buttons)
            }
        }
    }

    /**
     * Remove a view from this view
     *
     * @param child The view to remove
     */
    override fun removeView(child: View) {
        // Children live in binding.container, so removals are forwarded there and leave the
        // inflated scaffolding in place.
        binding.container.removeView(child)
    }

    /**
     * Remove the specified view in this view
     *
     * @param index The index of the view that should be removed
     */
    override fun removeViewAt(index: Int) {
        binding.container.removeViewAt(index)
    }

    /**
     * Remove all views of this view
     */
    override fun removeAllViews() {
        binding.container.removeAllViews()
    }

    /**
     * Return the index of a specified child view of this view
     *
     * @param child The child view of the index that should be returned
     */
    fun indexOf(child: View) = binding.container.indexOfChild(child)

    /**
     * Adds a view to this view
     *
     * @param child The view that should be added to this view
     * @param index The index of the view in which the other view should be added
     */
    override fun addView(child: View?, index: Int) {
        // Children added without params get wrap_content and the between-children margin.
        addView(child, index, buildLayoutParams())
    }

    /**
     * Adds a view to this view
     *
     * @param child The view that should be added to this view
     * @param index The index of the view in which the other view should be added
     * @param params The layout parameters with which the view should be added
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (readyToUse) {
            binding.container.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The fade indicators are only used when this view is wider than the container max width.
        if (w > containerMaxWidth) {
            updateFadeVisibility = true
            // canScrollHorizontally(-1) is true when content lies past the start, and (1) when it
            // lies past the end.
            binding.horizontalScrollView.setOnScrollChangeListener { view: View, _: Int, _: Int, _: Int, _: Int ->
                animateVisibility(binding.startDim, view.canScrollHorizontally(-1))
                animateVisibility(binding.endDim, view.canScrollHorizontally(1))
            }
        } else {
            updateFadeVisibility = false
            binding.horizontalScrollView.setOnScrollChangeListener(null)
            binding.startDim.visibility = GONE
            binding.endDim.visibility = GONE
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (updateFadeVisibility) {
            // Sets the dims without animation after layout, so they match the content before any
            // scrolling happens.
            binding.startDim.visibility = if (binding.horizontalScrollView.canScrollHorizontally(-1)) VISIBLE else GONE
            binding.endDim.visibility = if (binding.horizontalScrollView.canScrollHorizontally(1)) VISIBLE else GONE
        }
    }

    /**
     * Animate the visibility of a specified view
     *
     * @param view A view that should be animated
     * @param visible Whether the view should be visible or not
     */
    private fun animateVisibility(view: View, visible: Boolean) {
        // Animates only on a change of state, so repeated scroll events for the same state do
        // nothing.
        if ((view.visibility == VISIBLE) != visible) {
            if (visible) {
                // Starts from transparent so the fade-in is visible.
                view.alpha = 0f
                view.visibility = VISIBLE
            }
            view.animate()
                .alpha(if (visible) 1f else 0f)
                .setDuration(FADE_ANIMATION_DURATION_MS)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Hides the view only after a fade-out, and resets alpha so a later direct
                        // VISIBLE in onLayout shows fully.
                        if (!visible) {
                            view.visibility = GONE
                            view.alpha = 1f
                        }
                    }
                })
                .start()
        }
    }
}
