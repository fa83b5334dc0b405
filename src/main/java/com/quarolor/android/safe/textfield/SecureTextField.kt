/*
 * Provides a password field whose custom end icon toggles between masked and plain text.
 * showPassChecked holds the toggle; each click flips it and calls updatePasswordButton, which
 * swaps the icon, the transformation method, the description and the suffix text together. The
 * toggle is saved with the view state and reapplied on restore.
 */
package com.quarolor.android.safe.textfield

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.customview.view.AbsSavedState

import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM

/**
 * Password field. Show/Hide option built in.
 */
public class SecureTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextField(context, attrs, defStyle) {

    /**
     * False means the text is masked; the field starts masked.
     */
    private var showPassChecked = false

    init {
        // Setting a password input type can replace the edit text's typeface, so the font read
        // here is put back afterwards.
        val font = binding.textInputEditText.typeface
        if (attrs == null) {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            context.obtainStyledAttributes(
                attrs, R.styleable.BaseTextField, defStyle, 0
            ).run {
                val inputType = getInt(
                    R.styleable.BaseTextField_textfield_inputType, -1
                )
                // -1 means the layout gave no textfield_inputType, so the password type becomes
                // the default; an explicit value is not overridden here.
                if (inputType == -1) {
                    this@SecureTextField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                recycle()
            }
        }
        binding.textInputEditText.typeface = font
        binding.textInputLayout.apply {
            endIconMode = END_ICON_CUSTOM
            setEndIconVisible(true)
            setEndIconCheckable(false)
            endIconDrawable = getPasswordIcon()
            setEndIconContentDescription(R.string.safe_textfield_show_password_button_content_description)
            suffixText = endIconContentDescription // the icon's word, shown beside it
            setEndIconOnClickListener {
                showPassChecked = !showPassChecked
                updatePasswordButton()
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return superState?.let { SavedState(it, showPassChecked) }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superClassState)

        showPassChecked = state.isShowPassChecked
        updatePasswordButton()
    }

    private fun updatePasswordButton() {
        // The selection is read before the transformation method changes and restored afterwards,
        // clamped to the text length; a selection at 10 in a 6-character text becomes 6.
        val selectionStart = binding.textInputEditText.selectionStart
        val selectionEnd = binding.textInputEditText.selectionEnd
        /* update the end icon and the text transformation */
        binding.textInputLayout.endIconDrawable = getPasswordIcon()
        // A null transformation shows the characters as typed.
        binding.textInputEditText.transformationMethod = if (showPassChecked) {
            null
        } else {
            PasswordTransformationMethod()
        }
        binding.textInputLayout.setEndIconContentDescription(
            if (showPassChecked) R.string.safe_textfield_hide_password_button_content_description
            else R.string.safe_textfield_show_password_button_content_description
        )
        // The suffix mirrors the new description, so it follows the show or hide wording of the
        // current state.
        binding.textInputLayout.suffixText = binding.textInputLayout.endIconContentDescription
        binding.textInputEditText.setSelection(
            selectionStart.coerceIn(0, text?.length ?: 0),
            selectionEnd.coerceIn(0, text?.length ?: 0)
        )
    }

    /**
     * mutate() gives this drawable its own state so the tint does not change other users of the
     * same resource; view_off is used while the text is shown, view while masked.
     */
    private fun getPasswordIcon(): Drawable? =
        AppCompatResources.getDrawable(
            context, if (showPassChecked) R.drawable.view_off else R.drawable.view
        )?.mutate()?.apply {
            setTintList(AppCompatResources.getColorStateList(context, R.color.icon_color))
        }

    private class SavedState(
        val superClassState: Parcelable,
        val isShowPassChecked: Boolean
    ) : AbsSavedState(superClassState) {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superClassState, flags)
            // The flag is written as 1 or 0 after the superstate; createFromParcel reads any
            // nonzero value as true.
            out.writeInt(if (isShowPassChecked) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader), parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
