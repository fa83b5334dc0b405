/*
 * Shows a horizontal row of OptionButtons with fade overlays (startDim and endDim) at each edge
 * that appear while more content can be scrolled that way. Every addView overload, including the
 * one the inflater uses for XML children, sends OptionButtons to addButton, which puts them into
 * binding.optionButtonsContainer; other views are added to this ConstraintLayout itself. Each add
 * or single removal re-runs updateButtonMargins so that only the first button has no start margin.
 * onSizeChanged turns the fades on or off, onLayout sets them without animation, and the scroll
 * listener then fades them in and out.
 */
package com.quarolor.android.safe.button.option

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
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.databinding.SafeButtonOptionContainerBinding

/**
 * OptionButtonContainer usage:
 *
 * Pre-populate buttons via XML:
 *  <com.quarolor.android.safe.button.option.OptionButtonContainer>
 *      <com.quarolor.android.safe.button.option.OptionButton android:text="Button 1"/>
 *      <com.quarolor.android.safe.button.option.OptionButton android:text="Button 2"/>
 *  </com.quarolor.android.safe.button.option.OptionButtonContainer>
 *
 * Add or Remove buttons dynamically:
 *   optionButtonContainer.addButton(OptionButton(context).apply {
 *       text = "Button 3"
 *   })
 *   optionButtonContainer.removeButtonAt(2)
 */
class OptionButtonContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view during construction. The layout's own views are not OptionButtons,
     * so the addView overrides pass them to super. XML-declared OptionButton children are added by
     * the inflater only after the constructor returns, once binding exists.
     */
    private val binding: SafeButtonOptionContainerBinding =
        SafeButtonOptionContainerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Width in pixels above which the edge fades are turned on; onSizeChanged compares the new
     * width against it.
     */
    private val containerMaxWidth: Int = resources.getDimensionPixelSize(R.dimen.safe_container_max_width)

    /**
     * Set by onSizeChanged; while true, onLayout matches the fade overlays to the current scroll
     * position.
     */
    private var updateFadeVisibility = false

    /**
     * Views whose fade-out is running. A view here counts as hidden even though its visibility is
     * still VISIBLE, and onAnimationEnd sets GONE only if the view is still in the set.
     */
    private val hidingViews = HashSet<View>()

    init {
        // Only when XML or a style set no background, fill with the theme's colorSurface; with
        // resolveRefs true, the resolved color ends up in value.data.
        if (background == null) {
            val value = TypedValue()
            context.theme.resolveAttribute(R.attr.colorSurface, value, true)
            setBackgroundColor(value.data)
        }
    }

    /**
     * Counts only the buttons' inner container, not this layout's own children.
     */
    val buttonCount: Int
        get() = binding.optionButtonsContainer.childCount

    fun addButton(button: OptionButton) {
        // An index of -1 appends at the end.
        addButton(button, -1)
    }

    fun addButton(button: OptionButton, index: Int) {
        binding.optionButtonsContainer.addView(button, index, buildLayoutParams())
        // Inserting at index 0 turns the old first button into the second, which now needs a start
        // margin.
        updateButtonMargins()
    }

    /**
     * Checks only whether the container is empty, not the insertion index.
     */
    private fun buildLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The margin set here is recomputed from each button's position by
            // updateButtonMargins after every add or removal.
            marginStart =
                if (binding.optionButtonsContainer.childCount == 0) 0 else resources.getDimensionPixelSize(
                    R.dimen.safe_button_option_container_margin_between_buttons
                )
        }
    }

    private fun updateButtonMargins() {
        val container = binding.optionButtonsContainer
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            // Children without margin params are skipped; buttons added through addButton carry
            // LinearLayout.LayoutParams, which are MarginLayoutParams.
            val params = child.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
            // For example, three buttons get start margins of 0, spacing and spacing, so spacing
            // appears only between buttons.
            params.marginStart = if (i == 0) 0 else resources.getDimensionPixelSize(
                R.dimen.safe_button_option_container_margin_between_buttons
            )
            // Reassigning layoutParams requests a new layout so the changed margin takes effect.
            child.layoutParams = params
        }
    }

    fun removeButton(button: OptionButton) {
        binding.optionButtonsContainer.removeView(button)
        updateButtonMargins()
    }

    fun removeButtonAt(index: Int) {
        // removeViewAt throws for an index outside 0 until buttonCount.
        binding.optionButtonsContainer.removeViewAt(index)
        updateButtonMargins()
    }

    fun removeAllButtons() {
        // No margin pass is needed because no buttons remain.
        binding.optionButtonsContainer.removeAllViews()
    }

    fun indexOf(button: OptionButton): Int {
        // Returns -1 when the button is not in the inner container.
        return binding.optionButtonsContainer.indexOfChild(button)
    }

    override fun addView(child: View) {
        (child as? OptionButton)?.let { addButton(it) } ?: super.addView(child)
    }

    override fun addView(child: View, index: Int) {
        (child as? OptionButton)?.let { addButton(it, index) } ?: super.addView(child, index)
    }

    /**
     * For an OptionButton the supplied params are replaced by buildLayoutParams, and only the
     * index is kept.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        (child as? OptionButton)?.let { addButton(it, index) } ?: super.addView(child, index, params)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Fades are on only when this view is wider than containerMaxWidth; the scroll listener
        // set here then drives them.
        if (w > containerMaxWidth) {
            updateFadeVisibility = true

            binding.horizontalScrollView
                .setOnScrollChangeListener { view, _, _, _, _ ->
                    binding.startDim.animateVisibility(view.canScrollHorizontally(-1))
                    binding.endDim.animateVisibility(view.canScrollHorizontally(1))
                }
        } else {
            updateFadeVisibility = false
            // At or below the limit, both fades are hidden at once, without animation.
            binding.startDim.visibility = View.GONE
            binding.endDim.visibility = View.GONE
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // After each layout, the fades are set straight from the scroll state, without animation;
        // for example, content that fits both edges hides both.
        if (updateFadeVisibility) {
            binding.startDim.visibility =
                if (binding.horizontalScrollView.canScrollHorizontally(-1)) View.VISIBLE else View.GONE
            binding.endDim.visibility =
                if (binding.horizontalScrollView.canScrollHorizontally(1)) View.VISIBLE else View.GONE
        }
    }

    private fun View.animateVisibility(visible: Boolean) {
        // Returns early when the effective state already matches; a view counts as shown only if
        // it is VISIBLE and not fading out.
        if ((visibility == View.VISIBLE && this !in hidingViews) == visible) {
            return
        }

        if (visible) {
            // Alpha starts at 0 when hidden so the view fades in instead of appearing at full opacity.
            if (visibility != View.VISIBLE) alpha = 0f
            // Taking the view out of hidingViews makes a pending fade-out's end callback skip
            // setting GONE.
            hidingViews.remove(this)
            visibility = View.VISIBLE
        } else {
            // Visibility stays VISIBLE while the fade-out runs; GONE is set when it ends.
            hidingViews.add(this)
        }

        animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(FADE_ANIMATION_DURATION_MS)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // remove returns false if a fade-in has since taken the view out of the set.
                    // Alpha goes back to 1 while the view is GONE, and the fade-in path sets it to
                    // 0 again before showing.
                    if (!visible && hidingViews.remove(this@animateVisibility)) {
                        visibility = View.GONE
                        alpha = 1f
                    }
                }
            })
            .start()
    }

    private companion object {
        /**
         * Used for both fade-in and fade-out.
         */
        private const val FADE_ANIMATION_DURATION_MS = 200L
    }
}
