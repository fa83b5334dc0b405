/*
 * Extends the Material switch with silent checked-state changes and with a mode in which it stays
 * clickable while looking disabled and refusing to change state. The listener is kept in a field
 * so setCheckedSilently can detach it, change isChecked and re-attach it. In the
 * disabled-clickable mode, toggle is skipped, and onTouchEvent clears checkingAllowed around a
 * release or cancel event so setChecked ignores any change made during it. updateTint runs when
 * the enabled or disabled-clickable state changes.
 */
package com.quarolor.android.safe.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.google.android.material.materialswitch.MaterialSwitch

@Suppress("unused", "WeakerAccess")
public class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : MaterialSwitch(context, attrs, R.attr.safeSwitchStyle) {

    /**
     * The last listener passed in, restored after silent changes.
     */
    private var listener: OnCheckedChangeListener? = null
    private var checkingAllowed: Boolean = true

    public var isDisabledClickable: Boolean = false
        set(value) {
            field = value
            updateTint()
        }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.Switch,
            R.attr.safeSwitchStyle,
            R.style.Safe_Widget_Components_Switch,
        )
        // Going through the setter also applies the tint for the styled value.
        isDisabledClickable =
            a.getBoolean(R.styleable.Switch_switch_disabledClickable, false)
        a.recycle()
    }

    @Suppress("BooleanMethodIsAlwaysInverted")
    public fun isCheckedSilently(): Boolean {
        return isChecked
    }

    public fun setCheckedSilently(value: Boolean) {
        // The listener is removed first so the change below does not notify it; the super call
        // keeps the stored field intact.
        super.setOnCheckedChangeListener(null)
        isChecked = value
        super.setOnCheckedChangeListener(listener)
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    public fun toggleSilently() {
        setCheckedSilently(!isCheckedSilently())
    }

    override fun toggle() {
        if (!isDisabledClickable) super.toggle()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = when {
        isDisabledClickable && (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) -> {
            val actionUpResult: Boolean
            // While this is false, setChecked drops every call, so a click or drag that finishes
            // inside super cannot flip the state.
            checkingAllowed = false
            actionUpResult = super.onTouchEvent(ev)
            checkingAllowed = true
            // Re-applies the unchanged state through setChecked now that changes are allowed
            // again.
            isChecked = isChecked
            actionUpResult
        }

        else -> super.onTouchEvent(ev)
    }

    override fun setChecked(isChecked: Boolean) {
        if (checkingAllowed) super.setChecked(isChecked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateTint()
    }

    private fun updateTint() {

        setTextColor(
            when {
                // Only a switch that is enabled and not disabled-clickable gets the normal colors;
                // the text uses the thumb color lists.
                isEnabled && !isDisabledClickable -> ContextCompat.getColorStateList(
                    context,
                    R.color.bg_default_switch_thumb,
                )

                else -> ContextCompat.getColorStateList(
                    context,
                    R.color.bg_default_switch_thumb_disable,
                )
            },
        )

        thumbTintList = when {
            isEnabled && !isDisabledClickable -> ContextCompat.getColorStateList(
                context,
                R.color.bg_default_switch_thumb,
            )

            else -> ContextCompat.getColorStateList(
                context,
                R.color.bg_default_switch_thumb_disable,
            )
        }

        trackTintList = when {
            isEnabled && !isDisabledClickable -> ContextCompat.getColorStateList(
                context,
                R.color.bg_default_switch_track,
            )

            else -> ContextCompat.getColorStateList(
                context,
                R.color.bg_default_switch_track_disable,
            )
        }

        trackDecorationTintList = when {
            isEnabled && !isDisabledClickable -> ContextCompat.getColorStateList(
                context,
                R.color.bg_default_switch_border,
            )

            else -> ContextCompat.getColorStateList(
                context,
                R.color.bg_default_switch_border_disable,
            )
        }
    }
}
