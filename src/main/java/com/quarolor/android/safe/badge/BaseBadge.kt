/*
 * A MaterialButton that cannot be focused or clicked, used as a badge. It takes its icon size from
 * a dimension and keeps the icon padding in step with its content. The padding is recomputed after
 * every text change and every drawable passed to setIcon. Colour and tint helpers take resource
 * ids, and accessibility reports the view as a TextView.
 */
package com.quarolor.android.safe.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.button.MaterialButton

abstract class BaseBadge @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialButton(
        context,
        attrs,
        defStyleAttr
), AbsBadge {

    private val badgeIconSize = resources.getDimensionPixelSize(R.dimen.safe_badge_icon_size)
    private val badgeIconPadding = resources.getDimensionPixelSize(R.dimen.safe_badge_icon_padding)

    init {
        isFocusable = false
        isClickable = false
        iconSize = badgeIconSize
        updateIconPadding()
        // Text can change at any time, so padding is recomputed after each edit rather than only
        // once here.
        addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateIconPadding()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            }
        )
    }

    fun setIcon(@DrawableRes iconResourceId: Int) {
        setIconResource(iconResourceId)
    }

    override fun setIcon(icon: Drawable?) {
        super.setIcon(icon)
        updateIconPadding()
    }

    protected open fun updateIconPadding() {
        // There is a gap between icon and text only when both exist. With an icon and text "3" the
        // padding is badgeIconPadding; with an icon and empty or null text it is 0.
        iconPadding = text?.takeIf { it.isNotEmpty() && icon != null }?.let { badgeIconPadding } ?: 0
    }

    fun setIconTint(@ColorRes tintColor: Int) {
        setIconTintResource(tintColor)
    }

    fun setColor(@ColorRes color: Int) {
        backgroundTintList = AppCompatResources.getColorStateList(context, color)
    }

    /**
     * Reported as a TextView rather than a button, matching the non-clickable, non-focusable state
     * set in init.
     */
    override fun getAccessibilityClassName(): String = TextView::class.java.name

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = accessibilityClassName
    }
}
