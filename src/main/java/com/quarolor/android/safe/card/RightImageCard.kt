/*
 * Builds a card view from a bound layout with a title, an optional sub-text line and an image, and
 * clamps its measured width to a dimension resource. Properties write straight into the bound
 * views, and the resource-id setters resolve a resource, then route through those same properties.
 * The init block reads dimensions to build the shadow configuration, sets a foreground, then
 * applies any XML attributes through the property setters. The image's scale type is shared state:
 * the image, error and loading setters all reset it, and the error case overrides it afterwards.
 * Only the two text values survive instance-state save and restore.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.quarolor.android.safe.card.databinding.SafeCardRightImageCardBinding
import com.quarolor.android.safe.resources.SafeErrorDrawables
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

/**
 * A card with text on the left and an image on the right, constrained to a maximum width.
 */
class RightImageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Shadowable {

    /**
     * Inflated with attachToRoot true, so the layout is already this frame's child before any
     * property setter below touches the binding.
     */
    private val binding: SafeCardRightImageCardBinding =
        SafeCardRightImageCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Upper bound in pixels applied to the width spec in onMeasure.
     */
    private val maximumWidth: Int

    /**
     * Built once in init from the raised shadow radius and y offset, an x offset of zero, and the
     * same medium corner size on all four corners.
     */
    override val shadowConfig: ShadowConfig

    var text: CharSequence?
        get() = binding.textView.text
        set(charSequence) {
            binding.textView.text = charSequence
        }

    var textColor: ColorStateList?
        get() = binding.textView.textColors
        set(state) {
            binding.textView.setTextColor(state)
        }

    var subText: CharSequence?
        get() = binding.subTextView.text
        set(charSequence) {
            binding.subTextView.text = charSequence
            // Blank strings such as "  " hide the line just as null or empty ones do, so the card
            // collapses to the title alone.
            binding.subTextView.visibility = if (charSequence.isNullOrBlank()) GONE else VISIBLE
        }

    var image: Drawable?
        get() = binding.imageView.drawable
        set(value) {
            binding.imageView.setImageDrawable(value)
            // Every image change returns the scale type to FIT_CENTER, undoing any CENTER set for
            // the error drawable.
            applyDefaultScaleType()
        }

    var showImageError: Boolean = false
        set(value) {
            field = value
            if (value) {
                // Assigning image resets the scale to FIT_CENTER, so CENTER has to be set after it
                // to take effect. Turning the flag off clears whatever image is shown, not only
                // the error one.
                image = SafeErrorDrawables.circleBg80icon24(context)
                binding.imageView.scaleType = ImageView.ScaleType.CENTER
            } else {
                image = null
                applyDefaultScaleType()
            }
        }

    var showImageLoading: Boolean = false
        set(value) {
            field = value
            // Stop any running animation on the current image
            (image as? Animatable)?.stop()
            // reset scale type to make sure we see the border
            applyDefaultScaleType()
            // The animated drawable is started only after it is installed. Turning loading off
            // clears the image, including one set through image or setImage while loading was on.
            if (value) {
                image =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.safe_resources_avd_pulsing_blue_circle_80
                    )
                (image as? Animatable)?.start()
            } else {
                image = null
            }
        }

    init {
        maximumWidth = resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_max_width)
        val shadowRadius =
            resources.getDimensionPixelSize(R.dimen.raised_shadow_radius)
        val shadowYOffset =
            resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset)
        val cornerSize = context.getDimensionFromAttributes(R.attr.safeMediumCorner)
        shadowConfig =
            ShadowConfig(
                shadowRadius,
                0,
                shadowYOffset,
                ShapeAppearance.RoundCorner(arrayOf(
                    cornerSize,
                    cornerSize,
                    cornerSize,
                    cornerSize
                ))
            )

        foreground = AppCompatResources.getDrawable(context, R.drawable.safe_card_fg_right_image_card)

        // Attributes go through the public setters, so, for example, a blank card_subtext hides
        // the sub-text view just as a runtime call would.
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.RightImageCard, defStyleAttr, 0)
        styledAttributes.ifPresent(
            R.styleable.RightImageCard_card_text
        ) { text = styledAttributes.getText(it) }
        styledAttributes.ifPresent(
            R.styleable.RightImageCard_card_textColor
        ) { textColor = styledAttributes.getColorStateList(it) }
        styledAttributes.ifPresent(
            R.styleable.RightImageCard_card_subtext
        ) { subText = styledAttributes.getText(it) }
        styledAttributes.ifPresent(
            R.styleable.RightImageCard_card_image
        ) { image = styledAttributes.getDrawable(it) }

        // Goes through the overridden setBackgroundTintList, so the tint lands on the inner card
        // root rather than on this frame.
        styledAttributes.ifPresent(R.styleable.RightImageCard_card_backgroundColor) {
            backgroundTintList = styledAttributes.getColorStateList(it)
        }

        // Recycled once all attributes are read; the array returns to a shared pool and must not
        // be used after this.
        styledAttributes.recycle()
    }

    private fun applyDefaultScaleType() {
        // Leaves the scale type untouched when it is already FIT_CENTER.
        if (binding.imageView.scaleType != ImageView.ScaleType.FIT_CENTER) {
            binding.imageView.scaleType =
                ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Invokes [values] with [attrResId] only if this array has a value for that attribute.
     *
     * @param attrResId The styleable index of the attribute in this [TypedArray]
     */
    private inline fun TypedArray.ifPresent(
        attrResId: Int,
        values: (Int) -> Unit
    ) {
        // hasValue keeps an absent attribute from overwriting the layout's defaults; a missing
        // card_textColor, for example, leaves the layout's text colours in place.
        if (this.hasValue(attrResId)) values(attrResId)
    }

    /**
     * Each resource-id setter resolves the resource and assigns through the matching property, so
     * side effects such as sub-text visibility and the scale-type reset still run.
     */
    fun setText(resId: Int) {
        text = resources.getText(resId)
    }

    fun setTextColor(resId: Int) {
        textColor =
            AppCompatResources.getColorStateList(
                context,
                resId
            )
    }

    fun setSubText(resId: Int) {
        subText = resources.getText(resId)
    }

    fun setImage(resId: Int) {
        image = AppCompatResources.getDrawable(
            context,
            resId
        )
    }

    /**
     * The frame itself keeps no tint; the tint goes to the inflated root so it colours the card's
     * own background.
     */
    override fun setBackgroundTintList(tintList: ColorStateList?) {
        binding.cardRoot.backgroundTintList = tintList
    }

    /**
     * Intercepts the measurements and constrains the card to the specified maximum width.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        var widthMeasureSpec = widthMeasureSpec

        // Constrain the width if necessary.
        val unconstrainedWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Only the size is lowered and the mode is kept. With a maximum of 900 px, EXACTLY 1200
        // becomes EXACTLY 900 and AT_MOST 1200 becomes AT_MOST 900, while AT_MOST 600 passes
        // through unchanged.
        if (unconstrainedWidth > this.maximumWidth) {
            widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(maximumWidth, MeasureSpec.getMode(widthMeasureSpec))
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Text is stored through toString, so only its plain characters are kept; colours, image
        // and the error and loading flags are not saved.
        return SavedState(super.onSaveInstanceState(), text?.toString(), subText?.toString())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.getSuperState())
        // Assigning through the property re-runs the sub-text visibility rule on restore.
        text = savedState.text
        subText = savedState.subText
    }

    /**
     * State which associates the data in this card to the saved instance state.
     */
    data class SavedState(
        // state of the superclass
        val sourceState: Parcelable?,
        /**
         * The state for the card title text
         */
        var text: String?,
        /**
         * The state for the card subtitle text
         */
        var subText: String?
    ) : View.BaseSavedState(sourceState) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            // The super state is written first, and createFromParcel reads the three values back
            // in this same order; changing one side alone would misread the parcel.
            out.writeParcelable(sourceState, flags)
            out.writeString(text)
            out.writeString(subText)
        }

        /**
         * Creator that rebuilds a [SavedState] from a parcel
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(
                            // Grab the card values we care about from the parcel sent to us
                            parcel.readParcelable(SavedState::class.java.classLoader),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
