/*
 * Builds a bottom bar with two stacked styled buttons and an optional pagination label, meant to
 * sit in a CoordinatorLayout that drives it through its attached behavior. Either constructor ends
 * in init, which reads settings from XML attributes or uses the two given styles. It then creates
 * both buttons, adds them to the inflated container, wires their clicks to the listener and
 * creates the scroll extension. The public properties forward to the two buttons, and the text
 * setters also notify the scroll extension. Visibility changes of the module itself are passed to
 * the behavior.
 */
package com.quarolor.android.safe.button.module

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.StyledSafeButton
import com.quarolor.android.safe.button.databinding.VerticalBtnModuleBinding
import com.quarolor.android.safe.button.module.behavior.BottomAnchoredModuleBehavior
import com.quarolor.safe.core.utils.getColorFromAttributes

/**
 * Safe vertical double button module that can be attached to some [CoordinatorLayout] and will
 * automatically hide/show itself during scroll.
 *
 */
class VerticalButtonModule : ConstraintLayout, ButtonModule,
    CoordinatorLayout.AttachedBehavior {

    /**
     * Click listener for vertical button module.
     */
    interface OnVerticalButtonClickListener {

        /**
         * Triggered when main button is clicked.
         */
        fun onClickMain()

        /**
         * Triggered when alternate button is clicked.
         */
        fun onClickAlternate()
    }

    /**
     * Inflating with this view as parent puts the layout content into the module. Property
     * initializers run before any constructor body, so binding is ready when init runs.
     */
    private val binding = VerticalBtnModuleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * One behavior instance is kept for the module's lifetime, so the CoordinatorLayout and
     * onVisibilityChanged both talk to the same object.
     */
    private val behavior: BottomAnchoredModuleBehavior<VerticalButtonModule> = BottomAnchoredModuleBehavior<VerticalButtonModule>()

    /**
     * Assigned only in init. Every property accessor above reads these, so any access before init
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var topButton: StyledSafeButton
    private lateinit var bottomButton: StyledSafeButton

    /**
     * Listener for button click callbacks. Maybe empty.
     */
    var onClickListener: OnVerticalButtonClickListener? = null

    /**
     * Top button's enabled state.
     */
    var topButtonEnabled: Boolean
        get() = topButton.isEnabled
        set(value) {
            topButton.isEnabled = value
        }

    /**
     * Bottom button's enabled state.
     */
    var bottomButtonEnabled: Boolean
        get() = bottomButton.isEnabled
        set(value) {
            bottomButton.isEnabled = value
        }

    /**
     * Top button's behavior if user clicks on disabled button.
     */
    var topButtonDisabledClickable: Boolean
        get() = topButton.isDisabledClickable
        set(value) {
            topButton.isDisabledClickable = value
        }

    /**
     * Bottom button's behavior if user clicks on disabled button.
     */
    var bottomButtonDisabledClickable: Boolean
        get() = bottomButton.isDisabledClickable
        set(value) {
            bottomButton.isDisabledClickable = value
        }

    /**
     * Top button's text.
     */
    var topText: CharSequence?
        get() = topButton.text
        set(value) {
            topButton.text = value
            // The scroll extension is told about each text change. It is created last in init, so
            // init passes texts straight into createButton rather than through this setter.
            scrollExtension.primaryTextUpdated()
        }

    /**
     * Bottom button's text.
     */
    var bottomText: CharSequence?
        get() = bottomButton.text
        set(value) {
            bottomButton.text = value
            scrollExtension.secondaryTextUpdated()
        }

    /**
     * Pagination label for parent activity. Maybe empty if there is only one activity in parent.
     */
    override var paginationLabel: CharSequence?
        get() = binding.tvPagination.text
        set(value) {
            binding.tvPagination.text = value
            // Only null hides the label. An empty string still leaves it VISIBLE.
            binding.tvPagination.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    /**
     * Custom button style.
     */
    private var topBtnStyle: ButtonStyle = TOP_BUTTON_DEFAULT_STYLE
    private var bottomBtnStyle: ButtonStyle = BOTTOM_BUTTON_DEFAULT_STYLE

    /**
     * The setter is private, so only init assigns it, once, after both buttons exist.
     */
    internal lateinit var scrollExtension: ButtonModuleScrollExtension
        private set

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * Creates vertical button module with two buttons with given styles. Can be used for creating
     * containers for bottom sheets or other floating containers.
     *
     * @param context context in which module will be created
     * @param topBtnStyle style of top button of module
     * @param bottomBtnStyle style of bottom button of module
     */
    constructor(context: Context, topBtnStyle: ButtonStyle, bottomBtnStyle: ButtonStyle) : super(context) {
        // These must be assigned before init, because createButton reads them to pick each
        // button's style attribute. With this constructor the XML branch is skipped, so both
        // buttons keep the default enabled and click settings and start with no text.
        this.topBtnStyle = topBtnStyle
        this.bottomBtnStyle = bottomBtnStyle
        init(null, 0)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // Only fills in a surface colour when no background came from XML or a style. Skipped in
        // the layout editor preview.
        if (background == null && !isInEditMode) {
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        }

        // Defaults used when there are no attributes: both buttons enabled, no clicks on disabled
        // buttons, and no text.
        var topBtnEnabled = true
        var bottomBtnEnabled = true
        var topBtnDisabledClickable = false
        var bottomBtnDisabledClickable = false
        var topBtnText: CharSequence? = null
        var bottomBtnText: CharSequence? = null

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.VerticalButtonModule, defStyleAttr, 0
            )

            try {
                // The stored integer is used as an index into ButtonStyle.values(), so it must be
                // a valid ordinal. The default is the ordinal of the matching default style
                // constant.
                topBtnStyle = ButtonStyle.values()[typedArray.getInt(
                    R.styleable.VerticalButtonModule_buttonModule_topButtonStyle,
                    TOP_BUTTON_DEFAULT_STYLE.ordinal
                )]
                bottomBtnStyle = ButtonStyle.values()[typedArray.getInt(
                    R.styleable.VerticalButtonModule_buttonModule_bottomButtonStyle,
                    BOTTOM_BUTTON_DEFAULT_STYLE.ordinal
                )]

                topBtnEnabled = typedArray.getBoolean(R.styleable.VerticalButtonModule_buttonModule_topBtnEnabled, true)
                bottomBtnEnabled = typedArray.getBoolean(R.styleable.VerticalButtonModule_buttonModule_bottomBtnEnabled, true)

                topBtnDisabledClickable = typedArray.getBoolean(
                    R.styleable.VerticalButtonModule_buttonModule_topBtnDisabledClickable, false
                )
                bottomBtnDisabledClickable = typedArray.getBoolean(
                    R.styleable.VerticalButtonModule_buttonModule_bottomBtnDisabledClickable, false
                )

                topBtnText = typedArray.getText(R.styleable.VerticalButtonModule_buttonModule_topText)
                bottomBtnText = typedArray.getText(R.styleable.VerticalButtonModule_buttonModule_bottomText)

                val paginationAttr = R.styleable.VerticalButtonModule_buttonModule_pagination
                // The label is only set when the attribute exists. Otherwise the label keeps
                // whatever the inflated layout gave it.
                if (typedArray.hasValue(paginationAttr)) {
                    paginationLabel = typedArray.getString(paginationAttr)
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws, for example on a bad style index.
                typedArray.recycle()
            }
        }

        // Passing the top flag first matters: it chooses the style, margins and view id for each
        // button.
        topButton = createButton(true, topBtnEnabled, topBtnDisabledClickable, topBtnText)
        bottomButton = createButton(false, bottomBtnEnabled, bottomBtnDisabledClickable, bottomBtnText)

        // The order of adding decides the stacking: the top button first, the bottom one below it.
        binding.buttonsContainer.addView(topButton)
        binding.buttonsContainer.addView(bottomButton)

        // The listener is read at click time, so it can be swapped or cleared at any point. When
        // it is null, the module does nothing on click.
        topButton.setOnClickListener {
            onClickListener?.onClickMain()
        }

        bottomButton.setOnClickListener {
            onClickListener?.onClickAlternate()
        }

        // Created last, after both buttons exist, because the extension receives them directly.
        scrollExtension = ButtonModuleScrollExtensionImpl(
            this, topButton, bottomButton
        )
    }

    private fun createButton(
        isTop: Boolean,
        enabled: Boolean,
        disabledClickable: Boolean,
        btnText: CharSequence?
    ): StyledSafeButton = StyledSafeButton(
        context,
        null,
        (if (isTop) topBtnStyle else bottomBtnStyle).attrRes
    ).apply {
        // The width matches the container and the height wraps the content. Horizontal centring
        // only matters if margins leave spare width.
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Left and right margins are shared by both buttons. The top margin differs per button.
        // Only the bottom button gets a bottom margin, and the top button gets 0.
        lp.setMargins(resources.getDimensionPixelSize(R.dimen.safe_button_module_left),
            resources.getDimensionPixelSize(
                if (isTop)
                    R.dimen.safe_vertical_module_top_btn_margin_top
                else
                    R.dimen.safe_vertical_module_bottom_btn_margin_top
            ),
            resources.getDimensionPixelSize(R.dimen.safe_button_module_right),
            if (isTop)
                0
            else
                resources.getDimensionPixelSize(R.dimen.safe_vertical_module_bottom)
        )
        lp.gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = lp

        visibility = View.VISIBLE
        this.isEnabled = enabled
        this.isDisabledClickable = disabledClickable

        text = btnText

        // Fixed ids let each button be found by id, and they keep the two buttons apart in saved
        // view state.
        id = if (isTop) R.id.topButton else R.id.bottomButton

        // Equal top and bottom insets keep the text centred inside the button's touch bounds.
        insetTop = resources.getDimensionPixelSize(R.dimen.safe_vertical_module_btn_inset)
        insetBottom = resources.getDimensionPixelSize(R.dimen.safe_vertical_module_btn_inset)

        // Keeps each button at least the minimum tappable size no matter how small its text.
        minHeight = resources.getDimensionPixelSize(R.dimen.safe_min_tappable_area)

        disableAutoSizing()
    }

    /**
     * Set the pagination label text for parent activity using positional format arguments to render it.
     *
     * @param paginationLabelRes resource id for label. For example: R.string.counter_label,
     *          where counter_label is declared as "Page %1$d/%2$d"
     * @param args positional arguments for the format
     */
    override fun setPagination(@StringRes paginationLabelRes: Int, vararg args: Any) {
        // For example, a "Page %1$d/%2$d" resource with args 2 and 5 gives "Page 2/5". The label
        // then shows, because the result is never null.
        paginationLabel = context.getString(paginationLabelRes, *args)
    }

    /**
     * CoordinatorLayout picks this up through AttachedBehavior, so no behavior has to be declared
     * in XML.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<VerticalButtonModule> = behavior

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires when an ancestor's visibility changes. Only the module's own
        // changes are passed to the behavior.
        if (changedView == this) {
            behavior.onVisibilityChanged(this)
        }
    }

    companion object {
        /**
         * Used both as field defaults and, by ordinal, as the XML attribute fallback.
         */
        val TOP_BUTTON_DEFAULT_STYLE = ButtonStyle.DEFAULT_MAIN
        val BOTTOM_BUTTON_DEFAULT_STYLE = ButtonStyle.DEFAULT_ALTERNATE
    }
}
