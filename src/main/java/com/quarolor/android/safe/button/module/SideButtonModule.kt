/*
 * A bottom-anchored bar with two equal-width buttons side by side, plus an optional pagination
 * label. The buttons are built in code, not inflated. init first reads styles, enabled flags and
 * pagination from attributes. It then creates both buttons with the chosen styles, adds them to
 * the inflated container, wires their clicks to onClickListener and builds a horizontal scroll
 * extension. Only after that does it read the attributes again for the texts, because the text
 * setters call the scroll extension. Visibility changes of this view itself are passed to the
 * attached CoordinatorLayout behavior.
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
import androidx.core.view.isVisible
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.StyledSafeButton
import com.quarolor.android.safe.button.databinding.SideBtnModuleBinding
import com.quarolor.android.safe.button.module.behavior.BottomAnchoredModuleBehavior
import com.quarolor.safe.core.utils.getColorFromAttributes

class SideButtonModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior, ButtonModule {

    /**
     * A single listener receives clicks from both buttons, and the method called tells which
     * button was pressed.
     */
    interface OnSideButtonClickListener {
        fun onClickLeft()
        fun onClickRight()
    }

    private val binding: SideBtnModuleBinding =
        SideBtnModuleBinding.inflate(LayoutInflater.from(context), this)

    private val behavior = BottomAnchoredModuleBehavior<SideButtonModule>()

    /**
     * Both buttons are assigned in init once the attributes are read, since the chosen style must
     * go to the constructor.
     */
    private val leftButton: StyledSafeButton
    private val rightButton: StyledSafeButton
    var onClickListener: OnSideButtonClickListener? = null

    /**
     * These styles are read only when the buttons are created in init, so changing them later
     * would not restyle anything.
     */
    private var leftBtnStyle: ButtonStyle = ButtonStyle.DEFAULT_MAIN
    private var rightBtnStyle: ButtonStyle = ButtonStyle.DEFAULT_MAIN

    /**
     * Each enabled flag passes straight through to its own button, and the two buttons are
     * independent.
     */
    var leftButtonEnabled: Boolean
        get() = leftButton.isEnabled
        set(value) {
            leftButton.isEnabled = value
        }

    var rightButtonEnabled: Boolean
        get() = rightButton.isEnabled
        set(value) {
            rightButton.isEnabled = value
        }

    var leftButtonDisabledClickable: Boolean
        get() = leftButton.isDisabledClickable
        set(value) {
            leftButton.isDisabledClickable = value
        }

    var rightButtonDisabledClickable: Boolean
        get() = rightButton.isDisabledClickable
        set(value) {
            rightButton.isDisabledClickable = value
        }

    override var paginationLabel: CharSequence?
        get() = binding.tvPagination.text
        set(label) {
            binding.tvPagination.text = label
            binding.tvPagination.isVisible = label != null
        }

    /**
     * The left button is registered as the extension's primary view, so its text changes go to
     * primaryTextUpdated.
     */
    var leftText: CharSequence?
        get() = leftButton.text
        set(text) {
            leftButton.text = text
            scrollExtension.primaryTextUpdated()
        }

    /**
     * The right button is the secondary view, so its text changes go to secondaryTextUpdated.
     */
    var rightText: CharSequence?
        get() = rightButton.text
        set(text) {
            rightButton.text = text
            scrollExtension.secondaryTextUpdated()
        }

    /**
     * This is assigned in init before the first call to leftText or rightText.
     */
    internal val scrollExtension: ButtonModuleScrollExtension

    init {
        // The theme surface color is used only when no background was set, and it is skipped in
        // the editor preview.
        if (background == null && !isInEditMode) {
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        }

        // These local defaults apply when there are no attrs or an attribute is missing.
        var leftEnabled = true
        var rightEnabled = true
        var leftDisabledClickable = false
        var rightDisabledClickable = false

        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SideButtonModule,
                defStyleAttr,
                0
            )
            try {
                // The XML integer is used as an index into values(). For example, 2 selects
                // DEFAULT_ALTERNATE, and the default is the current ordinal, 0.
                leftBtnStyle = ButtonStyle.values()[
                    a.getInt(R.styleable.SideButtonModule_buttonModule_leftButtonStyle, leftBtnStyle.ordinal)
                ]
                rightBtnStyle = ButtonStyle.values()[
                    a.getInt(R.styleable.SideButtonModule_buttonModule_rightButtonStyle, rightBtnStyle.ordinal)
                ]

                leftEnabled = a.getBoolean(R.styleable.SideButtonModule_buttonModule_leftBtnEnabled, leftEnabled)
                rightEnabled = a.getBoolean(R.styleable.SideButtonModule_buttonModule_rightBtnEnabled, rightEnabled)
                leftDisabledClickable = a.getBoolean(
                    R.styleable.SideButtonModule_buttonModule_leftBtnDisabledClickable,
                    leftDisabledClickable
                )
                rightDisabledClickable = a.getBoolean(
                    R.styleable.SideButtonModule_buttonModule_rightBtnDisabledClickable,
                    rightDisabledClickable
                )

                val paginationIndex = R.styleable.SideButtonModule_buttonModule_pagination
                // paginationLabel is set only when the attribute is present, so a missing
                // attribute never calls the setter.
                if (a.hasValue(paginationIndex)) {
                    paginationLabel = a.getString(paginationIndex)
                }
            } finally {
                a.recycle()
            }
        }

        // The chosen ButtonStyle's attribute is passed as defStyleAttr with null attrs, so the
        // rest of the setup is done in code. Zero width with weight 0.5 on both buttons splits the
        // free width equally. The left button has the outer margin on its left and the gap on its
        // right.
        leftButton = StyledSafeButton(context, null, leftBtnStyle.attrRes).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.safe_button_module_left)
                rightMargin = resources.getDimensionPixelSize(R.dimen.safe_side_module_between)
                topMargin = resources.getDimensionPixelSize(R.dimen.safe_side_module_margin_top)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.safe_side_module_margin_bottom)
            }.also {
                // Inside also, this is still the button, so the button is made visible while it
                // refers to the layout params.
                visibility = View.VISIBLE
                it.gravity = Gravity.CENTER_VERTICAL
                it.weight = 0.5f
            }
            isEnabled = leftEnabled
            isDisabledClickable = leftDisabledClickable
            id = R.id.leftButton
            insetTop = resources.getDimensionPixelSize(R.dimen.safe_side_module_btn_inset)
            insetBottom = resources.getDimensionPixelSize(R.dimen.safe_side_module_btn_inset)
            minHeight = resources.getDimensionPixelSize(R.dimen.safe_min_tappable_area)
            disableAutoSizing()
        }
        // This mirrors the left button, with the gap on its left and the outer margin on its
        // right.
        rightButton = StyledSafeButton(context, null, rightBtnStyle.attrRes).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.safe_side_module_between)
                rightMargin = resources.getDimensionPixelSize(R.dimen.safe_button_module_right)
                topMargin = resources.getDimensionPixelSize(R.dimen.safe_side_module_margin_top)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.safe_side_module_margin_bottom)
            }.also {
                visibility = View.VISIBLE
                it.gravity = Gravity.CENTER_VERTICAL
                it.weight = 0.5f
            }
            disableAutoSizing()
            isEnabled = rightEnabled
            isDisabledClickable = rightDisabledClickable
            id = R.id.rightButton
            insetTop = resources.getDimensionPixelSize(R.dimen.safe_side_module_btn_inset)
            insetBottom = resources.getDimensionPixelSize(R.dimen.safe_side_module_btn_inset)
            minHeight = resources.getDimensionPixelSize(R.dimen.safe_min_tappable_area)
        }
        // The left button is added first so that it comes first in the container.
        binding.buttonsContainer.addView(leftButton)
        binding.buttonsContainer.addView(rightButton)
        // A click does nothing while onClickListener is null.
        leftButton.setOnClickListener {
            onClickListener?.onClickLeft()
        }
        rightButton.setOnClickListener {
            onClickListener?.onClickRight()
        }

        // The left button is passed as the primary view and the right as the secondary, laid out
        // horizontally.
        scrollExtension = ButtonModuleScrollExtensionImpl(
            this,
            leftButton,
            rightButton,
            ButtonModuleScrollExtension.Orientation.HORIZONTAL
        )

        // Button texts are applied only once the scroll extension exists
        if (attrs != null) {
            // The attributes are read a second time because the first array was already recycled.
            // An absent text gives null, which still clears the button and notifies the extension.
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SideButtonModule,
                defStyleAttr,
                0
            )
            try {
                leftText = a.getText(R.styleable.SideButtonModule_buttonModule_leftText)
                rightText = a.getText(R.styleable.SideButtonModule_buttonModule_rightText)
            } finally {
                a.recycle()
            }
        }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<SideButtonModule> = behavior

    /**
     * The label resource is formatted with args and shown through the paginationLabel setter, for
     * example "%1$d/%2$d" with (1, 3) gives "1/3".
     */
    override fun setPagination(
        @StringRes labelId: Int,
        vararg args: Any
    ) {
        paginationLabel = context.getString(labelId, *args)
    }

    /**
     * Only this view's own visibility changes reach the behavior, not an ancestor's.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == this) {
            behavior.onVisibilityChanged(this)
        }
    }
}
