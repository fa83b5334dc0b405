/*
 * A bottom sheet view that hosts a content view or fragment, an optional button module pinned to
 * its bottom, and a shadow strip and depth border that sit on top of that module. It gives a
 * parent CoordinatorLayout its behavior through getBehavior. The inner Interactor offers hooks
 * that set header progress and corner rounding, move the module, shadow and border as the sheet
 * moves, and record the sheet state. Content and module changes go through reset, which zeroes the
 * header animation, applies the change, and after layout restores full progress if the sheet is
 * expanded and fit to its parent.
 */
package com.quarolor.android.safe.actionsheet

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quarolor.android.safe.actionsheet.databinding.SafeViewFlexibleBottomSheetContentBinding
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shadow.ShadowableFrameLayout
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.safe.core.utils.getColorFromAttributes

@Deprecated("")
class FlexibleBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShadowableFrameLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    /**
     * Inflating with attachToParent true calls this view's addView while properties are still
     * being initialized, so inited is still false on the JVM and the call falls through to
     * super.addView rather than setContent.
     */
    internal val binding: SafeViewFlexibleBottomSheetContentBinding =
        SafeViewFlexibleBottomSheetContentBinding.inflate(
            LayoutInflater.from(context),
            this@FlexibleBottomSheet,
            true,
        )

    /**
     * Looked up inside the content view; translateFooter compares the module's top against this
     * header's height.
     */
    private val header: MotionLayout =
        binding.flexibleBottomSheetView.findViewById(R.id.header)

    var title: CharSequence?
        get() = binding.flexibleBottomSheetView.title
        set(value) {
            binding.flexibleBottomSheetView.title = value
            // Keeps the accessibility pane title in step with the visible title, including
            // clearing it when the title is null.
            ViewCompat.setAccessibilityPaneTitle(this, value)
        }

    var subText: CharSequence?
        get() = binding.flexibleBottomSheetView.subText
        set(value) {
            binding.flexibleBottomSheetView.subText = value
        }

    /**
     * Sum of the card shadow radius and y offset, for example 8 px + 4 px = 12 px. It serves as
     * both the shadow wrapper's height and the inner strip's negative margin.
     */
    private val shadowHeight: Int = with(context.resources) {
        getDimensionPixelSize(R.dimen.card_shadow_radius) +
                getDimensionPixelSize(R.dimen.card_shadow_y_offset)
    }

    /**
     * The inner strip gets a negative bottom margin equal to its own height, so it lies wholly
     * below the wrapper's bottom edge. Only its upward shadow falls inside the wrapper. The
     * wrapper starts GONE, and showBottomShadow shows it.
     */
    private val bottomShadowView: ShadowableFrameLayout =
        ShadowableFrameLayout(context).apply {
            addView(
                ShadowableBottom(context),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    shadowHeight,
                ).apply {
                    bottomMargin = -shadowHeight
                    gravity = Gravity.BOTTOM
                },
            )
            visibility = GONE
        }

    /**
     * A thin line in the theme's colorDepthBorder. Like the shadow, it stays GONE until
     * showBottomShadow turns it on.
     */
    private val bottomDepthBorder: View =
        View(context).apply {
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorDepthBorder))
            visibility = GONE
        }

    /**
     * The module currently attached to binding.root. It is kept so the next setButtonModule can
     * remove it.
     */
    private var buttonModule: View? = null

    var onClose: ((View) -> Unit)? = null
        set(value) {
            field = value
            // Wrapping the value means a null listener makes the close action do nothing. Setting
            // this replaces the default hide installed in init.
            binding.flexibleBottomSheetView.onClose = { value?.invoke(it) }
        }

    /**
     * Use [setButtonModule] instead
     */
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Use setButtonModule(module) instead.",
    )
    /**
     * Reads buttonModule each time it is invoked, so it follows later setButtonModule calls.
     */
    var footer: () -> View? = { buttonModule }

    /**
     * Sets the content.
     * @param view content
     */
    fun setContent(view: View) = reset {
        // Fit-to-contents is switched on before the content changes, and the whole swap runs
        // inside reset.
        behavior.setFitToContents(true)
        binding.flexibleBottomSheetView.setContent(view)
    }

    /**
     * Sets a fragment as the content.
     * @param fragment content
     * @param fragmentManager Fragment Manager to add Fragment to
     */
    fun setContent(fragment: Fragment, fragmentManager: FragmentManager) {
        // This overload does not go through reset, so it leaves the header progress as it is. The
        // three-argument overload wraps it in reset.
        behavior.setFitToContents(true)
        binding.flexibleBottomSheetView.setContent(fragment, fragmentManager)
    }

    /**
     * Sets a fragment as the content.
     * @param fragment content
     * @param fragmentManager Fragment Manager to add Fragment to
     * @param onContentCreated invoked after the fragment's view is created
     */
    fun setContent(
        fragment: Fragment,
        fragmentManager: FragmentManager,
        onContentCreated: () -> Unit,
    ) = reset {
        // A one-shot callback. It matches the target fragment by identity and unregisters itself
        // before running onContentCreated, so the callback fires at most once.
        val callback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?,
            ) {
                if (f === fragment) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    onContentCreated()
                }
            }
        }
        // Registered before the content is set so the view-creation event cannot be missed.
        // Passing false ignores fragments nested in other fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(callback, false)
        setContent(fragment, fragmentManager)
    }

    /**
     * Sets close button.
     * @param listener close listener
     * @param hideSheet pass [true] if you want to hide sheet, by default is [false]
     */
    fun setOnCloseButtonClickListener(
        listener: ((View) -> Unit)?,
        hideSheet: Boolean = false,
    ) {
        // Replaces any earlier close action, including the default hide. The listener runs first,
        // and hide follows only when hideSheet is true.
        onClose = {
            listener?.invoke(it)
            if (hideSheet) hide()
        }
    }

    /**
     * Sets the action buttons.
     * @param module action buttons module.
     */
    fun setButtonModule(module: View?) = reset {
        binding.root.removeView(buttonModule)
        module?.let {
            // Added at the last index, so the module draws above the content and above the shadow
            // and border that init added.
            binding.root.addView(
                it,
                binding.root.childCount,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    gravity = Gravity.BOTTOM
                },
            )
        }
        buttonModule = module
        // The shadow reflects the module's visibility only at the moment it is set. Later changes
        // are handled by translateFooter and onStateChanged.
        showBottomShadow(module != null && module.isVisible)
        val currentModule = buttonModule
        if (currentModule != null) {
            // Keep the content above the button module once its height is known
            currentModule.doOnLayout { v ->
                updateBottomMargin(binding.flexibleBottomSheetView, v.measuredHeight)
            }
        } else {
            // Without a module, the content's bottom margin returns to 0 so it reaches the sheet's
            // bottom. With a 120 px module, the margin becomes 120 after layout.
            updateBottomMargin(binding.flexibleBottomSheetView, 0)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Once set up, added children become the sheet content
        if (inited) setContent(child)
        else super.addView(child, index, params)
    }

    // ----------------------------
    // Private Setup
    // ----------------------------

    private val behavior = FlexibleBottomSheetV2Behavior(context, attrs)

    /**
     * Stays false for the whole of construction. After that, children added to this view, such as
     * XML children, become the sheet content.
     */
    private var inited = false

    init {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.FlexibleBottomSheet,
                defStyleAttr,
                0,
            )
            // getText returns null when the attribute is absent, so the title and the pane title
            // are cleared.
            title = typedArray.getText(R.styleable.FlexibleBottomSheet_sheet_title)
            subText = typedArray.getText(R.styleable.FlexibleBottomSheet_sheet_subText)
            typedArray.recycle()
        }
        onClose = { hide() }
        binding.flexibleBottomSheetView.setOnArrowDownClickListener {
            // BottomSheetBehavior.from needs this view's behavior to be a BottomSheetBehavior
            // inside a CoordinatorLayout, or it throws. This listener does not catch that, unlike
            // hide.
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        // The shadow and border are added after the inflated content, so they draw above it,
        // aligned to the bottom.
        binding.root.addView(
            bottomShadowView,
            binding.root.childCount,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                shadowHeight,
            ).apply {
                gravity = Gravity.BOTTOM
            },
        )

        binding.root.addView(
            bottomDepthBorder,
            binding.root.childCount,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.safe_depth_border_width),
            ).apply {
                gravity = Gravity.BOTTOM
            },
        )
        inited = true
    }

    /**
     * Height of the content view.
     */
    internal var contentHeight: Int by binding.flexibleBottomSheetView::contentHeight

    /**
     * Resets the header animation, runs [block], and after layout restores the fully expanded
     * animation if the sheet is expanded and fit to its parent.
     */
    private fun reset(block: () -> Unit) {
        // Example: the sheet is expanded, fit to parent, at progress 1. animate(0f) sets
        // lastProgress to 0, so after layout the check fails and animate(1f) restores the square
        // corners. The early return skips the call if progress was already put back to 1.
        interactor.animate(0f)
        block()
        doOnLayout {
            if (interactor.state == BottomSheetBehavior.STATE_EXPANDED &&
                interactor.isFitToParent
            ) {
                if (interactor.lastProgress == 1f) return@doOnLayout
                interactor.animate(1f)
            }
        }
    }

    private fun showBottomShadow(show: Boolean) {
        bottomShadowView.isVisible = show
        bottomDepthBorder.isVisible = show
    }

    private fun hide() = try {
        // The sheet is made hideable first, because STATE_HIDDEN is only accepted on a hideable
        // sheet.
        BottomSheetBehavior.from(this).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    } catch (e: IllegalArgumentException) {
        // Reached when the view has no bottom sheet behavior. The sheet is then simply removed
        // from layout.
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view turns off clipping for itself as well, so the shadow strip that extends below
        // the wrapper still shows.
        clipChildren = false
        // Let the shadow draw outside the bounds without the parent clipping it off.
        (parent as? ViewGroup)?.clipChildren = false
    }

    inner class Interactor : FlexibleBottomSheetInteractionContract {
        /**
         * Stays at 0 until animate is first called. reset compares against it to avoid re-running
         * a full-progress animation.
         */
        override var lastProgress: Float = 0f
        override var state: Int = BottomSheetBehavior.STATE_HIDDEN
            private set
        private val flexibleBottomSheetView = binding.flexibleBottomSheetView
        /**
         * Set to false while the disappearance animation runs. It becomes true again when the
         * animation ends or is cancelled, or when the footer comes back into range.
         */
        private var canAnimateFooter = true

        override var isFitToParent: Boolean
            get() = flexibleBottomSheetView.isFitToParent
            set(value) {
                flexibleBottomSheetView.isFitToParent = value
            }
        override val hasFooter: Boolean
            get() = buttonModule?.isVisible ?: false

        override val isHeaderExpanded: Boolean
            get() = binding.flexibleBottomSheetView.progress == 0f

        override fun animate(progress: Float) {
            lastProgress = progress
            binding.flexibleBottomSheetView.animationProgress(progress)
            // Corners stay rounded for every progress except exactly 1.
            binding.root.hasRoundedCorners = progress != 1f
        }

        /**
         * Example: content measured at 600 px plus a visible 120 px module gives 720. An invisible
         * or gone module adds 0.
         */
        override fun getContentMeasuredHeight(): Int =
            binding.flexibleBottomSheetView.measuredHeight +
                    (buttonModule?.takeIf { it.isVisible }?.measuredHeight ?: 0)

        private fun hasButtonModule(): Boolean = buttonModule?.isVisible ?: false

        override fun translateFooter(y: Float) {
            with(buttonModule ?: return) {
                // Example: y = 50 with a 120 px module gives a top of -70. Since all three views
                // are bottom-aligned, this puts the shadow and border at the module's top edge.
                val buttonModuleTop = y - (takeIf { it.isVisible }?.height ?: 0)
                when {
                    // The MotionLayout header is always within the measured height,
                    // it only checks if the difference between measured height and translationY
                    // offset to decide if the button module view should be hidden
                    buttonModuleTop + this@FlexibleBottomSheet.height < header.height -> {
                        // Example: the sheet is 800 px, the header 100 px and the module 120 px.
                        // At y = -600 the top is -720, and -720 + 800 = 80 < 100, so the module
                        // animates away. At y = -500 the sum is 180, so the module follows the
                        // drag.
                        if (canAnimateFooter) animateButtonModuleDisappearance(y.toInt())
                    }
                    else -> {
                        canAnimateFooter = true
                        // If the content drags the button module back up while it is animating
                        // away, cancel the animation and let the content drag it freely.
                        if (visibility == View.VISIBLE && translationY > y) {
                            buttonModuleAnimator?.cancel()
                        }
                        translationY = y
                        // The shadow shows only while the sheet is not expanded and a visible
                        // module exists.
                        showBottomShadow(
                            state != BottomSheetBehavior.STATE_EXPANDED && hasButtonModule(),
                        )
                        bottomShadowView.translationY = buttonModuleTop
                        bottomDepthBorder.translationY = buttonModuleTop
                    }
                }
            }
        }

        private var buttonModuleAnimator: ValueAnimator? = null

        /**
         * Slides the module down by its own height over 200 ms, for example from -600 to -480 for
         * a 120 px module. The shadow and border move with it. Nothing happens if the module is
         * missing, not visible, or an animation is already running.
         */
        private fun animateButtonModuleDisappearance(startAt: Int) {
            with(buttonModule?.takeIf { it.isVisible }) {
                if (buttonModuleAnimator == null ||
                    buttonModuleAnimator?.isRunning() != true
                ) {
                    this?.let {
                        canAnimateFooter = false
                        buttonModuleAnimator = ValueAnimator.ofInt(startAt, startAt + it.height)
                        buttonModuleAnimator?.apply {
                            duration = 200
                            addUpdateListener { valueAnimator ->
                                val newValue = valueAnimator.animatedValue as Int
                                val y = newValue.toFloat()
                                val buttonModuleTop = y - it.height
                                it.translationY = y
                                bottomShadowView.translationY = buttonModuleTop
                                bottomDepthBorder.translationY = buttonModuleTop
                            }
                            doOnEnd { canAnimateFooter = true }
                            doOnCancel { canAnimateFooter = true }
                            start()
                        }
                    }
                }
            }
        }

        override fun onStateChanged(state: Int) {
            this.state = state
            // isInvisible keeps the module's layout space but hides it whenever the sheet is
            // hidden. That also makes hasFooter false.
            buttonModule?.isInvisible = state == BottomSheetBehavior.STATE_HIDDEN
            // An expanded sheet with a module never shows the shadow and border.
            if (state == BottomSheetBehavior.STATE_EXPANDED && hasButtonModule()) {
                showBottomShadow(false)
            }
        }
    }

    /**
     * Exposes the Interactor only through its contract, for callers within the module.
     */
    internal val interactor: FlexibleBottomSheetInteractionContract =
        this@FlexibleBottomSheet.Interactor()

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = behavior

    private fun updateBottomMargin(view: View, height: Int) {
        view.updateLayoutParams<FrameLayout.LayoutParams> {
            // The margin field is written only when it differs from the current value.
            if (bottomMargin != height) this.bottomMargin = height
        }
    }

    class ShadowableBottom @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr), Shadowable {

        /**
         * Uses the card shadow radius and the negated card y offset, with a rectangular shape, for
         * the strip that sits below the shadow wrapper.
         */
        override val shadowConfig: ShadowConfig =
            ShadowConfig(
                context.resources.getDimensionPixelSize(R.dimen.card_shadow_radius),
                0,
                -context.resources.getDimensionPixelSize(R.dimen.card_shadow_y_offset),
                ShapeAppearance.Rectangle,
            )
    }
}
