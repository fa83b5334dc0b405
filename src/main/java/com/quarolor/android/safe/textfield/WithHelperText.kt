package com.quarolor.android.safe.textfield

import androidx.annotation.ColorRes

/**
 * Used to mark inputs that support adding helper text to the input under the field.
 */
public interface WithHelperText {
    public var helperText: CharSequence?

    public var error: CharSequence?

    @Deprecated("Use helperText instead.")
    public var highlightedHelperText: CharSequence?

    public enum class HelperTextMode(@ColorRes public val textColor: Int) {
        // NORMAL and HIGHLIGHTED use the same color resource; only ERROR uses a different one.
        NORMAL(R.color.help_text_color),
        HIGHLIGHTED(R.color.help_text_color),
        ERROR(R.color.error_text_color)
    }
}
