package com.quarolor.android.safe.picker

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolor.android.safe.picker.databinding.ViewDayPickerBinding
import com.quarolor.safe.core.time.DaysUtils
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.Locale

private const val DAYS_IN_WEEK = 7

/**
 * Safe component which allows user to pick days of the week.
 *
 * ### Styleable attributes
 *
 * | Styleable attribute | Usage |
 * |---|---|
 * | `app:isIndicator` | Indicates whether the component should behave as `Indicator` or `Button` |
 *
 * ## Accessibility
 *
 * - Coloring of each box should not be the only way to show its checked state.
 *
 *   **Rationale**
 *   - People with color blindness might not see the color difference.
 * - Each box should have `android:contentDescription` that is clear all the time, not just when the
 *   state is changed. Contents of the box is abbreviated and may not be immediately clear.
 *
 *   **Rationale**
 *   - Abbreviation like `s` or `f` is not immediately clear.
 * - This component should have some text describing its purpose.
 *
 *   **Rationale**
 *   - If the label isn't visible, users of screen readers won't know what this component represents.
 */
class DayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Source retention means this is only a lint hint, and nothing checks the value at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.LOCAL_VARIABLE,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE_PARAMETER,
        AnnotationTarget.TYPE,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
    )
    @IntDef(
        SUNDAY,
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY
    )
    annotation class WeekDay

    var isIndicator: Boolean = false
        set(value) {
            field = value
            // In indicator mode the boxes are disabled, so they only show state and cannot be
            // toggled.
            dayViews.forEach { it.isEnabled = !value }
        }

    private val binding: ViewDayPickerBinding
    private var skipCheckedListeners = false

    private val dayViews: List<AppCompatCheckBox> by lazy {
        listOf(
            binding.firstDay, binding.secondDay, binding.thirdDay, binding.fourthDay,
            binding.fifthDay, binding.sixthDay, binding.seventhDay
        )
    }

    /**
     * Read once, on first use. A later locale change does not reorder the boxes or remap days.
     */
    private val firstDayOfWeek: Int by lazy {
        Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
    }

    /**
     * Listeners are called in the order they were added, and adding the same one twice keeps a
     * single entry.
     */
    private val onDayCheckedListeners = LinkedHashSet<OnDayCheckedListener>()

    private val daysUtils by lazy {
        DaysUtils(resources)
    }

    /**
     * Adds a checked state listener.
     *
     * @param listener Listener to be triggered when day gets de/selected.
     */
    fun addOnDayCheckedListener(listener: OnDayCheckedListener) {
        onDayCheckedListeners.add(listener)
    }

    /**
     * Adds a checked state listener.
     *
     * @param listener Listener to be triggered when day gets de/selected.
     */
    fun addOnDayCheckedListener(listener: (picker: DayPicker, day: Int, isChecked: Boolean) -> Unit): OnDayCheckedListener =
        object : OnDayCheckedListener {
            override fun onDayChecked(picker: DayPicker, day: Int, isChecked: Boolean) {
                listener(picker, day, isChecked)
            }
        }.also {
            onDayCheckedListeners.add(it)
        }

    /**
     * Removes a checked state listener.
     *
     * @param listener Listener to be removed.
     */
    fun removeOnDayCheckedListener(listener: OnDayCheckedListener) {
        onDayCheckedListeners.remove(listener)
    }

    /**
     * Clear all checked state listeners.
     */
    fun clearOnDayCheckedListeners() {
        onDayCheckedListeners.clear()
    }

    /**
     * Sets specified day into the checked state. Listeners will *not* be triggered.
     *
     * @param day One of [SUNDAY], [MONDAY], [TUESDAY], [WEDNESDAY], [THURSDAY], [FRIDAY], [SATURDAY].
     */
    fun check(@WeekDay day: Int) {
        ignoringListeners {
            dayViews[getDayViewIndex(day)].isChecked = true
        }
    }

    /**
     * For each provided days set them into checked states. Listeners will *not* be triggered.
     *
     * @param days Collection of days, each one of [SUNDAY], [MONDAY], [TUESDAY], [WEDNESDAY],
     *   [THURSDAY], [FRIDAY], [SATURDAY].
     */
    fun check(days: Collection<@WeekDay Int>) {
        days.forEach { check(it) }
    }

    /**
     * Sets all day into checked states. Listeners will *not* be triggered.
     */
    fun checkAll() {
        ignoringListeners {
            dayViews.forEach { it.isChecked = true }
        }
    }

    /**
     * Sets specified day into unchecked state. Listeners will *not* be triggered.
     *
     * @param day One of [SUNDAY], [MONDAY], [TUESDAY], [WEDNESDAY], [THURSDAY], [FRIDAY], [SATURDAY].
     */
    fun uncheck(@WeekDay day: Int) {
        ignoringListeners {
            dayViews[getDayViewIndex(day)].isChecked = false
        }
    }

    /**
     * Sets all days into unchecked states. Listeners will *not* be triggered.
     */
    fun uncheckAll() {
        ignoringListeners {
            dayViews.forEach { it.isChecked = false }
        }
    }

    /**
     * Sets specified day into checked state and all other days into unchecked state. Listeners will
     * *not* be triggered.
     *
     * @param day One of [SUNDAY], [MONDAY], [TUESDAY], [WEDNESDAY], [THURSDAY], [FRIDAY], [SATURDAY].
     */
    fun setChecked(@WeekDay day: Int) {
        uncheckAll()
        check(day)
    }

    /**
     * Sets days into checked state and all other days into unchecked state. Listeners will *not* be
     * triggered.
     *
     * @param days Collection of days, each one of [SUNDAY], [MONDAY], [TUESDAY], [WEDNESDAY],
     *   [THURSDAY], [FRIDAY], [SATURDAY].
     */
    fun setChecked(days: Collection<@WeekDay Int>) {
        uncheckAll()
        check(days)
    }

    /**
     * @return Buttons that are currently checked with each button associated with one of
     *   [SUNDAY], [MONDAY], [TUESDAY], [WEDNESDAY], [THURSDAY], [FRIDAY], [SATURDAY].
     */
    fun getAllChecked(): List<@WeekDay Int> =
        dayViews.filter { it.isChecked }.map { getWeekDay(dayViews.indexOf(it)) }

    /**
     * Maps a Calendar day to its box, counting from the locale's first day. With Monday first (2),
     * SUNDAY (1) gives -1 + 7 = 6, the last box. Values outside 1..7 index past the list and
     * throw.
     */
    private fun getDayViewIndex(@WeekDay day: Int): Int =
        (day - firstDayOfWeek).let {
            when {
                it < 0 -> it + DAYS_IN_WEEK
                else -> it
            }
        }

    /**
     * Inverse of getDayViewIndex. With Monday first, index 6 gives (6 + 2 - 1) % 7 + 1 = 1, which
     * is SUNDAY.
     */
    private fun getWeekDay(viewIndex: Int): @WeekDay Int =
        ((viewIndex + firstDayOfWeek - 1) % DAYS_IN_WEEK) + 1

    private fun ignoringListeners(state: () -> Unit) {
        skipCheckedListeners = true
        state()
        skipCheckedListeners = false
    }

    /**
     * Restoring the boxes' saved checked state fires their change callbacks. Ignoring listeners
     * keeps that from being reported as user input.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        ignoringListeners {
            super.dispatchRestoreInstanceState(container)
        }
    }

    private fun buildContentDescription(): String {
        val checkedDays = getAllChecked()
        // Checks run in this order, so seven checked days read as all days even though they
        // include both weekends and workdays.
        return when {
            checkedDays.isEmpty() -> appendSelected(R.string.safe_picker_no_days)
            checkedDays.size == DAYS_IN_WEEK -> appendSelected(R.string.safe_picker_all_days)
            checkedDays.toSet() == daysUtils.getWeekends() -> appendSelected(R.string.safe_picker_weekends)
            checkedDays.toSet() == daysUtils.getWorkdays() -> appendSelected(R.string.safe_picker_weekdays)
            else -> {
                val builder = StringBuilder()
                daysUtils.sortDays(checkedDays).forEachIndexed { index, day ->
                    builder.append(daysUtils.getFullWeekdayNames()[day])
                    // The separator is left out only after the last checked day.
                    if (index != checkedDays.lastIndex) builder.append(" ")
                }

                resources.getString(R.string.safe_picker_template_selected, builder.toString())
            }
        }
    }

    private fun appendSelected(@StringRes resId: Int): String =
        resources.getString(R.string.safe_picker_template_selected, resources.getString(resId))

    /**
     * Listener that triggers when checked state of any day changes.
     */
    fun interface OnDayCheckedListener {

        /**
         * @param picker Affected day picker.
         * @param day Day which changed check state.
         * @param isChecked Whether the day is currently checked.
         */
        fun onDayChecked(
            picker: DayPicker,
            @WeekDay day: Int,
            isChecked: Boolean
        )
    }

    companion object {

        /**
         * Represents a day of the week (also known as weekday).
         */
        const val SUNDAY = Calendar.SUNDAY

        /**
         * Represents a day of the week (also known as weekday).
         */
        const val MONDAY = Calendar.MONDAY

        /**
         * Represents a day of the week (also known as weekday).
         */
        const val TUESDAY = Calendar.TUESDAY

        /**
         * Represents a day of the week (also known as weekday).
         */
        const val WEDNESDAY = Calendar.WEDNESDAY

        /**
         * Represents a day of the week (also known as weekday).
         */
        const val THURSDAY = Calendar.THURSDAY

        /**
         * Represents a day of the week (also known as weekday).
         */
        const val FRIDAY = Calendar.FRIDAY

        /**
         * Represents a day of the week (also known as weekday).
         */
        const val SATURDAY = Calendar.SATURDAY
    }

    init {
        // This must run before isIndicator is set below, because its setter reads dayViews, which
        // is built lazily from binding.
        binding = ViewDayPickerBinding.inflate(LayoutInflater.from(context), this)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.DayPicker,
            defStyleAttr,
            0
        ).run {
            isIndicator = getBoolean(R.styleable.DayPicker_isIndicator, false)

            // The TypedArray has to be recycled once the attribute has been read.
            recycle()
        }

        // DateFormatSymbols.weekdays leaves index 0 empty and puts the names at 1..7, which match
        // the Calendar day constants used as WeekDay values.
        DateFormatSymbols(Locale.getDefault()).weekdays.let { weekdays ->
            dayViews.forEachIndexed { index, view ->
                val weekDay = getWeekDay(index)
                view.text =
                    weekdays[weekDay].first().uppercaseChar().toString()
                // The box text is a single letter, so the full name is given to screen readers.
                view.contentDescription = weekdays[weekDay]
                view.setOnCheckedChangeListener { _, isChecked ->
                    if (!isInEditMode) {
                        // Posted so the description reads the state after the current batch of
                        // changes, such as uncheckAll followed by check, has finished.
                        post {
                            contentDescription = buildContentDescription()
                        }
                    }
                    // Changes made through check, uncheck, setChecked or a state restore set this
                    // flag, so only user taps reach listeners.
                    if (skipCheckedListeners.not()) {
                        onDayCheckedListeners.forEach { listener ->
                            listener.onDayChecked(
                                picker = this,
                                day = weekDay,
                                isChecked = isChecked
                            )
                        }
                    }
                }
            }
        }

        if (!isInEditMode) contentDescription = buildContentDescription()
    }
}
