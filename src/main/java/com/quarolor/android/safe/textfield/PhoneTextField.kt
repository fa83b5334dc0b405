/*
 * Shows a phone number field whose start icon is a bitmap of a hidden text view holding the
 * country text. Setting countryPhoneText stores the text there and posts a pass that renders the
 * icon, pads the placeholder past it, and updates the icon's description and live region. Icon
 * clicks go to phoneTextClickListener and then move the cursor to the end. The country text is
 * saved with the view state and restored through the same setter, which redraws the icon.
 */
package com.quarolor.android.safe.textfield

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.customview.view.AbsSavedState

import com.google.android.material.textfield.TextInputLayout

/**
 * Country specific phone number text field implementation.
 */
public class PhoneTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextField(context, attrs, defStyle) {

    /**
     * Never added to the hierarchy, since attachToRoot is false; it only holds the country text
     * and is drawn offscreen into the start icon bitmap.
     */
    private val fakeView: TextView =
        LayoutInflater.from(context).inflate(R.layout.text_view_country_phone, this, false) as TextView

    /**
     * Your country code text, example "+1, US"
     */
    public var countryPhoneText: CharSequence?
        get() = fakeView.text
        set(value) {
            // True only when a country text was already shown and the new one is non-blank, so the
            // first assignment is not announced but a change from one country to another is.
            val shouldAnnounce: Boolean =
                fakeView.text.isNullOrBlank().not() && value.isNullOrBlank().not()

            fakeView.text = value
            // The rendering, padding and description work is posted, so it runs later on the
            // view's message queue instead of inside the setter.
            post {
                drawDrawableStart()
                configurePlaceholderPadding()
                binding.textInputLayout.startIconContentDescription = value
                findViewById<View>(R.id.text_input_start_icon)?.applyA11yLiveRegion(shouldAnnounce)
            }
        }

    /**
     * Set to get a callback when the user selects to change their country
     */
    public var phoneTextClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // A null listener passes null and removes the icon's click handling; otherwise the
            // wrapper calls the listener first and then posts a move of the cursor to the end of
            // the text, or to 0 when the text is null.
            binding.textInputLayout.setStartIconOnClickListener(value?.let {
                OnClickListener { view ->
                    value.onClick(view)
                    post {
                        binding.textInputEditText.setSelection(
                            binding.textInputEditText.text?.length ?: 0
                        )
                    }
                }
            })
        }

    init {
        // Phone keypad input, capped at MAX_INPUT_LENGTH characters, with a start icon that acts
        // as a button rather than a toggle.
        inputType = EditorInfo.TYPE_CLASS_PHONE

        binding.textInputEditText.filters =
            arrayOf(InputFilter.LengthFilter(MAX_INPUT_LENGTH))
        binding.textInputLayout.setStartIconCheckable(false)
    }

    private fun drawDrawableStart() {
        // An unspecified spec lets the hidden view take its natural size for the current text.
        val measureSpec = MeasureSpec.makeMeasureSpec(
            ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED
        )
        fakeView.measure(measureSpec, measureSpec)
        fakeView.layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(
            fakeView.measuredWidth, fakeView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        fakeView.draw(canvas)
        clearStartIconDummyDrawable()
        // The bitmap drawable takes the field's current drawable state, and the tint below is
        // applied over it.
        binding.textInputLayout.startIconDrawable = BitmapDrawable(resources, bitmap).apply {
            state = drawableState
        }
        binding.textInputLayout.setStartIconTintList(ContextCompat.getColorStateList(
            context, R.color.primary_icon_color
        ))
    }

    private fun configurePlaceholderPadding() {
        // Start padding is the icon width plus a fixed dimension; a 120 px icon and a 16 px
        // dimension give 136 px, and with no icon only the dimension is used.
        val paddingStart = (
            binding.textInputLayout.startIconDrawable?.intrinsicWidth ?: 0
            ) + resources.getDimensionPixelSize(
            R.dimen.safe_text_field_phone_placeholder_padding_start)
        binding.textInputLayout.placeholderTextView.apply {
            setPaddingRelative(
                paddingStart, paddingTop, paddingEnd, paddingBottom,
            )
        }
    }

    private fun clearStartIconDummyDrawable() {
        // Clears a private TextInputLayout field via reflection; failures are ignored
        runCatching {
            with(TextInputLayout::class.java.getDeclaredField("startIconDummyDrawable")) {
                isAccessible = true
                set(binding.textInputLayout, null)
            }
        }
    }

    private fun View.applyA11yLiveRegion(shouldAnnounce: Boolean) {
        val liveRegionState =
            if (shouldAnnounce) View.ACCESSIBILITY_LIVE_REGION_POLITE
            else View.ACCESSIBILITY_LIVE_REGION_NONE
        if (accessibilityLiveRegion != liveRegionState) {
            accessibilityLiveRegion = liveRegionState
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // A null superstate yields null, so no country text is saved.
        return superState?.let { SavedState(it, countryPhoneText) }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superClassState)

        // A null saved text leaves the current country text unchanged; otherwise the setter
        // re-renders the icon.
        state.countryPhoneText?.apply {
            countryPhoneText = this
        }
    }

    override fun getA11yTextPrefix(): String? {
        return countryPhoneText?.toString()
    }

    private class SavedState(
        val superClassState: Parcelable,
        val countryPhoneText: CharSequence?,
    ) : AbsSavedState(superClassState) {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel: superstate first,
            // then the country text.
            out.writeParcelable(superClassState, flags)
            TextUtils.writeToParcel(countryPhoneText, out, flags)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(
                parcel.readParcelable(SavedState::class.java.classLoader),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
