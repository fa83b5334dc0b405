/*
 * Builds a list cell that pairs a graph view with a stack of text views, a right icon, an action
 * button and an optional badge, all inflated from one bound layout. Most properties write straight
 * through to a child view, and several setters also toggle that child's visibility, so null or
 * empty values collapse it out of the layout. The init block reads XML attributes in a fixed
 * order, installs an accessibility delegate that joins the texts into one spoken string, and sets
 * the number text's top margin. Divider insets are reported through DividerOffsets, and only the
 * selected flag is saved across recreation.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources.getColorStateList
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.google.android.material.color.MaterialColors
import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.SingleBadge
import com.quarolor.android.safe.cell.databinding.ViewGraphCellBinding
import com.quarolor.safe.core.utils.getColorStateListCompat

/**
 * The generated constructor overloads let the cell be built from code or inflated from XML; with
 * attrs null, init skips all attribute parsing and keeps the property defaults and the layout's
 * own values.
 */
@Suppress("MemberVisibilityCanBePrivate")
class GraphCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    DividerOffsets,
    SingleBadge {

    /**
     * Only GRADIENT turns on graphView.gradientMode; SOLID is the default here and is also chosen
     * when the XML mode value is anything other than 1.
     */
    enum class Mode {
        SOLID, GRADIENT
    }

    /**
     * Inflating with attach set to true adds the layout's views under this FrameLayout, so every
     * child view is reached through this binding.
     */
    private val binding: ViewGraphCellBinding = ViewGraphCellBinding.inflate(LayoutInflater.from(context), this, true)

    override var badge: AbsBadge? = null
        set(value) {
            // The old badge view is removed even when the new value is null; only Badge instances
            // get the max width, and the value must also be a View because it is cast before being
            // added.
            field = value
            binding.badgeContainer.removeAllViews()
            value?.let {
                (it as? Badge)?.setMaxWidth(resources.getDimensionPixelSize(R.dimen.safe_badge_max_width))
                binding.badgeContainer.addView(badge as View)
            }
        }

    /**
     * This is never shown as text; it becomes graphView's contentDescription and is appended last
     * to the accessibility text.
     */
    var dataDescription: CharSequence? = null
        set(value) {
            field = value
            binding.graphView.contentDescription = value
        }

    var graphProgress: Int = 0
        set(value) {
            // The value is stored and pushed to graphView as is; this class does no clamping.
            field = value
            binding.graphView.progress = value
        }

    @Deprecated("Use graphProgress and numberText instead")
    var percentage: Int? = null
        set(value) {
            // Drives both newer properties: 42 sets graphProgress to 42 and numberText to "42",
            // while null sets progress 0 and shows "--", so the number view stays visible.
            field = value
            graphProgress = value ?: 0
            numberText = (value?.toString() ?: "--")
        }

    var numberText: CharSequence? = null
        set(value) {
            field = value
            binding.numberText.text = value
            // Visibility follows null only: an empty string leaves the view VISIBLE, unlike
            // subText, bottomText and valueText, which also hide on empty.
            binding.numberText.visibility = if (value == null) GONE else VISIBLE
        }

    /**
     * There is no backing field; the getter reads the TextView, which holds an empty string rather
     * than null after null is set.
     */
    var measurement: CharSequence?
        get() = binding.measurement.text
        set(value) {
            binding.measurement.text = value
            binding.measurement.visibility = if (value == null) GONE else VISIBLE
        }

    @Deprecated("Set null for 'numberText' and 'measurement' instead.")
    var isPercentageVisible = true
        set(value) {
            // This overrides the visibility chosen by numberText and measurement, and whichever
            // setter runs last wins, so a later non-null numberText shows the number again.
            field = value
            binding.numberText.visibility = if (value) VISIBLE else GONE
            binding.measurement.visibility = if (value) VISIBLE else GONE
        }

    /**
     * The value is an ARGB int held by graphView itself; setProgressIndicatorColorRes feeds it a
     * resource's default color.
     */
    @get:ColorInt
    var progressIndicatorColor: Int
        get() = binding.graphView.color
        set(value) {
            binding.graphView.color = value
        }

    var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    var textColor: ColorStateList?
        get() = binding.textView.textColors
        set(value) {
            binding.textView.setTextColor(value)
        }

    var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.text = value
            // Null or empty hides the view with GONE, so it takes no space in the layout.
            binding.subTextView.visibility = if (value == null || value.isEmpty()) GONE else VISIBLE
        }

    var subTextColor: ColorStateList?
        get() = binding.subTextView.textColors
        set(value) {
            binding.subTextView.setTextColor(value)
        }

    var bottomText: CharSequence?
        get() = binding.bottomTextView.text
        set(value) {
            binding.bottomTextView.text = value
            binding.bottomTextView.visibility = if (value == null || value.isEmpty()) GONE else VISIBLE
        }

    var bottomTextColor: ColorStateList?
        get() = binding.bottomTextView.textColors
        set(value) {
            binding.bottomTextView.setTextColor(value)
        }

    var valueText: CharSequence?
        get() = binding.valueTextView.text
        set(value) {
            // Clearing the value text makes badgeContainer visible again, whether or not a badge
            // has been set.
            binding.valueTextView.text = value
            binding.valueTextView.visibility = if (value == null || value.isEmpty()) GONE else VISIBLE
            // hide badge if we have value text
            binding.badgeContainer.visibility = if (value == null || value.isEmpty()) VISIBLE else GONE
        }

    var valueTextColor: ColorStateList?
        get() = binding.valueTextView.textColors
        set(value) {
            binding.valueTextView.setTextColor(value)
        }

    var rightIcon: Drawable?
        get() = binding.rightIconView.drawable
        set(value) {
            binding.rightIconView.setImageDrawable(value)
            binding.rightIconView.visibility = if (value == null) GONE else VISIBLE
        }

    var rightIconTint: ColorStateList?
        get() = binding.rightIconView.imageTintList
        set(value) {
            binding.rightIconView.imageTintList = value
        }

    var rightIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.rightIconView.setOnClickListener(value)
            // Clickability follows the listener, and the ripple background is set or cleared to
            // match; that background step does nothing in edit mode.
            binding.rightIconView.isClickable = value != null
            setBackgroundForClickableView(binding.rightIconView)
        }

    var buttonText: CharSequence?
        get() = binding.buttonView.text
        set(value) {
            binding.buttonView.text = value
            binding.buttonView.visibility = if (value == null || value.isEmpty()) GONE else VISIBLE
            // textMarginBottom is visible exactly when the button is hidden, so one of the two
            // always supplies the bottom spacing.
            binding.textMarginBottom.visibility = if (value == null || value.isEmpty()) VISIBLE else GONE
        }

    var buttonEnabled: Boolean
        get() = binding.buttonView.isEnabled
        set(value) {
            binding.buttonView.isEnabled = value
        }

    var buttonDisabledClickable: Boolean
        get() = binding.buttonView.isDisabledClickable
        set(value) {
            binding.buttonView.isDisabledClickable = value
        }

    var buttonTextColor: ColorStateList?
        get() = binding.buttonView.textColors
        set(value) {
            binding.buttonView.setTextColor(value)
        }

    var mode: Mode = Mode.SOLID
        set(value) {
            field = value
            binding.graphView.gradientMode = value == Mode.GRADIENT
        }

    val isGraphAnimationRunning: Boolean
        get() = binding.graphView.isGraphAnimationRunning

    init {
        // Without attrs, none of the XML defaults below run, including the percentage and
        // visibility steps.
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GraphCell, defStyleAttr, 0)

            if (a.hasValue(R.styleable.GraphCell_cell_graphMode)) {
                mode = if (a.getInt(R.styleable.GraphCell_cell_graphMode, 0) == 1) Mode.GRADIENT else Mode.SOLID
            }

            // Animation is on by default; the comet animation is cancelled only when the attribute
            // is explicitly false, and nothing here starts it.
            if (!a.getBoolean(R.styleable.GraphCell_cell_graphAnimation, true)) {
                cancelGraphAnimation()
            }

            // graphProgress takes precedence; otherwise the deprecated percentage path runs with 0
            // as default, which sets progress 0 and numberText "0" even when neither attribute is
            // given.
            if (a.hasValue(R.styleable.GraphCell_cell_graphProgress)) {
                graphProgress = a.getInt(R.styleable.GraphCell_cell_graphProgress, 0)
            } else {
                percentage = a.getInt(R.styleable.GraphCell_cell_percentage, 0)
            }

            // Read after the progress step so an explicit number text replaces the one percentage
            // produced.
            if (a.hasValue(R.styleable.GraphCell_cell_numberText)) {
                numberText = a.getString(R.styleable.GraphCell_cell_numberText)
            }

            if (a.hasValue(R.styleable.GraphCell_cell_measurement)) {
                measurement = a.getString(R.styleable.GraphCell_cell_measurement)
            }

            // This always runs, with true as default, and comes after numberText and measurement,
            // so both views end up VISIBLE unless the attribute is false, even when measurement
            // was never set.
            isPercentageVisible = a.getBoolean(R.styleable.GraphCell_cell_percentageVisible, true)

            if (a.hasValue(R.styleable.GraphCell_cell_progressIndicatorColor)) {
                progressIndicatorColor = a.getColor(
                    R.styleable.GraphCell_cell_progressIndicatorColor,
                    MaterialColors.getColor(this, R.attr.colorPrimaryBase, Color.WHITE)
                )
            }

            // Applied unconditionally, so an absent attribute sets null, which the TextView stores
            // as empty text.
            text = a.getText(R.styleable.GraphCell_cell_text)

            if (a.hasValue(R.styleable.GraphCell_cell_textColor)) {
                textColor = a.getColorStateList(R.styleable.GraphCell_cell_textColor)
            }

            subText = a.getText(R.styleable.GraphCell_cell_subText)

            if (a.hasValue(R.styleable.GraphCell_cell_subTextColor)) {
                subTextColor = a.getColorStateList(R.styleable.GraphCell_cell_subTextColor)
            }

            bottomText = a.getText(R.styleable.GraphCell_cell_bottomText)

            if (a.hasValue(R.styleable.GraphCell_cell_bottomTextColor)) {
                bottomTextColor = a.getColorStateList(R.styleable.GraphCell_cell_bottomTextColor)
            }

            valueText = a.getText(R.styleable.GraphCell_cell_valueText)

            if (a.hasValue(R.styleable.GraphCell_cell_valueTextColor)) {
                valueTextColor = a.getColorStateList(R.styleable.GraphCell_cell_valueTextColor)
            }

            rightIcon = a.getDrawable(R.styleable.GraphCell_cell_rightIcon)
            // Outside edit mode the tint is resolved through the getColorStateListCompat helper;
            // the layout editor preview reads the array directly.
            rightIconTint = if (!isInEditMode) {
                context.getColorStateListCompat(a, R.styleable.GraphCell_cell_rightIconTint)
            } else {
                a.getColorStateList(R.styleable.GraphCell_cell_rightIconTint)
            }

            if (a.hasValue(R.styleable.GraphCell_cell_buttonTextColor)) {
                buttonTextColor = a.getColorStateList(R.styleable.GraphCell_cell_buttonTextColor)
            }

            if (a.hasValue(R.styleable.GraphCell_cell_buttonEnabled)) {
                // getBooleanOrThrow throws when the index has no value, which the hasValue check
                // guards against.
                buttonEnabled = a.getBooleanOrThrow(R.styleable.GraphCell_cell_buttonEnabled)
            }

            if (a.hasValue(R.styleable.GraphCell_cell_buttonDisabledClickable)) {
                buttonDisabledClickable = a.getBooleanOrThrow(R.styleable.GraphCell_cell_buttonDisabledClickable)
            }

            if (a.hasValue(R.styleable.GraphCell_android_clickable)) {
                // Assigning isClickable goes through the setClickable override, which also sets or
                // clears the ripple foreground.
                isClickable = a.getBoolean(R.styleable.GraphCell_android_clickable, false)
            }

            // Nothing after this line reads the array, so it is recycled before the delegate and
            // margin setup.
            a.recycle()
        }

        // The delegate sits on the inflated root rather than on this cell.
        ViewCompat.setAccessibilityDelegate(
            binding.root,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    // Rebuilt on every node query, so it reflects current values; for example text
                    // "Storage", subText "Used", numberText "42" and measurement "%" give "Storage
                    // Used 42 %".
                    val contentDescription: StringBuilder = StringBuilder()

                    fun appendIfNotEmpty(cs: CharSequence?) {
                        if (!cs.isNullOrEmpty()) {
                            if (contentDescription.isNotEmpty()) {
                                contentDescription.append(" ")
                            }
                            contentDescription.append(cs)
                        }
                    }
                    // text is appended without the emptiness check; when it is empty the next
                    // non-empty part starts the string with no leading space, because the builder
                    // is still empty.
                    contentDescription.append(text)
                    appendIfNotEmpty(subText)
                    appendIfNotEmpty(numberText)
                    appendIfNotEmpty(measurement)
                    appendIfNotEmpty(dataDescription)

                    info.text = contentDescription.toString()
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            }
        )

        (binding.numberText.layoutParams as ConstraintLayout.LayoutParams).let {
            // The top margin comes from two dimension bounds via getScaledValue, and the float
            // result is truncated by toInt.
            val minTopMargin = resources.getDimension(R.dimen.safe_cell_graph_min_text_top_margin)
            val maxTopMargin = resources.getDimension(R.dimen.safe_cell_graph_max_text_top_margin)

            // The bottom margin copies this cell's own bottomMargin when it has
            // MarginLayoutParams, else 0; during construction the cell normally has no layout
            // params yet, giving 0.
            it.setMargins(
                it.marginStart,
                context.getScaledValue(minTopMargin, maxTopMargin).toInt(),
                it.marginEnd,
                (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            )

            // Reassigning the params is what applies the new margins and requests a layout.
            binding.numberText.layoutParams = it
        }
    }

    fun setProgressIndicatorColorRes(@ColorRes progressIndicatorColor: Int) {
        // Only the resource's default color is used, so any state-specific colors in the list are
        // dropped.
        this.progressIndicatorColor = getColorStateList(context, progressIndicatorColor).defaultColor
    }

    fun setText(@StringRes textRes: Int) {
        text = context.getText(textRes)
    }

    fun setSubText(@StringRes subText: Int) {
        this.subText = context.getText(subText)
    }

    fun setBottomText(@StringRes bottomTextRes: Int) {
        bottomText = context.getText(bottomTextRes)
    }

    fun setValueText(@StringRes valueTextRes: Int) {
        valueText = context.getText(valueTextRes)
    }

    fun setTextColor(@ColorRes textColor: Int) {
        this.textColor = getColorStateList(context, textColor)
    }

    fun setSubTextColor(@ColorRes subTextColor: Int) {
        this.subTextColor = getColorStateList(context, subTextColor)
    }

    fun setValueTextColor(@ColorRes valueTextColor: Int) {
        this.valueTextColor = getColorStateList(context, valueTextColor)
    }

    fun setBottomTextColor(@ColorRes bottomTextColor: Int) {
        this.bottomTextColor = getColorStateList(context, bottomTextColor)
    }

    fun setRightIcon(@DrawableRes rightIconRes: Int) {
        rightIcon = getDrawable(context, rightIconRes)
    }

    fun setRightIconTint(@ColorRes rightIconTint: Int) {
        this.rightIconTint = getColorStateList(context, rightIconTint)
    }

    fun setButtonTextColor(@ColorRes buttonTextColor: Int) {
        // Unlike the other color setters, this resolves one color int with ContextCompat.getColor
        // and sets it on the button directly, without using buttonTextColor.
        binding.buttonView.setTextColor(ContextCompat.getColor(context, buttonTextColor))
    }

    fun startGraphAnimation() {
        binding.graphView.startCometAnimation()
    }

    fun cancelGraphAnimation() {
        binding.graphView.cancelCometAnimation()
    }

    override fun dividerLeftOffset(): Int {
        // Example: if middleContainer.left is 72, the divider starts 72 px in.
        return binding.middleContainer.left
    }

    override fun dividerRightOffset(): Int {
        // Measures from the anchor view's end margin to this cell's right edge; for example right
        // 1080, anchor right 1000 and marginEnd 16 give 64. The anchor must have
        // MarginLayoutParams.
        return right - binding.anchorView.right - (binding.anchorView.layoutParams as MarginLayoutParams).marginEnd
    }

    override fun setClickable(clickable: Boolean) {
        // Every change to clickability, from XML, from code or from setOnClickListener, ends here
        // and refreshes the ripple foreground.
        super.setClickable(clickable)
        setRippleForeground(clickable)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // A null listener makes the cell non-clickable and removes the ripple.
        isClickable = l != null
    }

    fun setButtonOnClickListener(button: OnClickListener?) {
        // Only the button's listener changes here; its enabled state and the cell's own
        // clickability are untouched.
        binding.buttonView.setOnClickListener(button)
    }

    private fun setBackgroundForClickableView(view: View) {
        // In edit mode the view's background is left as it is.
        if (!isInEditMode) {
            if (view.isClickable) {
                view.setBackgroundResource(R.drawable.ripple_background)
            } else {
                view.background = null
            }
        }
    }

    private fun setRippleForeground(showRipple: Boolean) {
        if (!isInEditMode) {
            foreground = if (showRipple) {
                getDrawable(context, R.drawable.ripple_background)
            } else {
                null
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Only the selected flag is persisted, with false passed for SafeCheckable.SavedState's
        // other flag; texts, progress and mode are not saved by this method.
        return SafeCheckable.SavedState(superState, false, isSelected)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The incoming state must be the SafeCheckable.SavedState built by onSaveInstanceState,
        // since the cast throws for any other type.
        val localState = state as SafeCheckable.SavedState
        super.onRestoreInstanceState(localState.superState)
        isSelected = localState.selected
        requestLayout()
    }
}
