/*
 * Adds a configurable end icon to BaseTextField: either a caller's custom drawable or the built-in
 * clear-text button. setIcon is the single path that switches modes, recording the mode in
 * endIconMode and applying the tint, drawable and listener for it. The click listener is stored
 * even while the clear button is showing and is attached when a custom icon is set. Attributes
 * from XML are read at construction and again whenever applyAttributes runs.
 */
package com.quarolor.android.safe.textfield

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.textfield.TextInputLayout.END_ICON_CLEAR_TEXT
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.EndIconMode

/**
 * An implementation of a text field component that provides common variations of text fields such
 * as ones with a configurable end icon based on parent class [BaseTextField].
 */
public open class TextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextField(context, attrs, defStyle) {
    private var endIconClickListener: OnEndIconClickListener? = null
    public var endIcon: Drawable?
        get() = binding.textInputLayout.endIconDrawable
        set(value) {
            // A null drawable switches back to the clear-text button instead of hiding the icon.
            setIcon(
                if (value != null) END_ICON_CUSTOM else END_ICON_CLEAR_TEXT, value
            )
        }
    public var endIconContentDescription: CharSequence?
        get() = binding.textInputLayout.endIconContentDescription
        set(value) {
            binding.textInputLayout.endIconContentDescription =
                if (value == null && endIconMode == END_ICON_CLEAR_TEXT) {
                    resources.getText(R.string.safe_textfield_clear_button_content_description)
                } else {
                    value
                }
        }

    /**
     * Mirrors the layout's end icon mode for the checks in the setters.
     */
    private var endIconMode = END_ICON_CLEAR_TEXT

    init {
        binding.textInputLayout.setEndIconCheckable(false)
        applyAttributesInternal(attrs)
    }

    private fun applyAttributesInternal(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs, R.styleable.TextField, 0, 0
            ).run {
                // A missing attribute yields null, which selects the clear-text button.
                endIcon = getDrawable(R.styleable.TextField_textfield_endIcon)
                endIconContentDescription = getText(
                    R.styleable.TextField_textfield_endIconContentDescription
                )
                recycle()
            }
        }
    }

    override fun applyAttributes(attrs: AttributeSet?) {
        super.applyAttributes(attrs)
        applyAttributesInternal(attrs)
    }

    public fun setEndIcon(@DrawableRes iconRes: Int) {
        setIcon(END_ICON_CUSTOM, AppCompatResources.getDrawable(context, iconRes))
    }

    public fun setOnEndIconClickListener(listener: OnEndIconClickListener?) {
        endIconClickListener = listener
        // In clear-text mode the listener is only stored; setIcon attaches it when a custom icon
        // is set.
        if (endIconMode == END_ICON_CUSTOM) {
            binding.textInputLayout.setEndIconOnClickListener(
                listener?.let { View.OnClickListener { listener.onEndIconClick() } }
            )
        }
    }

    public fun setEndIconContentDescription(@StringRes resId: Int) {
        // A resId of 0 clears the description, which in clear-text mode restores the default.
        endIconContentDescription = if (resId != 0) resources.getText(resId) else null
    }

    private fun setIcon(@EndIconMode mode: Int, drawable: Drawable?) {
        endIconMode = mode
        binding.textInputLayout.endIconMode = mode
        when (mode) {
            END_ICON_CUSTOM -> {
                binding.textInputLayout.setEndIconTintList(context.getColorStateList(
                    R.color.primary_icon_color
                ))
                binding.textInputLayout.endIconDrawable = drawable
                // Reapplies the stored listener now that the mode is custom.
                setOnEndIconClickListener(endIconClickListener)
                binding.textInputLayout.setEndIconVisible(true)
            }
            END_ICON_CLEAR_TEXT -> {
                binding.textInputLayout.setEndIconTintList(context.getColorStateList(
                    R.color.icon_color
                ))
                binding.textInputLayout.endIconDrawable = AppCompatResources.getDrawable(
                    context, R.drawable.clear_button
                )
                // Resets the description to the clear button's default through the setter.
                endIconContentDescription = null
            }
            else -> return
        }
    }
}
