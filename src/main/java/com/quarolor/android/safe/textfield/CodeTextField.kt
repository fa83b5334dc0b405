/*
 * A compound view that places a CodeEditText inside a TextInputLayout for code entry, with a
 * number input type unless XML sets another. Helper text, error and highlighted helper text share
 * the layout's single helper slot, and helperTextMode records which one is shown, so only that
 * one's getter returns a value. XML attributes are applied in init, and the accessibility delegate
 * is installed last. For a numeric password input, the delegate holds back text events until the
 * code reaches its maximum length, announcing only the last masked character as each digit is
 * typed. Saved state bundles the edit text's own state with the texts and the enabled flag.
 */
package com.quarolor.android.safe.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.view.AbsSavedState
import com.google.android.material.textfield.TextInputLayout
import com.quarolor.android.safe.textfield.databinding.ViewCodeTextFieldBinding
import com.quarolor.safe.core.utils.isAccessibilityEnabled

class CodeTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), WithHelperText {

    private val binding = ViewCodeTextFieldBinding.inflate(LayoutInflater.from(context), this)
    private val codeEditText: CodeEditText = binding.codeEditText
    private val textInputLayout: TextInputLayout = binding.textInputLayout
    /**
     * Upper bound in pixels that onMeasure applies to the incoming width.
     */
    private val maximalWidth = resources.getDimensionPixelSize(R.dimen.safe_text_field_max_width)
    /**
     * Kept here instead of being passed to super, and read only by the accessibility delegate when
     * it builds the hint text.
     */
    private var customContentDescription: CharSequence? = null

    val editText: EditText
        get() = codeEditText

    /**
     * Each of these three getters returns the layout's helper text only while helperTextMode
     * matches its mode, and null otherwise.
     */
    override var helperText: CharSequence?
        get() = if (helperTextMode == WithHelperText.HelperTextMode.NORMAL) textInputLayout.helperText else null
        set(value): Unit = setHelperTextInternal(value, WithHelperText.HelperTextMode.NORMAL)

    override var error: CharSequence?
        get() = if (helperTextMode == WithHelperText.HelperTextMode.ERROR) textInputLayout.helperText else null
        set(value) = setHelperTextInternal(value, WithHelperText.HelperTextMode.ERROR)

    @kotlin.Deprecated("Use helperText instead.")
    override var highlightedHelperText: CharSequence?
        get() = if (helperTextMode == WithHelperText.HelperTextMode.HIGHLIGHTED) textInputLayout.helperText else null
        set(value) = setHelperTextInternal(value, WithHelperText.HelperTextMode.HIGHLIGHTED)

    /**
     * Stays null until one of the setters runs, so all three getters return null until then.
     */
    private var helperTextMode: WithHelperText.HelperTextMode? = null

    var allowCopy: Boolean
        get() = codeEditText.allowCopy
        set(value) {
            codeEditText.allowCopy = value
        }

    var text: CharSequence?
        get() = codeEditText.text
        set(value) = codeEditText.setText(value)

    var inputType: Int
        get() = codeEditText.inputType
        set(value) {
            codeEditText.inputType = value
        }

    init {
        // Drops horizontal padding but keeps the vertical padding the edit text already has.
        codeEditText.setPadding(0, codeEditText.paddingTop, 0, codeEditText.paddingBottom)

        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CodeTextField,
            defStyleAttr,
            0,
        )

        // Goes through the overridden setEnabled, so the inner TextInputLayout is enabled or
        // disabled as well.
        isEnabled = styledAttributes.getBoolean(R.styleable.CodeTextField_textfield_enabled, true)
        styledAttributes.getText(R.styleable.CodeTextField_textfield_text)?.let { text = it }
        styledAttributes.getText(R.styleable.CodeTextField_textfield_helperText)?.let { helperText = it }
        inputType = styledAttributes.getInt(
            R.styleable.CodeTextField_textfield_inputType,
            InputType.TYPE_CLASS_NUMBER,
        )

        // When the attribute is absent, the edit text's current imeOptions are kept.
        codeEditText.imeOptions = styledAttributes.getInt(
            R.styleable.CodeTextField_textfield_imeOptions,
            codeEditText.imeOptions,
        )

        // -1 means no length was configured
        styledAttributes.getInteger(R.styleable.CodeTextField_textfield_length, -1)
            .takeUnless { it == -1 }
            ?.let { setLength(it) }
        allowCopy = styledAttributes.getBoolean(R.styleable.CodeTextField_textfield_allowCopy, false)

        // Recycled only after every attribute has been read, because the array cannot be used
        // afterwards.
        styledAttributes.recycle()

        initAccessibilityDelegate()
    }

    fun setError(@StringRes valueRes: Int) {
        error = resources.getText(valueRes)
    }

    fun setHelperText(@StringRes valueRes: Int) {
        helperText = resources.getText(valueRes)
    }

    fun setHighlightedHelperText(@StringRes valueRes: Int) {
        highlightedHelperText = resources.getText(valueRes)
    }

    /**
     * The delegate's full-length check reads the first InputFilter.LengthFilter from the edit
     * text's filters, not this property.
     */
    fun setLength(length: Int) {
        codeEditText.maxLength = length
    }

    private fun initAccessibilityDelegate() {
        textInputLayout.setTextInputAccessibilityDelegate(object : TextInputLayout.AccessibilityDelegate(textInputLayout) {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Joins the two parts with ". ": a custom description "PIN" and helper text "4
                // digits" give "PIN. 4 digits", and helper text alone gives "4 digits" with no
                // separator.
                val contentDescription = buildString {
                    if (!customContentDescription.isNullOrBlank()) {
                        append(customContentDescription)
                    }
                    if (!helperText.isNullOrBlank()) {
                        if (isNotEmpty()) {
                            append(". ")
                        }
                        append(helperText)
                    }
                }

                // When both parts are blank, the hint set by super is left in place.
                if (contentDescription.isNotBlank()) {
                    info.hintText = contentDescription
                }
                // error is non-null only in ERROR mode, so the node is marked invalid only while
                // an error is being shown.
                if (!error.isNullOrBlank()) {
                    info.error = error
                    info.isContentInvalid = true
                }
            }

            override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
                // Null when no LengthFilter is installed, and then the full-length branch below
                // can never be taken.
                val maxLength: Int? = codeEditText.filters.filterIsInstance<InputFilter.LengthFilter>()
                    .firstOrNull()
                    ?.max

                // Only text and selection events of a numeric password input are filtered, and
                // every other event falls through to the final else.
                if (isPasswordInputType(inputType) && (event.eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED
                            || event.eventType == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
                ) {
                    // When the code is full, events go out unchanged; with a maximum of 4, the
                    // fourth digit's events are sent. Below that length, selection events are
                    // dropped, and text events are dropped too unless exactly one character was
                    // added and accessibility is enabled.
                    if ((maxLength != null && codeEditText.length() == maxLength)) {
                        super.sendAccessibilityEventUnchecked(host, event)
                    } else if (event.eventType == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED && event.addedCount == 1 && isAccessibilityEnabled) {

                        // An empty transformed text has no character to announce, so the event is
                        // dropped.
                        if (codeEditText.getTransformedText().isEmpty()) {
                            return
                        }

                        // Announce only the last typed character of the transformed (masked) text
                        val newEvent = AccessibilityEvent.obtain().apply {
                            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            // Only the last character of the masked text is announced, so typing
                            // the third digit of "123" reads out that position's masking character
                            // and not the digit.
                            text.add(codeEditText.getTransformedText().takeLast(1))
                        }
                        super.sendAccessibilityEventUnchecked(host, newEvent)
                    }
                } else {
                    // Events for other input types or other event types are forwarded untouched.
                    super.sendAccessibilityEventUnchecked(host, event)
                }
            }

            private fun isPasswordInputType(inputType: Int): Boolean {
                // Keeps only the class and variation bits and drops flags. TYPE_CLASS_NUMBER with
                // TYPE_NUMBER_VARIATION_PASSWORD matches, but a text password variation does not.
                val variation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
                return variation == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            }
        })
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        // The value is not passed to super, so the view's own contentDescription is left
        // unchanged, and the description is only used in the delegate's hint text.
        customContentDescription = contentDescription
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textInputLayout.isEnabled = enabled
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // With a maximal width of 400 px and an incoming size of 1000 px, the spec becomes 400 px
        // with the original mode. Smaller sizes pass through unchanged.
        super.onMeasure(
            if (maximalWidth < measuredWidth) {
                MeasureSpec.makeMeasureSpec(maximalWidth, MeasureSpec.getMode(widthMeasureSpec))
            } else {
                widthMeasureSpec
            },
            heightMeasureSpec
        )
    }

    private fun setHelperTextInternal(helperText: CharSequence?, helperTextMode: WithHelperText.HelperTextMode) {
        // The mode is set first, so the getters report the new mode even when the text is null.
        this.helperTextMode = helperTextMode
        textInputLayout.setHelperTextColor(context.getColorStateList(helperTextMode.textColor))
        textInputLayout.helperText = helperText
        // The edit text carries an error only in ERROR mode. Switching to either helper mode
        // clears it.
        codeEditText.error =  (if (helperTextMode == WithHelperText.HelperTextMode.ERROR) helperText else null)

        // A null text hides the helper slot and skips the announcement, but the mode still
        // changes, so setting helperText to null also makes error return null.
        if (helperText == null) {
            textInputLayout.isHelperTextEnabled = false
            return
        }

        // Every non-null text is announced as soon as it is set.
        announceForAccessibility(helperText)

        // The text is already announced above, so the helper view itself is skipped
        findViewById<TextView>(R.id.textinput_helper_text)?.apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onSaveInstanceState(): Parcelable? {
        val superClassState = super.onSaveInstanceState()
        val editTextSavedState: Parcelable? = codeEditText.onSaveInstanceState()

        // SavedState is built only when both states exist. Otherwise only super's state is kept,
        // and the texts and enabled flag are lost.
        return if (superClassState != null && editTextSavedState != null) {
            // Only the getter for the current mode is non-null, so at most one of the three texts
            // is saved.
            return SavedState(superClassState, editTextSavedState, error, helperText, highlightedHelperText, isEnabled)
        } else {
            superClassState
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // States that this view did not produce are handed straight to super.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superClassState)
        codeEditText.onRestoreInstanceState(state.editTextSavedState)
        // Null texts are skipped. Because at most one text is non-null, the mode that was saved is
        // the one restored.
        state.helperText?.let { helperText = it }
        state.highlightedHelperText?.let { highlightedHelperText = it }
        state.error?.let { error = it }
        // Reassigned only when the value differs, which avoids an extra setEnabled pass.
        if (isEnabled != state.isEnabled) {
            isEnabled = state.isEnabled
        }
    }

    /**
     * Carries the parent state, the edit text state, the three texts and the enabled flag across
     * parceling.
     */
    private class SavedState : AbsSavedState {
        val superClassState: Parcelable
        val editTextSavedState: Parcelable
        val error: CharSequence?
        val helperText: CharSequence?
        val highlightedHelperText: CharSequence?
        val isEnabled: Boolean

        constructor(
            superClassState: Parcelable,
            editTextSavedState: Parcelable,
            error: CharSequence?,
            helperText: CharSequence?,
            highlightedHelperText: CharSequence?,
            isEnabled: Boolean
        ) : super(superClassState) {
            this.superClassState = superClassState
            this.editTextSavedState = editTextSavedState
            this.error = error
            this.helperText = helperText
            this.highlightedHelperText = highlightedHelperText
            this.isEnabled = isEnabled
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order here must match the read order in createFromParcel: two parcelables,
            // three char sequences, then the flag.
            dest.writeParcelable(superClassState, flags)
            dest.writeParcelable(editTextSavedState, flags)
            TextUtils.writeToParcel(error, dest, flags)
            TextUtils.writeToParcel(helperText, dest, flags)
            TextUtils.writeToParcel(highlightedHelperText, dest, flags)
            // The boolean is written as an int and read back as true for any non-zero value.
            dest.writeInt(if (isEnabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    // The non-null assertions rely on writeToParcel always writing both
                    // parcelables, which the constructor's non-null parameters guarantee.
                    return SavedState(
                        parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)!!,
                        parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)!!,
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
