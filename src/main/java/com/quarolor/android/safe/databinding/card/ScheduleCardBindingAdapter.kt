/*
 * Binds card_ layout attributes to a ScheduleCard: its text fields, their colors, the toggle and
 * the background tint, with card_toggleChecked working two-way. Plain values go through
 * @BindingMethods to card setters, while the adapters resolve string and color resource ids
 * through the card's context. Each color attribute has two adapters, and the type of the bound
 * expression picks between them. An Int color resource id is always resolved and assigned, while a
 * ColorStateList is assigned only when it is non-null. Two-way binding depends on two things:
 * setListener reports each toggle change through the InverseBindingListener, and setChecked writes
 * only values that differ from the current state.
 */
package com.quarolor.android.safe.databinding.card

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.quarolor.android.safe.card.schedule.ScheduleCard
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import kotlin.jvm.JvmStatic

/**
 * These attributes are passed unchanged to the card setter of the given name. The name attributes
 * also have Int adapters below, which handle string resource ids.
 */
@BindingMethods(
        BindingMethod(
                attribute = "card_scheduleName",
                method = "setScheduleName",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_deviceName",
                method = "setDeviceName",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_modeName",
                method = "setModeName",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_modeTime",
                method = "setModeTime",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_actionName",
                method = "setActionName",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_actionTime",
                method = "setActionTime",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_weekDays",
                method = "setWeekDays",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_toggleVisible",
                method = "setToggleVisible",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_toggleEnabled",
                method = "setToggleEnabled",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_toggleDisabledClickable",
                method = "setToggleDisabledClickable",
                type = ScheduleCard::class
        ),
        BindingMethod(
                attribute = "card_backgroundColor",
                method = "setBackgroundTintList",
                type = ScheduleCard::class
        )
)
/**
 * When the toggle reports a change through card_toggleCheckedAttrChanged, the generated code reads
 * the new state back with isChecked and stores it in the bound expression.
 */
@InverseBindingMethods(
        InverseBindingMethod(
                attribute = "card_toggleChecked",
                method = "isChecked",
                type = ScheduleCard::class
        )
)
object ScheduleCardBindingAdapter {

    @BindingAdapter("card_scheduleName")
    @JvmStatic
    fun ScheduleCard.setScheduleName(@StringRes valueRes: Int) {
        // Unlike the ColorStateList overloads, this always assigns, whatever the lookup returns
        // for the given id.
        scheduleName = context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_scheduleColor")
    @JvmStatic
    fun ScheduleCard.setScheduleNameColor(@ColorRes valueRes: Int) {
        // Always overwrites scheduleNameColor with the resolved list, even if a color was set
        // earlier.
        scheduleNameColor = context.getColorStateListDataBindingCompat(valueRes)
    }

    // Expression body built on let: a null color leaves scheduleNameColor untouched, and a
    // non-null one is assigned. The same pattern holds for every ColorStateList overload below.
    @BindingAdapter("card_scheduleColor")
    @JvmStatic
    fun ScheduleCard.setScheduleNameColor(color: ColorStateList?) =
        color?.let { this.scheduleNameColor = it }

    @BindingAdapter("card_deviceName")
    @JvmStatic
    fun ScheduleCard.setDeviceName(@StringRes valueRes: Int) {
        deviceName = context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_deviceColor")
    @JvmStatic
    fun ScheduleCard.setDeviceNameColor(@ColorRes valueRes: Int) {
        deviceNameColor = context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_deviceColor")
    @JvmStatic
    fun ScheduleCard.setDeviceNameColor(color: ColorStateList?) =
        color?.let { this.deviceNameColor = it }

    @BindingAdapter("card_modeName")
    @JvmStatic
    fun ScheduleCard.setModeName(@StringRes valueRes: Int) {
        modeName = context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_modeNameColor")
    @JvmStatic
    fun ScheduleCard.setModeNameColor(@ColorRes valueRes: Int) {
        modeNameColor = context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_modeNameColor")
    @JvmStatic
    fun ScheduleCard.setModeNameColor(color: ColorStateList?) =
        color?.let { this.modeNameColor = it }

    // card_modeTime itself reaches the card through @BindingMethods; this pair sets only the color
    // of that time text.
    @BindingAdapter("card_modeTimeColor")
    @JvmStatic
    fun ScheduleCard.setModeTimeColor(@ColorRes valueRes: Int) {
        modeTimeColor = context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_modeTimeColor")
    @JvmStatic
    fun ScheduleCard.setModeTimeColor(color: ColorStateList?) =
        color?.let { this.modeTimeColor = it }

    @BindingAdapter("card_actionName")
    @JvmStatic
    fun ScheduleCard.setActionName(@StringRes valueRes: Int) {
        actionName = context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_actionNameColor")
    @JvmStatic
    fun ScheduleCard.setActionNameColor(@ColorRes valueRes: Int) {
        actionNameColor = context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_actionNameColor")
    @JvmStatic
    fun ScheduleCard.setActionNameColor(color: ColorStateList?) =
        color?.let { this.actionNameColor = it }

    // As with the mode time, card_actionTime goes through @BindingMethods, and only its color is
    // handled here.
    @BindingAdapter("card_actionTimeColor")
    @JvmStatic
    fun ScheduleCard.setActionTimeColor(@ColorRes valueRes: Int) {
        actionTimeColor = context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_actionTimeColor")
    @JvmStatic
    fun ScheduleCard.setActionTimeColor(color: ColorStateList?) =
        color?.let { this.actionTimeColor = it }

    // card_weekDays is set through @BindingMethods to setWeekDays; these two adapters control only
    // the color.
    @BindingAdapter("card_weekDaysColor")
    @JvmStatic
    fun ScheduleCard.setWeekDaysColor(@ColorRes valueRes: Int) {
        weekDaysColor = context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("card_weekDaysColor")
    @JvmStatic
    fun ScheduleCard.setWeekDaysColor(color: ColorStateList?) =
        color?.let { this.weekDaysColor = it }

    @BindingAdapter("card_backgroundColor")
    @JvmStatic
    fun setBackgroundColor(card: ScheduleCard, @ColorRes colorRes: Int) {
        with(card) {
            // The color resource becomes the card's background tint list, the same as in the
            // RightImageCard adapter.
            backgroundTintList = context.getColorStateListDataBindingCompat(colorRes)
        }
    }

    // requireAll = false lets a layout bind either attribute alone. The missing one arrives as
    // null, and the safe calls below skip it.
    @BindingAdapter(
            value = ["card_toggleOnCheckedChange", "card_toggleCheckedAttrChanged"],
            requireAll = false
    )
    @JvmStatic
    fun ScheduleCard.setListener(
        listener: CompoundButton.OnCheckedChangeListener?,
        attrChanged: InverseBindingListener?
    ) {
        // A single lambda forwards each toggle change to both callbacks. attrChanged runs first,
        // so the bound value is read back through isChecked before the layout's own listener is
        // called.
        setOnCheckedChangeListener { compoundButton: CompoundButton, checked: Boolean ->
            attrChanged?.onChange()
            listener?.onCheckedChanged(compoundButton, checked)
        }
    }

    @BindingAdapter("card_toggleChecked")
    @JvmStatic
    fun ScheduleCard.setChecked(newValue: Boolean) {
        // Skips the write when the toggle already matches, so a value pushed back after a user
        // toggle causes no further state change. For example, binding true to an already checked
        // toggle does nothing.
        if (isChecked != newValue) {
            isChecked = newValue
        }
    }
}
