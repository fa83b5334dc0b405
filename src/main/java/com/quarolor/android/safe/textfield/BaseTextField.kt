/*
 * Builds a text input from an inflated layout: a caption above a Material text input layout, and
 * one helper line below it that shows either helper text or an error. The helper line is shared,
 * so a mode field records which of the two it holds, and the error and helperText getters each
 * return the line only in their own mode. Construction sets a plain text input type, applies XML
 * attributes, then installs a selection menu filter, an accessibility delegate and a focus
 * listener that forwards to registered listeners. Width is capped during measurement, and saved
 * state keeps the edit text state with the error, helper text and enabled flag.
 */
package com.quarolor.android.safe.textfield

import android.content.Context
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.view.AbsSavedState
import com.google.android.material.textfield.TextInputLayout
import com.quarolor.android.safe.textfield.WithHelperText.HelperTextMode
import com.quarolor.android.safe.textfield.databinding.ViewTextFieldBinding
import com.quarolor.safe.core.utils.isAccessibilityEnabled
import kotlin.ReplaceWith

open class BaseTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), WithHelperText {

    /**
     * Inflated with this view as parent on first access, which happens inside init.
     */
    internal val binding: ViewTextFieldBinding by lazy { ViewTextFieldBinding.inflate(LayoutInflater.from(context), this) }
    /**
     * Stays null until helper text or error is first set, and while null both getters return null.
     * Writing a null value through either setter sets it to NORMAL.
     */
    private var helperTextMode: HelperTextMode? = null

    /**
     * This is a bitmask for selection menu options which may be hidden:
     * 1 hides Copy, 2 hides Cut and 4 hides Share.
     */
    var hiddenSelectionMenuOptions: Int = 0

    /**
     * Read once at construction. onMeasure caps the width to this value.
     */
    private val maximalWidth: Int = resources.getDimensionPixelSize(R.dimen.safe_text_field_max_width)
    /**
     * A set, so adding the same listener twice keeps one entry and add returns false.
     */
    private val onFocusChangeListeners = mutableSetOf<View.OnFocusChangeListener>()

    init {
        // Set before attributes are applied so that a missing inputType attribute falls back to
        // plain text.
        binding.textInputLayout.editText?.inputType = InputType.TYPE_CLASS_TEXT

        // The setters it runs reach into the binding. Null attrs skips all attribute setup.
        applyAttributesInternal(attrs)

        // Disables the end icon of the text input layout.
        binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        initSelectionMenu()
        initAccessibilityDelegate()

        // The edit text holds only one focus listener, so this one places the cursor and then
        // forwards the event to every listener in the set.
        binding.textInputLayout.editText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Place the cursor at the end of the text when focused, if a hardware keyboard is configured
                // or an accessibility service is enabled.
                post {
                    // Posted so the selection change runs after the focus change has been handled.
                    binding.textInputLayout.editText?.let { editText ->
                        val isHardwareKeyboardConfigured = resources.configuration.keyboard != Configuration.KEYBOARD_NOKEYS
                        // The cursor moves to the end only when there is text and either a
                        // hardware keyboard or an accessibility service is present. Touch-only
                        // input keeps its default cursor.
                        if (editText.text.isNotEmpty() && (isHardwareKeyboardConfigured || isAccessibilityEnabled)) {
                            editText.setSelection(editText.text.length)
                        }
                    }
                }
            }

            // Copied to a list so a listener may add or remove listeners during dispatch without
            // altering the set being iterated.
            onFocusChangeListeners.toList().forEach { onFocusChangeListener ->
                onFocusChangeListener.onFocusChange(view, hasFocus)
            }
        }
    }

    val editText: EditText?
        get() = binding.textInputLayout.editText

    /**
     * Reads 0 when the edit text is absent, and writes are then dropped.
     */
    var inputType: Int
        get() = binding.textInputLayout.editText?.inputType ?: 0
        set(value) {
            binding.textInputLayout.editText?.inputType = value
        }

    var text: CharSequence?
        get() = binding.textInputLayout.editText?.text
        set(value) {
            binding.textInputLayout.editText?.setText(value)
        }

    /**
     * Maps to the caption TextView above the field, not to the input layout's own hint.
     */
    var hint: CharSequence?
        get() = binding.safeTextfieldCaption.text
        set(value) {
            binding.safeTextfieldCaption.text = value
        }

    @Deprecated("Use helperText instead.")
    var placeholder: CharSequence?
        get() = binding.textInputLayout.placeholder
        set(value) {
            binding.textInputLayout.placeholder = value
        }

    /**
     * Returns false if the listener was already registered.
     */
    fun addOnFocusChangeListener(listener: View.OnFocusChangeListener): Boolean {
        return onFocusChangeListeners.add(listener)
    }

    fun removeOnFocusChangeListener(listener: View.OnFocusChangeListener): Boolean {
        return onFocusChangeListeners.remove(listener)
    }

    private fun initSelectionMenu() {
        binding.textInputLayout.editText?.customSelectionActionModeCallback =
            object : ActionMode.Callback {

                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    // Each set bit removes one item. For example, a mask of 5 (1 plus 4) drops
                    // Copy and Share but leaves Cut.
                    if ((hiddenSelectionMenuOptions and 1) != 0) {
                        menu.removeItem(android.R.id.copy)
                    }
                    if ((hiddenSelectionMenuOptions and 2) != 0) {
                        menu.removeItem(android.R.id.cut)
                    }
                    if ((hiddenSelectionMenuOptions and 4) != 0) {
                        menu.removeItem(android.R.id.shareText)
                    }
                    return true
                }

                // Returning false leaves the click to the text view's default handling.
                override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

                // Returning true lets the action mode start and its menu show.
                override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true

                override fun onDestroyActionMode(mode: ActionMode) = Unit
            }
    }

    private fun initAccessibilityDelegate() {
        binding.textInputLayout.setTextInputAccessibilityDelegate(
            object : TextInputLayout.AccessibilityDelegate(binding.textInputLayout) {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    // Super fills the node first. Text, hint text and error are then overwritten
                    // with values built from this field's own views.
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    // Start with an empty text; it is filled in below.
                    info.text = ""

                    val appender = StringBuilder()
                    // Spoken text is the optional subclass prefix followed by the typed text.
                    getA11yTextPrefix()?.let { appender.append(it) }

                    binding.textInputLayout.editText?.let { editText ->
                        editText.text?.let { text -> appender.append(text) }
                    }

                    val fullText = appender.toString()
                    val hint = binding.safeTextfieldCaption.text
                    val isTextBlank = fullText.isBlank()
                    val isHintBlank = (hint == null || hint.isBlank())

                    val helperText = binding.safeTextfieldHelperText.text
                    val isHelperTextBlank = (helperText == null || helperText.isBlank())

                    val hintBuilder = (if (isHintBlank) "" else hint.toString()).let { text ->
                        val strSeparator = if (isHelperTextBlank || text.isBlank() || !this@BaseTextField.error.isNullOrBlank()) "" else ", "
                        StringBuilder(text).append(strSeparator)
                    }

                    // helperText returns text only in NORMAL mode, so an error is never appended
                    // here. With caption "Name" and error "Bad", the hint is just "Name".
                    if (!this@BaseTextField.helperText.isNullOrBlank()) {
                        hintBuilder.append(this@BaseTextField.helperText)
                    }

                    // Blank text leaves info.text as the empty string set above.
                    if (!isTextBlank) {
                        info.text = fullText
                    }

                    hintBuilder.toString().let { hintText ->
                        if (hintText.isNotBlank()) {
                            info.hintText = hintText
                        }
                    }

                    // An error is reported in its own slot and marks the node content as invalid.
                    if (!error.isNullOrBlank()) {
                        info.error = error
                        info.isContentInvalid = true
                    }
                }
            }
        )
    }

    fun setError(@StringRes valueRes: Int) {
        // Like the other resource setters, this resolves the string and goes through the property
        // setter, so the helper line updates the same way.
        error = resources.getString(valueRes)
    }

    fun setHint(@StringRes valueRes: Int) {
        hint = resources.getString(valueRes)
    }

    fun setHelperText(@StringRes valueRes: Int) {
        helperText = resources.getString(valueRes)
    }

    @Deprecated("Use setHelperText instead.", ReplaceWith("setHelperText(valueRes)"))
    fun setHighlightedHelperText(@StringRes valueRes: Int) {
        // getText keeps any styled spans from the resource, unlike the getString calls above.
        highlightedHelperText = resources.getText(valueRes)
    }

    /**
     * Set the maximum length for the input field.
     *
     * @param maxLength The maximum length to set. If set to null, no maximum length will be enforced.
     */
    fun setMaxLength(maxLength: Int?) {
        binding.textInputLayout.editText?.maxLength = maxLength
    }

    private fun setHelperTextInternal(value: CharSequence?, textMode: HelperTextMode) {
        // A null value resets the mode to NORMAL whatever mode was asked for, so clearing an error
        // also leaves error mode.
        helperTextMode = if (value == null) HelperTextMode.NORMAL else textMode

        binding.safeTextfieldHelperText.text = value
        // The line is hidden when null or blank, but the text is still stored.
        binding.safeTextfieldHelperText.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        // The text color follows the requested mode even when the value is null.
        binding.safeTextfieldHelperText.setTextColor(context.getColorStateList(textMode.textColor))
        // The error stroke is used only for a non-null error. Every other call restores the normal
        // stroke.
        if (value != null && textMode == HelperTextMode.ERROR) {
            binding.textInputLayout.setBoxStrokeColorStateList(context.getColorStateList(R.color.safe_textfield_stroke_error_color))
        } else {
            binding.textInputLayout.setBoxStrokeColorStateList(context.getColorStateList(R.color.safe_textfield_stroke_color))
        }
        // Only non-blank text is announced, so a new helper or error message is spoken to
        // accessibility users.
        if (value != null && !value.isBlank()) {
            announceForAccessibility(value)
        }
    }

    private fun getColorFromAttrs(context: Context, @AttrRes attrColor: Int): Int =
        TypedValue().apply {
            context.theme.resolveAttribute(attrColor, this, true)
        }.data

    /**
     * error and helperText share one TextView. Setting either replaces the other, and each getter
     * returns null while the other mode is active.
     */
    override var error: CharSequence?
        get() = if (helperTextMode == HelperTextMode.ERROR) binding.safeTextfieldHelperText.text else null
        set(value) = setHelperTextInternal(value, HelperTextMode.ERROR)

    override var helperText: CharSequence?
        get() = if (helperTextMode == HelperTextMode.NORMAL) binding.safeTextfieldHelperText.text else null
        set(value) = setHelperTextInternal(value, HelperTextMode.NORMAL)

    @Deprecated("Use helperText instead.")
    override var highlightedHelperText: CharSequence?
        get() = helperText
        set(value) {
            helperText = value
        }

    private fun applyAttributesInternal(attrs: AttributeSet?) {
        // Values go through the public setters, so they get the same side effects as later calls,
        // such as enabled propagation and helper line visibility.
        attrs?.let {
            // Initialize the layout using parent class (BaseTextField) specific attributes.
            context.obtainStyledAttributes(it, R.styleable.BaseTextField, 0, 0).apply {
                // Defaults to enabled. The assignment runs the overridden setEnabled.
                isEnabled = getBoolean(R.styleable.BaseTextField_textfield_enabled, true)
                text = getString(R.styleable.BaseTextField_textfield_text)
                hint = getString(R.styleable.BaseTextField_textfield_hint)
                @Suppress("DEPRECATION")
                placeholder = getString(R.styleable.BaseTextField_textfield_placeholder)

                // A missing attribute yields null, which sets NORMAL mode and hides the helper
                // line.
                helperText = getString(R.styleable.BaseTextField_textfield_helperText)
                hiddenSelectionMenuOptions = getInt(R.styleable.BaseTextField_textfield_hiddenSelectionMenuOptions, 0)

                binding.textInputLayout.editText?.apply {
                    // maxLines, imeOptions and inputType fall back to the edit text's current
                    // values when their attribute is absent.
                    maxLines = getInt(R.styleable.BaseTextField_textfield_maxLines, maxLines)

                    if (hasValue(R.styleable.BaseTextField_textfield_maxLength)) {
                        // -1 marks an unset value. Only other values apply a limit.
                        val maxLength = getInt(R.styleable.BaseTextField_textfield_maxLength, -1)
                        if (maxLength != -1) {
                            setMaxLength(maxLength)
                        }
                    }

                    imeOptions = getInt(R.styleable.BaseTextField_textfield_imeOptions, imeOptions)
                    inputType = getInt(R.styleable.BaseTextField_textfield_inputType, inputType)
                }
            }.recycle()
        }
    }

    /**
     * Apply attributes that are relevant for the inheriting class.
     *
     * Inheriting class may override this method and call up to the implementation here to set attributes relevant
     * to BaseTextField.
     */
    open fun applyAttributes(attrs: AttributeSet?) = applyAttributesInternal(attrs)

    /**
     * Propagates to the input layout, caption and helper line so all of them show the disabled
     * state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.textInputLayout.isEnabled = enabled
        binding.safeTextfieldCaption.isEnabled = enabled
        binding.safeTextfieldHelperText.isEnabled = enabled
    }

    /**
     * Only the size is capped and the mode is kept. For example, with a maximum of 600, an EXACTLY
     * 1000 spec becomes EXACTLY 600, while a 400 spec passes unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalWidthMeasureSpec = widthMeasureSpec
        val specWidth = View.MeasureSpec.getSize(finalWidthMeasureSpec)
        if (maximalWidth < specWidth) {
            val specMode = View.MeasureSpec.getMode(finalWidthMeasureSpec)
            finalWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maximalWidth, specMode)
        }
        super.onMeasure(finalWidthMeasureSpec, heightMeasureSpec)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The state is wrapped only when both parts exist. Otherwise the plain super state is
        // returned, and onRestoreInstanceState passes it straight to super.
        val superSavedState = super.onSaveInstanceState()
        val textFieldSavedState = binding.textInputEditText.onSaveInstanceState()
        if (superSavedState != null && textFieldSavedState != null) {
            // At most one of error and helperText is non-null here, since both getters depend on
            // the same mode.
            return SavedState(superSavedState, textFieldSavedState, error, helperText, isEnabled)
        }

        return superSavedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superClassState)
            binding.textInputEditText.onRestoreInstanceState(state.editTextSavedState)
            // Each value is reapplied only if it was saved non-null, and reapplying a non-blank
            // value announces it again.
            state.helperText?.let { helperText = it }
            state.error?.let { error = it }
            // Assigned only on a change, so setEnabled and its propagation run only then.
            if (isEnabled != state.isEnabled) {
                @Suppress("SENSELESS_COMPARISON")
                isEnabled = state.isEnabled
            }

        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Subclasses can return text to be spoken before the typed value. Null adds nothing.
     */
    @Suppress("RedundantVisibilityModifier")
    protected open fun getA11yTextPrefix(): String? = null

    /**
     * Parcel layout is super state, edit text state, error, helper text, then enabled as 1 or 0.
     * CREATOR must read fields in this same order.
     */
    private class SavedState : AbsSavedState {
        val superClassState: Parcelable
        val editTextSavedState: Parcelable
        val error: CharSequence?
        val helperText: CharSequence?
        val isEnabled: Boolean

        constructor(
            superState: Parcelable,
            editTextSavedState: Parcelable,
            error: CharSequence?,
            helperText: CharSequence?,
            isEnabled: Boolean
        ) : super(superState) {
            // Kept in its own field so restore can hand it back to the parent class.
            superClassState = superState
            this.editTextSavedState = editTextSavedState
            this.error = error
            this.helperText = helperText
            this.isEnabled = isEnabled
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superClassState, flags)
            dest.writeParcelable(editTextSavedState, flags)
            TextUtils.writeToParcel(error, dest, flags)
            TextUtils.writeToParcel(helperText, dest, flags)
            dest.writeInt(if (isEnabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        // Both parcelables were written non-null by the constructor's contract,
                        // which the non-null assertions rely on.
                        return SavedState(
                            parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)!!,
                            parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)!!,
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
