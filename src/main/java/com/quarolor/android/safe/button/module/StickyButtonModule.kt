/*
 * Builds a composite bar that inflates its layout into itself, creates one StickyButton inside the
 * buttons container, and lets StickyScrollBehavior switch it between a collapsed, margined,
 * width-capped form and an expanded, edge-to-edge form. expandButton and collapseButton share the
 * expanded flag with the inner StickyButton, which reads it to decide whether its width is
 * restricted, and they use hasPagination to restore the label only when one was set. Every
 * constructor runs init, which must finish before text, disabledClickable or scrollExtension are
 * touched, because it creates the button and the scroll extension. When the module becomes visible
 * inside a CoordinatorLayout, it also lifts that parent above the keyboard by adjusting the
 * parent's bottom margin.
 */
package com.quarolor.android.safe.button.module

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.SafeButton
import com.quarolor.android.safe.button.databinding.StickyBtnModuleBinding
import com.quarolor.android.safe.button.module.behavior.StickyScrollBehavior
import com.quarolor.safe.core.utils.getColorFromAttributes

/**
 * Sticky button module is composite view designed to be used with [androidx.coordinatorlayout.widget.CoordinatorLayout]
 * behaviors.
 * When placed in [androidx.coordinatorlayout.widget.CoordinatorLayout], its [StickyScrollBehavior] can expand
 * the button to the full width of the module and collapse it back.
 *
 * The style of the button is selected with [ButtonStyle].
 *
 * To configure different parameters:
 * To change primary content - use [text] property or call [setText] method
 * To hide/show pagination - use [setPaginationLabel] or [setPagination]
 * */
class StickyButtonModule : ConstraintLayout, CoordinatorLayout.AttachedBehavior, ButtonModule {

    /**
     * Created in init, so reading text or disabledClickable before init ends throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var button: StickyButton

    /**
     * Inflated with this view as parent, which is why tvPagination and buttonsContainer are
     * reached through the binding rather than as separate views.
     */
    private val binding: StickyBtnModuleBinding =
        StickyBtnModuleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Saved right after the button is built so collapseButton can restore the radius that
     * expandButton sets to zero.
     */
    private var buttonCornerRadius = 0

    /**
     * A single instance is kept so that collapseButton puts back exactly the margins and centring
     * the button was created with.
     */
    private val buttonLayoutParams: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin =
                resources.getDimensionPixelSize(R.dimen.safe_button_module_left)
            rightMargin =
                resources.getDimensionPixelSize(R.dimen.safe_button_module_right)
            topMargin =
                resources.getDimensionPixelSize(R.dimen.safe_sticky_module_margin_top)
            bottomMargin =
                resources.getDimensionPixelSize(R.dimen.safe_sticky_module_margin_bottom)
            gravity = Gravity.CENTER_HORIZONTAL
        }

    /**
     * Read only when collapsing, where it becomes the container's maximum width.
     */
    private val btnContainerMaxWidth by lazy { resources.getDimensionPixelSize(R.dimen.safe_btn_max_width) }

    /**
     * The constructor argument, if any, only replaces this default; init then lets the XML
     * attribute override it.
     */
    private var buttonStyle: ButtonStyle = ButtonStyle.DEFAULT_MAIN

    /**
     * Returns the primary text content
     */
    var text: CharSequence?
        get() = button.text
        set(value) {
            button.text = value
            // Tells the scroll extension that the text changed after the button holds the new
            // value.
            scrollExtension.primaryTextUpdated()

        }

    /**
     * Indicates whether the button can be clicked if disabled.
     * */
    var disabledClickable: Boolean
        get() = button.isDisabledClickable
        set(value) {
            button.isDisabledClickable = value
        }

    /**
     * Returns the pagination label
     * */
    override var paginationLabel: CharSequence?
        get() = binding.tvPagination.text
        set(value) {
            binding.tvPagination.text = value
            // A null label hides the view and clears hasPagination; any non-null text keeps it
            // shown.
            binding.tvPagination.isVisible = value != null
            hasPagination = value != null
        }

    /**
     * Read by StickyButton.restrictWidth, so it must be true exactly while the expanded layout is
     * applied.
     */
    internal var expanded = false

    private val behavior: StickyScrollBehavior = StickyScrollBehavior()

    private var hasPagination = false

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    /**
     * The style is stored before init so it becomes the fallback when the XML attribute is absent.
     */
    constructor(context: Context, buttonStyle: ButtonStyle) : super(context) {
        this.buttonStyle = buttonStyle
        init(null, 0)
    }

    /**
     * See [ConstraintLayout.ConstraintLayout]
     * */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    /**
     * See [ConstraintLayout.ConstraintLayout]
     * */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * Assigned as the last step of init, once the button it wraps exists.
     */
    internal lateinit var scrollExtension: ButtonModuleScrollExtension
        private set

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.StickyButtonModule,
            defStyleAttr,
            0
        )

        // The attribute holds an enum ordinal. With no attribute, the current style's ordinal is
        // used, so a style passed to the constructor survives.
        buttonStyle = ButtonStyle.values()[
            a.getInt(
                R.styleable.StickyButtonModule_buttonModule_buttonStyle,
                buttonStyle.ordinal
            )
        ]

        val isEnabled = a.getBoolean(
            R.styleable.StickyButtonModule_android_enabled,
            true
        )

        val isDisabledClickable = a.getBoolean(
            R.styleable.StickyButtonModule_buttonModule_btnDisabledClickable,
            false
        )

        val primaryText = a.getText(R.styleable.StickyButtonModule_buttonModule_text)

        val pagination = a.getString(R.styleable.StickyButtonModule_buttonModule_pagination)

        // The setter runs only when the attribute is present, so a module without it keeps the
        // label as inflated and hasPagination stays false.
        if (a.hasValue(R.styleable.StickyButtonModule_buttonModule_pagination)) {
            paginationLabel = pagination
        }
        a.recycle()

        // The style's attrRes is passed as defStyleAttr, so the chosen ButtonStyle determines the
        // button's look.
        button = StickyButton(
            context,
            null,
            buttonStyle.attrRes
        ).apply {
            layoutParams = buttonLayoutParams
            this.isEnabled = isEnabled
            this.isDisabledClickable = isDisabledClickable
            this.text = primaryText

            // A fixed id is assigned to the button created here.
            id = R.id.primaryButton

            insetTop = resources.getDimensionPixelSize(R.dimen.safe_sticky_module_btn_inset)
            insetBottom = resources.getDimensionPixelSize(R.dimen.safe_sticky_module_btn_inset)
            minHeight = resources.getDimensionPixelSize(R.dimen.safe_min_tappable_area)

            disableAutoSizing()
        }

        // The button is added after its params are set, so it lays out in the collapsed form
        // first.
        binding.buttonsContainer.addView(button)


        // Retrieve the corner radius of the button, assuming it was configured in style attributes.
        buttonCornerRadius = button.cornerRadius

        // A surface colour is applied only when no background came from XML, and not in the layout
        // editor.
        if (background == null && !isInEditMode) {
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        }

        scrollExtension = ButtonModuleScrollExtensionImpl(this, button, null)
    }

    /**
     * Returns the behavior associated with this [CoordinatorLayout.Behavior]-aware view.
     *
     * @return the associated behavior instance
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<StickyButtonModule> {
        return this.behavior
    }

    /**
     * Clicks are registered on the inner button, not on the module, so taps on the module area
     * outside the button are not delivered here.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    /**
     * Keeps the module and its button enabled state in step; the button alone draws the disabled
     * look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    internal fun expandButton() {
        // New params without margins or gravity let the button span the container edge to edge.
        button.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        button.cornerRadius = 0
        button.insetTop = 0
        button.insetBottom = 0
        // hide pagination text if exists
        if (hasPagination) {
            binding.tvPagination.isVisible = false
        }
        // Replaces the dimension-based cap that collapseButton applies with MATCH_PARENT.
        setContainerMaxWidth(LayoutParams.MATCH_PARENT)
        requestLayout()
        // requestLayout only schedules a pass, so setting the flag here still comes before
        // StickyButton reads it during layout.
        expanded = true
    }

    internal fun collapseButton() {
        button.layoutParams = buttonLayoutParams
        button.cornerRadius = buttonCornerRadius
        button.insetTop = resources.getDimensionPixelSize(R.dimen.safe_sticky_module_btn_inset)
        button.insetBottom = resources.getDimensionPixelSize(R.dimen.safe_sticky_module_btn_inset)
        // show pagination text if exists
        if (hasPagination) {
            binding.tvPagination.isVisible = true
        }
        setContainerMaxWidth(btnContainerMaxWidth)
        requestLayout()
        expanded = false
    }

    private fun setContainerMaxWidth(maxWidth: Int) {
        // Copies the current constraints, changes only the container's maximum width and writes
        // them back, leaving all other constraints as they were.
        ConstraintSet().apply {
            clone(this@StickyButtonModule)
            constrainMaxWidth(R.id.buttonsContainer, maxWidth)
            applyTo(this@StickyButtonModule)
        }
    }

    /**
     * Sets the pagination label text using string resource with optional string formatting arguments.
     * A variable number of format arguments may be supplied as an array of object arguments. See [Formatter].
     *
     * @param paginationLabelRes the resource identifier of the string resource to be displayed
     */
    override fun setPagination(paginationLabelRes: Int, vararg args: Any) {
        paginationLabel = context.getString(paginationLabelRes, *args)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Reacts only when this view itself becomes visible, not when an ancestor changes
        // visibility.
        if (changedView == this
            && visibility == VISIBLE
        ) {
            // ViewCompat keeps one insets listener per view, so each call replaces the previous
            // listener instead of stacking another one.
            setupParentCoordinatorLayoutWindowInsetsListener()
        }
    }

    private fun setupParentCoordinatorLayoutWindowInsetsListener() {
        val parent = parent
        // The listener is installed only when the parent is a CoordinatorLayout whose params have
        // a bottom margin to adjust.
        if (parent is CoordinatorLayout && parent.layoutParams is ViewGroup.MarginLayoutParams) {
            ViewCompat.setOnApplyWindowInsetsListener(parent) { v, windowInsetsCompat ->
                val paddingBottom =
                    (context as? AppCompatActivity)?.findViewById<View>(android.R.id.content)?.paddingBottom ?: 0
                // The content view's bottom padding is subtracted so space already reserved there
                // is not counted twice. For example, an IME inset of 800 with padding of 120 gives
                // a margin of 680.
                val imeBottomInsets =
                    windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom - paddingBottom
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                // With the keyboard hidden, 0 minus 120 gives -120, which is clamped to a margin
                // of 0.
                layoutParams.bottomMargin =
                    imeBottomInsets.coerceAtLeast(0)
                v.layoutParams = layoutParams
                // The insets are returned unchanged, so nothing is marked as consumed.
                windowInsetsCompat
            }
        }
    }

    /**
     * Button whose width is restricted only while the module is not expanded.
     * */
    private inner class StickyButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : SafeButton(context, attrs, defStyleAttr) {
        /**
         * The width is restricted only while the module is collapsed.
         */
        override val restrictWidth: Boolean
            get() = !expanded
    }
}
