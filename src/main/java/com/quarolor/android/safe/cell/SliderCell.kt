/*
 * A full-width slider row that can show a label icon, a label, sub text, min and max texts, icons
 * on both sides of the slider and end text; each setter hides its view when the value is null or
 * empty. Construction inflates the binding, applies the slider's and then the cell's XML
 * attributes, and finally sizes any level texts already in the layout. Level texts are inflated
 * TextViews without an id, placed in subLevelGroup; their count picks a size cap that min and max
 * texts share. Clicking toggles a checked state when the cell is checkable, and the change reaches
 * listeners and autofill. The accessibility node gets one description joined from the visible
 * texts.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.quarolor.android.safe.cell.SafeCheckable.CheckMode
import com.quarolor.android.safe.cell.SafeCheckable.OnCheckedChangeListener
import com.quarolor.android.safe.cell.databinding.SliderCellBinding
import com.quarolor.android.safe.slider.Slider
import com.quarolor.safe.core.utils.getDrawableCompat
import com.quarolor.safe.core.utils.getColorStateListCompat
import com.quarolor.safe.core.utils.getDrawableFromAttributes
import com.quarolor.safe.core.utils.setAccessibilityTextProvider

class SliderCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), SafeCheckable, DividerOffsets {

    /**
     * True only while setChecked is notifying; a setChecked call made by a listener during that
     * time is ignored, so a change cannot trigger another change.
     */
    private var broadcasting = false

    /**
     * Turning this on also makes the cell clickable, which adds the ripple through the overridden
     * setClickable, and focusable; turning it off leaves both flags as they were.
     */
    override var checkable: Boolean = false
        set(value) {
            field = value

            if (value) {
                isClickable = true
                isFocusable = true
            }
        }

    /**
     * Changed only inside the private setChecked, so every change passes through the listener and
     * autofill step.
     */
    private var isChecked: Boolean = false

    private val binding: SliderCellBinding =
        SliderCellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each change resizes the label icon view through invalidateIconSize.
     */
    var iconSize: IconSize = IconSize.MEDIUM
        set(value) {
            field = value
            invalidateIconSize()
        }

    /**
     * A set, so adding the same listener twice registers it once; setChecked iterates over a copy,
     * so a listener may remove itself while being notified.
     */
    private val listeners = mutableSetOf<OnCheckedChangeListener>()

    override var checkMode: CheckMode = CheckMode.CHECK

    /**
     * Maximum size in dp for level texts, keyed by how many there are; a count of 0 or more than 5
     * has no entry, and sizes are then left alone.
     */
    private val labelCountToTextSizeMap: Map<Int, Float> = mapOf(
        1 to 24.0f,
        2 to 22.0f,
        3 to 18.0f,
        4 to 16.0f,
        5 to 16.0f
    )

    /**
     * Applied through TextView.textSize, which takes sp, while the getter returns px; the code
     * below converts both sides to px before comparing.
     */
    private val defaultLabelTextSizeSp = 14.0f

    /**
     * The same view as binding.sliderView, so progress, max and the properties that go through
     * slider all act on one slider.
     */
    val slider: Slider = binding.sliderView

    var labelIcon: Drawable?
        get() = binding.labelIconView.drawable
        set(value) {
            binding.labelIconView.setImageDrawable(value)
            binding.labelIconView.visibility = if (value != null) View.VISIBLE else View.GONE
            // Called again because the text margin beside the icon depends on whether the icon is
            // visible.
            invalidateIconSize()
        }

    var labelIconTint: ColorStateList?
        get() = binding.labelIconView.imageTintList
        set(value) {
            binding.labelIconView.imageTintList = value
        }

    var label: CharSequence?
        get() = binding.labelTextView.text
        set(value) {
            binding.labelTextView.setText(value)
            binding.labelTextView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.setText(value)
            binding.subTextView.visibility =
                if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var subTextColor: ColorStateList?
        get() = binding.subTextView.textColors
        set(value) {
            binding.subTextView.setTextColor(value)
        }

    var minText: CharSequence?
        get() = binding.minTextView.text
        set(value) {
            binding.minTextView.setText(value)
            // An empty min text stays visible while any level text exists; setLevelTexts applies
            // the same rule.
            binding.minTextView.visibility =
                if (value.isNullOrEmpty() && !hasLevelTexts()) View.GONE else View.VISIBLE
        }

    var maxText: CharSequence?
        get() = binding.maxTextView.text
        set(value) {
            binding.maxTextView.setText(value)
            binding.maxTextView.visibility =
                if (value.isNullOrEmpty() && !hasLevelTexts()) View.GONE else View.VISIBLE
        }

    var sliderIconStart: Drawable?
        get() = binding.sliderIconStartView.drawable
        set(value) {
            binding.sliderIconStartView.setImageDrawable(value)
            binding.sliderIconStartView.visibility =
                if (value != null) View.VISIBLE else View.GONE
        }

    var sliderIconStartTint: ColorStateList?
        get() = binding.sliderIconStartView.imageTintList
        set(value) {
            binding.sliderIconStartView.imageTintList = value
        }

    var sliderIconEnd: Drawable?
        get() = binding.sliderIconEndView.drawable
        set(value) {
            binding.sliderIconEndView.setImageDrawable(value)
            binding.sliderIconEndView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var sliderIconEndTint: ColorStateList?
        get() = binding.sliderIconEndView.imageTintList
        set(value) {
            binding.sliderIconEndView.imageTintList = value
        }

    var sliderEndText: CharSequence?
        get() = binding.sliderEndTextView.text
        set(value) {
            binding.sliderEndTextView.setText(value)
            binding.sliderEndTextView.visibility =
                if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var progress: Int
        get() = binding.sliderView.progress
        set(value) {
            binding.sliderView.progress = value
        }
    
    var levelsCount: Int
        get() = slider.levelsCount
        set(value) {
            slider.levelsCount = value
        }
    
    var defaultPosition: Int?
        get() = slider.defaultPosition
        set(value) {
            slider.defaultPosition = value
        }
    
    var max: Int
        get() = binding.sliderView.max
        set(value) {
            binding.sliderView.max = value
        }
    
    var discreteStepsEnabled: Boolean
        get() = slider.discreteStepsEnabled
        set(value) {
            slider.discreteStepsEnabled = value
        }

    /**
     * Runs after binding, slider and listeners are initialized, because those property
     * initializers come before this block.
     */
    init {
        isFocusable = true

        // Layout previews skip the theme lookup helper.
        if (!isInEditMode) {
            background = context.getDrawableFromAttributes(R.attr.colorSurface)
        }

        // Full width and wrapped height by default; a parent can still replace these when it adds
        // the cell.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Must run before the level text sizing below, since attributes can set min and max texts
        // whose size that sizing adjusts.
        applyAttributes(attrs, defStyleAttr)

        val levelTexts = getLevelTexts()
        // Level texts found here are no-id TextViews that the inflated layout itself put in
        // subLevelGroup.
        labelCountToTextSizeMap[levelTexts.size]?.let { textNewSize ->
            levelTexts.forEach {
                // Each level text is reset to 14sp and shrunk only when 14sp in px exceeds the
                // cap; with 3 texts the cap is 18dp, so at density 2 and scaledDensity 3, 42px
                // exceeds 36px and the text becomes 18dp, while at scaledDensity 2, 28px stays at
                // 14sp.
                it.textSize = defaultLabelTextSizeSp
                if (it.textSize > getDpToPx(textNewSize)) {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textNewSize)
                }
            }

            // Min and max texts follow the same rule, judged from the 14sp default rather than
            // their current size.
            if (getSpToPx(defaultLabelTextSizeSp) > getDpToPx(textNewSize)) {
                binding.minTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textNewSize)
                binding.maxTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textNewSize)
            } else {
                binding.minTextView.textSize = defaultLabelTextSizeSp
                binding.maxTextView.textSize = defaultLabelTextSizeSp
            }
        }
    }

    /**
     * Replaces every previous level text, then shows or hides min and max texts to match.
     */
    fun setLevelTexts(texts: List<String>) {
        getLevelTexts().forEach {
            binding.subLevelGroup.removeView(it)
        }

        // With no level texts, min and max views are hidden only if they have no text; their sizes
        // are left as they were.
        if (texts.isEmpty()) {
            if (minText.isNullOrEmpty()) {
                binding.minTextView.visibility = GONE
            }
            if (maxText.isNullOrEmpty()) {
                binding.maxTextView.visibility = GONE
            }
            return
        }

        // Null for counts outside 1..5, in which case new views keep their inflated size and min
        // and max are not resized.
        val textSize = labelCountToTextSizeMap[texts.size]

        texts.forEach {
            inflateLevelTextView().also { tv ->
                tv.text = it
                // Unlike init, this does not reset to 14sp first; it only shrinks a view whose
                // inflated size is larger than the cap.
                if (textSize != null && tv.textSize > getDpToPx(textSize)) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                }
                // Inserting at childCount - 1 places each text before the group's last child, so
                // the texts keep the order of the list.
                binding.subLevelGroup.addView(tv, binding.subLevelGroup.childCount - 1)
            }
        }

        if (textSize != null) {
            if (getSpToPx(defaultLabelTextSizeSp) > getDpToPx(textSize)) {
                binding.minTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                binding.maxTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            } else {
                binding.minTextView.textSize = defaultLabelTextSizeSp
                binding.maxTextView.textSize = defaultLabelTextSizeSp
            }
        }

        // With level texts present, min and max are shown even when empty, matching their setters.
        if (minText.isNullOrEmpty()) {
            binding.minTextView.visibility = VISIBLE
        }
        if (maxText.isNullOrEmpty()) {
            binding.maxTextView.visibility = VISIBLE
        }
    }

    /**
     * A TextView child qualifies only if it has no id, so layout views that have ids are never
     * treated as level texts or removed.
     */
    private fun getLevelTexts(): List<TextView> {
        return binding.subLevelGroup.children.filterIsInstance<TextView>()
            .filter { view -> view.id == View.NO_ID }.toList()
    }

    private fun hasLevelTexts(): Boolean {
        return getLevelTexts().isNotEmpty()
    }

    var sliderContentDescription: CharSequence?
        get() = slider.contentDescription
        set(value) {
            slider.contentDescription = value
        }

    /**
     * Not set in layout previews.
     */
    fun setAccessibilityTextProvider(provideAccessibilityText: (Int) -> String) {
        if (!isInEditMode) {
            slider.setAccessibilityTextProvider(provideAccessibilityText)
        }
    }

    /**
     * Passing the group as parent gives the view the group's layout params, but it is not attached
     * here; setLevelTexts adds it.
     */
    private fun inflateLevelTextView(): TextView {
        return LayoutInflater.from(context).inflate(
            R.layout.slider_cell_level_text_view,
            binding.subLevelGroup,
            false
        ) as TextView
    }

    /**
     * With null attrs only the slider's attributes apply, and invalidateIconSize is not called
     * from here.
     */
    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        slider.applyAttributes(attrs, defStyleAttr)
        attrs?.let { attributes ->
            val typedArray = context.obtainStyledAttributes(
                attributes,
                R.styleable.SliderCell,
                defStyleAttr,
                0
            )

            // Outside previews the core helper reads the drawable; in previews the typed array is
            // read directly.
            labelIcon =
                if (!isInEditMode) {
                    context.getDrawableCompat(typedArray, R.styleable.SliderCell_cell_labelIcon)
                } else {
                    typedArray.getDrawable(R.styleable.SliderCell_cell_labelIcon)
                }
            labelIconTint =
                if (!isInEditMode) {
                    context.getColorStateListCompat(
                        typedArray,
                        R.styleable.SliderCell_cell_labelIconTint
                    )
                } else {
                    typedArray.getColorStateList(R.styleable.SliderCell_cell_labelIconTint)
                }
            // These setters run even for absent attributes, so missing texts and icons come back
            // null and their views are hidden.
            label = typedArray.getText(R.styleable.SliderCell_cell_label)
            subText = typedArray.getText(R.styleable.SliderCell_cell_subText)
            // Set only when present, so the layout's own color is otherwise kept.
            if (typedArray.hasValue(R.styleable.SliderCell_cell_subTextColor)) {
                subTextColor =
                    typedArray.getColorStateList(R.styleable.SliderCell_cell_subTextColor)
            }
            minText = typedArray.getText(R.styleable.SliderCell_cell_minText)
            maxText = typedArray.getText(R.styleable.SliderCell_cell_maxText)
            sliderIconStart =
                typedArray.getDrawable(R.styleable.SliderCell_cell_sliderIconStart)
            sliderIconStartTint =
                typedArray.getColorStateList(R.styleable.SliderCell_cell_sliderIconStartTint)
            sliderIconEnd = typedArray.getDrawable(R.styleable.SliderCell_cell_sliderIconEnd)
            sliderIconEndTint =
                typedArray.getColorStateList(R.styleable.SliderCell_cell_sliderIconEndTint)
            sliderEndText = typedArray.getText(R.styleable.SliderCell_cell_sliderEndText)
            // Progress defaults to 0; max is written only when the attribute exists, so the
            // fallback of 100 is never used.
            progress = typedArray.getInt(R.styleable.SliderCell_cell_sliderProgress, 0)
            if (typedArray.hasValue(R.styleable.SliderCell_cell_sliderMax)) {
                max = typedArray.getInt(R.styleable.SliderCell_cell_sliderMax, 100)
            }
            sliderContentDescription =
                typedArray.getText(R.styleable.SliderCell_cell_sliderContentDescription)

            // Checkable is read before checked; a checked value set here reports fromUser false
            // and, during construction, the listener set is still empty.
            checkable = typedArray.getBoolean(R.styleable.SliderCell_cell_checkable, false)
            if (typedArray.hasValue(R.styleable.SliderCell_cell_checked)) {
                setChecked(typedArray.getBoolean(R.styleable.SliderCell_cell_checked, false))
            }

            // The stored integer indexes IconSize directly: 0 gives MEDIUM, 1 gives LARGE. Without
            // the attribute the icon is still sized for the default MEDIUM.
            if (typedArray.hasValue(R.styleable.SliderCell_cell_sliderIconSize)) {
                val index =
                    typedArray.getInt(R.styleable.SliderCell_cell_sliderIconSize, IconSize.MEDIUM.ordinal)
                iconSize = IconSize.values()[index]
            } else {
                invalidateIconSize()
            }

            // Goes through the overridden setClickable, so the ripple follows this attribute.
            if (typedArray.hasValue(R.styleable.SliderCell_android_clickable)) {
                isClickable = typedArray.getBoolean(R.styleable.SliderCell_android_clickable, false)
            }

            typedArray.recycle()
        }
    }

    /**
     * Calls from code are reported to listeners with fromUser false.
     */
    override fun setChecked(checked: Boolean) {
        setChecked(checked, false)
    }

    override fun isChecked() = isChecked

    /**
     * Does nothing unless checkable. CHECK flips the state; RADIO only turns it on, so a radio
     * cell can be unchecked only through setChecked(false).
     */
    override fun toggle() {
        if (checkable) {
            when (checkMode) {
                CheckMode.CHECK -> {
                    setChecked(!isChecked, true)
                }
                CheckMode.RADIO -> {
                    if (!isChecked) {
                        setChecked(true, true)
                    }
                }
            }
        }
    }

    override fun performClick(): Boolean {
        // Toggling before super means click listeners already see the new checked state.
        toggle()
        return super.performClick()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Every change of clickability adds or removes the ripple foreground.
        setRippleForeground(clickable)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // A null listener makes the cell unclickable, which also drops the ripple.
        isClickable = l != null
    }

    private fun setChecked(checked: Boolean, fromUser: Boolean) {
        // No-op when the state is unchanged or a notification is already running.
        if (isChecked != checked && !broadcasting) {
            broadcasting = true
            isChecked = checked
            // The drawable state is updated before listeners run, so they see the icon already
            // matching.
            setCheckedState(checked)

            for (listener in listeners.toList()) {
                listener.onCheckedChanged(this, checked, fromUser)
            }

            // Autofill is told after listeners, then the guard is cleared.
            context?.getSystemService(AutofillManager::class.java)?.notifyValueChanged(this)
            broadcasting = false
        }
    }

    private fun setCheckedState(checked: Boolean) {
        // Android state sets use the positive attribute for checked and its negative for
        // unchecked.
        val stateSet = intArrayOf(
            (if (checked) +1 else -1) * android.R.attr.state_checked
        )
        // Only stateful label icons get the state; setImageState with merge true combines it with
        // the view's own drawable state.
        if (labelIcon?.isStateful == true) {
            binding.labelIconView.setImageState(stateSet, true)
        }
    }

    override fun addCheckedChangeListener(listener: OnCheckedChangeListener) {
        listeners.add(listener)
    }

    override fun removeCheckedChangeListener(listener: OnCheckedChangeListener) {
       listeners.remove(listener)
    }

    private fun setRippleForeground(showRipple: Boolean) {
        if (!isInEditMode) {
            foreground = if (showRipple) {
                AppCompatResources.getDrawable(context, R.drawable.ripple_background)
            } else {
                null
            }
        }
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The shared checkable delegate fills in checkable info before the description is built.
        with(A11yCheckableDelegate) { onInitializeA11yNodeInfo(this@SliderCell, info) }

        // Collects label, sub text, end text and every TextView child of subLevelGroup, which
        // includes the level texts.
        val views = mutableListOf<TextView>().apply {
            add(binding.labelTextView)
            add(binding.subTextView)
            add(binding.sliderEndTextView)
            binding.subLevelGroup.children.forEach {
                if (it is TextView) {
                    add(it)
                }
            }
        }

        val cd = StringBuilder()
        views.forEach {
            // Hidden or empty views are skipped; a visible label "Volume", a hidden sub text and
            // end text "50%" give "Volume, 50%".
            if (it.visibility == VISIBLE && it.text.isNotEmpty()) {
                // True until the first text is appended, so no separator comes first.
                if (!cd.isNullOrEmpty()) {
                    cd.append(", ")
                }
                cd.append(it.text)
            }
        }
        info.contentDescription = cd.toString()
    }

    private fun getDpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    private fun getSpToPx(sp: Float): Float {
        // scaledDensity includes the user's font scale, which is why sp and dp sizes can differ.
        return sp * resources.displayMetrics.scaledDensity
    }


    /**
     * Width is icon size plus margin and the margin is applied as right padding, so the image
     * keeps its size and the gap sits inside the view; a hidden icon gets no margin.
     */
    private fun invalidateIconSize() {
        val iconSizePx = getIconSize(iconSize)
        val textMargin = if (binding.labelIconView.visibility == VISIBLE) getTextMargin(iconSize) else 0
        binding.labelIconView.also {
            val iconLayoutParams = it.layoutParams
            iconLayoutParams.width = iconSizePx + textMargin
            iconLayoutParams.height = iconSizePx
            it.layoutParams = iconLayoutParams
            it.setPadding(it.paddingLeft, it.paddingTop, textMargin, it.paddingBottom)
        }
    }

    private fun getIconSize(iconSize: IconSize): Int {
        return when (iconSize) {
            IconSize.MEDIUM -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_icon_size_m)
            IconSize.LARGE -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_icon_size_l)
        }
    }

    private fun getTextMargin(iconSize: IconSize): Int {
        return when (iconSize) {
            IconSize.MEDIUM -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_m)
            IconSize.LARGE -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_l)
        }
    }

    /**
     * Takes a color resource id, which is resolved here, not a color value.
     */
    fun setSubTextColor(color: Int) {
        binding.subTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    enum class IconSize {
        MEDIUM,
        LARGE;
    }

    /**
     * Left edge in the parent's coordinates: the start icon's left when shown, else the anchor's
     * left plus the side margin, plus this cell's left; cell left 0, anchor left 16 and margin 16
     * give 32.
     */
    override fun dividerLeftOffset(): Int {
        val leftOffset = (
                if (binding.sliderIconStartView.visibility == VISIBLE) {
                    binding.sliderIconStartView.left
                } else {
                    binding.anchorView.left + resources.getDimensionPixelSize(R.dimen.slider_cell_side_margin)
                }
                ) + left
        return leftOffset
    }

     /**
      * This cell's right minus the anchor's right edge, less the anchor's end margin; right 1080,
      * anchor right 1040 and margin 16 give 24.
      */
     override fun dividerRightOffset(): Int {
        val rightOffset = right - binding.anchorView.right
        val params = (binding.anchorView.layoutParams as MarginLayoutParams)
        return rightOffset - params.marginEnd
    }
}
