/*
 * Draws a schedule summary card: it inflates a bound layout, reads XML attributes into text,
 * colour and toggle properties, and renders two optional time ranges and a collection of week
 * days. Time ranges pass through setTimeRange, which formats each end either from a Text value or
 * through a lazily built locale time formatter. Week days go through WeekDayDelegate, which
 * returns both display text and a content description. The colour and toggle properties hold no
 * state of their own and read and write the bound views directly, so init can assign them before
 * their declarations. The card also supplies a rounded shadow outline and caps its measured width.
 */
package com.quarolor.android.safe.card.schedule

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.ConfigurationCompat
import androidx.core.view.isVisible
import com.quarolor.android.safe.card.R
import com.quarolor.android.safe.card.ViewTextDelegate
import com.quarolor.android.safe.card.databinding.SafeCardScheduleCardBinding
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.PathProvider
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.utils.getDimensionFromAttributes
import java.text.DateFormat
import java.util.Date

class ScheduleCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, R.attr.safeScheduleCardStyle), Shadowable {

    private val binding: SafeCardScheduleCardBinding

    private val shapeAppearance: PathProvider
    /**
     * Exposed through Shadowable and built in init from the raised shadow radius and y offset,
     * with an x offset of 0 and the same rounded path as the card shape.
     */
    override val shadowConfig: ShadowConfig

    /**
     * Each view is passed as a lambda, so binding, which is only assigned in init, is not read
     * while the delegate is constructed.
     */
    var scheduleName: CharSequence? by ViewTextDelegate({ binding.tvScheduleName })
    var deviceName: CharSequence? by ViewTextDelegate({ binding.tvDeviceName })
    var modeName: CharSequence? by ViewTextDelegate({ binding.tvModeName })

    /**
     * Kept separately because the view only holds the formatted string, so getModeTime returns the
     * value last set rather than anything parsed back from the text.
     */
    private var modeTime: TimeRange? = null
    fun getModeTime(): TimeRange? = modeTime
    fun setModeTime(time: TimeRange?) {
        modeTime = time
        with(binding.tvModeTime) {
            // A null range hides the view but leaves its previous text in place. Showing it again
            // takes a non-null range, which rewrites the text.
            isVisible = time != null
            time?.let { setTimeRange(this@with, it) }
        }
    }

    var actionName: CharSequence? by ViewTextDelegate({ binding.tvActionName })

    private var actionTime: TimeRange? = null
    fun getActionTime(): TimeRange? = actionTime
    fun setActionTime(time: TimeRange?) {
        actionTime = time
        with(binding.tvActionTime) {
            isVisible = time != null
            time?.let { setTimeRange(this@with, it) }
        }
    }

    /**
     * Stores the collection as passed, duplicates included; duplicates only collapse when setDays
     * converts it to a set.
     */
    private var weekDays: Collection<Int> = emptySet()
    fun getWeekDays(): Collection<Int> = weekDays
    fun setWeekDays(days: Collection<Int>) {
        weekDays = days
        setDays(binding.tvDays, days)
    }

    private val maximumWidth: Int

    init {
        binding = SafeCardScheduleCardBinding.inflate(LayoutInflater.from(context), this)

        // One theme dimension is used for all four corners; for example, a 12px medium corner
        // gives RoundCorner(12, 12, 12, 12).
        val cornerSize = context.getDimensionFromAttributes(R.attr.safeMediumCorner)
        shapeAppearance = ShapeAppearance.RoundCorner(arrayOf(cornerSize, cornerSize, cornerSize, cornerSize))
        shadowConfig = ShadowConfig(
            resources.getDimensionPixelSize(R.dimen.raised_shadow_radius),
            0,
            resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset),
            shapeAppearance
        )

        // Upper bound that onMeasure applies to the width.
        maximumWidth = resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_max_width)

        // This reads the same style attribute that is passed to the superclass, so themed
        // defaults apply.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScheduleCard, R.attr.safeScheduleCardStyle, 0)

        // Each attribute is applied only if the XML or style set it, so unset ones keep the
        // defaults from the inflated layout instead of being overwritten with null or a fallback
        // boolean.
        a.ifPresent(R.styleable.ScheduleCard_card_scheduleName) { scheduleName = a.getString(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_deviceName) { deviceName = a.getString(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_modeName) { modeName = a.getString(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_actionName) { actionName = a.getString(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_toggleChecked) { isChecked = a.getBoolean(it, false) }
        a.ifPresent(R.styleable.ScheduleCard_card_toggleEnabled) { isToggleEnabled = a.getBoolean(it, true) }
        a.ifPresent(R.styleable.ScheduleCard_card_toggleVisible) { isToggleVisible = a.getBoolean(it, true) }
        a.ifPresent(R.styleable.ScheduleCard_card_toggleDisabledClickable) { isToggleDisabledClickable = a.getBoolean(it, false) }

        a.ifPresent(R.styleable.ScheduleCard_card_scheduleColor) { scheduleNameColor = a.getColorStateList(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_deviceColor) { deviceNameColor = a.getColorStateList(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_modeNameColor) { modeNameColor = a.getColorStateList(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_modeTimeColor) { modeTimeColor = a.getColorStateList(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_actionNameColor) { actionNameColor = a.getColorStateList(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_actionTimeColor) { actionTimeColor = a.getColorStateList(it) }
        a.ifPresent(R.styleable.ScheduleCard_card_weekDaysColor) { weekDaysColor = a.getColorStateList(it) }
        // This colour goes to the backgroundTintList of the card itself, not of any bound child
        // view.
        a.ifPresent(R.styleable.ScheduleCard_card_backgroundColor) { backgroundTintList = a.getColorStateList(it) }

        // Called after the last read, so nothing may read from a after this line.
        a.recycle()
    }

    var scheduleNameColor: ColorStateList?
        get() = binding.tvScheduleName.textColors
        set(color) {
            binding.tvScheduleName.setTextColor(color)
        }

    var deviceNameColor: ColorStateList?
        get() = binding.tvDeviceName.textColors
        set(color) {
            binding.tvDeviceName.setTextColor(color)
        }

    var modeNameColor: ColorStateList?
        get() = binding.tvModeName.textColors
        set(color) {
            binding.tvModeName.setTextColor(color)
        }

    var modeTimeColor: ColorStateList?
        get() = binding.tvModeTime.textColors
        set(color) {
            binding.tvModeTime.setTextColor(color)
        }

    var actionNameColor: ColorStateList?
        get() = binding.tvActionName.textColors
        set(color) {
            binding.tvActionName.setTextColor(color)
        }

    var actionTimeColor: ColorStateList?
        get() = binding.tvActionTime.textColors
        set(color) {
            binding.tvActionTime.setTextColor(color)
        }

    /**
     * Assigning this forwards the listener straight to the toggle, where check changes are
     * reported from.
     */
    private var onCheckedChangedListener: CompoundButton.OnCheckedChangeListener? = null
        set(listener) {
            binding.scheduleToggle.setOnCheckedChangeListener(listener)
        }

    var weekDaysColor: ColorStateList?
        get() = binding.tvDays.textColors
        set(color) {
            binding.tvDays.setTextColor(color)
        }

    var isChecked: Boolean
        get() = binding.scheduleToggle.isChecked
        set(value) {
            binding.scheduleToggle.setCheckedSilently(value)
        }

    var isToggleVisible: Boolean
        get() = binding.scheduleToggle.isVisible
        set(value) {
            binding.scheduleToggle.isVisible = value
        }

    var isToggleEnabled: Boolean
        get() = binding.scheduleToggle.isEnabled
        set(value) {
            binding.scheduleToggle.isEnabled = value
        }

    var isToggleDisabledClickable: Boolean
        get() = binding.scheduleToggle.isDisabledClickable
        set(value) {
            binding.scheduleToggle.isDisabledClickable = value
        }

    /**
     * Only the size is capped; the mode is kept. For example, an EXACTLY spec of 1200px with an
     * 800px maximum measures the parent with EXACTLY 800px. A spec at or under the maximum,
     * including an UNSPECIFIED one whose size is 0, passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        if (width > maximumWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maximumWidth, MeasureSpec.getMode(widthMeasureSpec)),
                heightMeasureSpec
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * These resource variants resolve through getText, so styled spans in the string are kept.
     */
    fun setScheduleName(@StringRes nameRes: Int) { scheduleName = resources.getText(nameRes) }
    fun setDeviceName(@StringRes nameRes: Int) { deviceName = resources.getText(nameRes) }
    fun setModeName(@StringRes nameRes: Int) { modeName = resources.getText(nameRes) }
    fun setActionName(@StringRes nameRes: Int) { actionName = resources.getText(nameRes) }

    /**
     * AppCompatResources resolves the id to a ColorStateList, so selector colour resources work as
     * well as plain colours.
     */
    fun setScheduleNameColor(@ColorRes color: Int) { scheduleNameColor = AppCompatResources.getColorStateList(context, color) }
    fun setDeviceNameColor(@ColorRes color: Int) { deviceNameColor = AppCompatResources.getColorStateList(context, color) }
    fun setModeNameColor(@ColorRes color: Int) { modeNameColor = AppCompatResources.getColorStateList(context, color) }
    fun setModeTimeColor(@ColorRes color: Int) { modeTimeColor = AppCompatResources.getColorStateList(context, color) }
    fun setActionNameColor(@ColorRes color: Int) { actionNameColor = AppCompatResources.getColorStateList(context, color) }
    fun setActionTimeColor(@ColorRes color: Int) { actionTimeColor = AppCompatResources.getColorStateList(context, color) }
    fun setWeekDaysColor(@ColorRes color: Int) { weekDaysColor = AppCompatResources.getColorStateList(context, color) }

    fun toggle() {
        binding.scheduleToggle.toggleSilently()
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        onCheckedChangedListener = listener
    }

    /**
     * Wraps a Kotlin function in a CompoundButton.OnCheckedChangeListener. Passing null clears the
     * toggle's listener.
     */
    fun setOnCheckedChangeListener(listener: ((buttonView: CompoundButton, isChecked: Boolean) -> Unit)?) {
        onCheckedChangedListener = listener?.let {
            CompoundButton.OnCheckedChangeListener { button, isChecked -> it(button, isChecked) }
        }
    }

    /**
     * An open-ended range (to == null) shows only the start, such as "7:00 AM". Otherwise both
     * formatted ends fill the two-argument template, such as from "7:00 AM" and to "9:30 PM".
     */
    private fun setTimeRange(textView: TextView, timeRange: TimeRange) {
        val from = timeRange.from.toHumanReadable()
        val to = timeRange.to?.toHumanReadable()

        val result = if (to == null) {
            from
        } else {
            textView.resources.getString(R.string.safe_card_schedule_time_range_template, from, to)
        }

        textView.text = result
    }

    /**
     * Text entries resolve through this view's context, and Time entries go through the shared
     * formatter.
     */
    private fun RangeEntity.toHumanReadable(): String {
        return when (this) {
            is RangeEntity.Text -> toHumanReadable { text: Text -> text.getText(context).toString() }
            is RangeEntity.Time -> toHumanReadable { time: Date -> formatter.format(time) }
        }
    }

    /**
     * Built on first use from the first locale of the current configuration, with the SHORT time
     * style. Because it is lazy, it keeps that locale for the life of this view even if the
     * configuration changes later.
     */
    private val formatter: DateFormat by lazy {
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
        DateFormat.getTimeInstance(DateFormat.SHORT, locale)
    }

    private fun setDays(textView: TextView, days: Collection<Int>) {
        // Skipped in the layout editor preview, where WeekDayDelegate is not called and the text
        // from the layout stays.
        if (!textView.isInEditMode) {
            // The same days yield both the visible text and an accessibility description, and
            // toSet removes repeated day numbers first.
            val (humanReadable, contentDescription) = WeekDayDelegate.getHumanReadableDays(textView.resources, days.toSet())
            textView.text = humanReadable
            textView.contentDescription = contentDescription
        }
    }

    /**
     * Runs block with the index only when hasValue reports a value; callers ignore the returned
     * result.
     */
    private fun TypedArray.ifPresent(@StyleableRes index: Int, block: (Int) -> Unit) =
        takeIf { hasValue(index) }?.run { block(index) }
}
