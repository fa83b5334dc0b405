/*
 * An abstract cell view that shows one optional drawable beside its text, with an optional
 * sub-text line and a button. Values read from XML in the constructor are only stored in pending
 * fields, and are copied onto the views when executePendingInit runs, which then sizes the media.
 * A drawable is set either as an icon or as an image, and each path records the matching
 * MediaType. That type's size number drives invalidateMediaSize, which turns it into pixel size
 * and margins for the image view and into the start margin of the text guideline. Every drawable
 * change re-runs it.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.quarolor.android.safe.resources.SafeErrorDrawables

abstract class SimpleImageCell : BaseImageCell {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {

        // Only the image is guarded by hasValue, so pendingImage stays null when the attribute is
        // absent; the button text may be null, and enabled always gets a value, true by default.
        context.withStyledAttributes(attrs, R.styleable.SimpleImageCell, defStyleAttr) {

            if (hasValue(R.styleable.SimpleImageCell_cell_image)) {
                pendingImage = getDrawable(R.styleable.SimpleImageCell_cell_image)
            }
            pendingButtonText = getString(R.styleable.SimpleImageCell_cell_buttonText)
            pendingButtonEnabled = getBoolean(R.styleable.SimpleImageCell_cell_buttonEnabled, true)
        }
    }

    /**
     * The size is a code read by the get* dimension methods: 2 picks the extra-large icon
     * dimensions, 3 the medium ones and -1 the small ones. Because it is a var, a subclass can
     * change it before invalidateMediaSize runs.
     */
    protected sealed class MediaType(var size: Int) {
        class Icon(size: Int = 2) : MediaType(size)
        class Image(size: Int = 3) : MediaType(size)
    }

    protected val iconMediaType = MediaType.Icon()
    protected val imageMediaType = MediaType.Image()

    protected val mediaSize: Int
        get() = when (val media = mediaType) {
            is MediaType.Icon -> media.size
            is MediaType.Image -> media.size
        }
    /**
     * Starts as the icon type, so a cell with no drawable yet is sized with code 2.
     */
    private var mediaType: MediaType = iconMediaType
    private var pendingImage: Drawable? = null
    private var pendingButtonText: CharSequence? = null
    private var pendingButtonEnabled: Boolean? = null

    private var imageScaleType: ImageView.ScaleType
        get() = cellImageView.scaleType
        set(value) {
            cellImageView.scaleType = value
        }

    /**
     * Pending values that are still null leave the view state alone; updateMediaSize runs last so
     * margins match whatever drawable was just applied.
     */
    override fun executePendingInit(attrs: TypedArray?) {
        super.executePendingInit(attrs)
        pendingButtonText?.also { buttonText = it }
        pendingButtonEnabled?.also { buttonEnabled = it }
        pendingImage?.also { image = it }
        updateMediaSize(attrs)
    }

    override var icon: Drawable?
        get() = cellImageView.drawable
        set(newIcon) {
            // icon and image read the same drawable, so setting an image's own drawable again
            // through icon returns here and the cell keeps its image sizing.
            if (newIcon == icon) return
            mediaType = iconMediaType
            cellImageView.setImageDrawable(newIcon)
            // GONE makes invalidateMediaSize pass null to getTextMargin, which gives the text a
            // zero start margin.
            cellImageView.visibility = if (newIcon != null) View.VISIBLE else View.GONE
            invalidateMediaSize()
        }
    override var iconTint: ColorStateList?
        get() = cellImageView.imageTintList
        set(newTint) {
            cellImageView.imageTintList = newTint
        }

    override var subText: CharSequence?
        get() = cellSubTextView.text
        set(newText) {
            cellSubTextView.text = newText
            cellSubTextView.visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var buttonText: CharSequence?
        get() = cellButtonView.text
        set(newText) {
            cellButtonView.text = newText
            cellButtonView.visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The hook runs on every set, after the text and visibility are already updated.
            onButtonTextChanged()
        }

    protected open fun onButtonTextChanged() {
    }

    var buttonEnabled: Boolean
        get() = cellButtonView.isEnabled
        set(newValue) {
            cellButtonView.isEnabled = newValue
        }

    /**
     * A subclass can read its own layout attributes here and change a media size before calling
     * this base version.
     */
    protected open fun updateMediaSize(attrs: TypedArray?) {
        invalidateMediaSize()
    }

    var image: Drawable?
        get() = cellImageView.drawable
        set(newImage) {
            // This is set before the equality check in setImageInternal, so it resets a CENTER
            // left by the loading or error state even when the drawable is the same.
            imageScaleType = ImageView.ScaleType.FIT_CENTER
            setImageInternal(newImage)
        }

    private fun setImageInternal(newImage: Drawable?) {
        if (newImage == image) return

        mediaType = imageMediaType
        cellImageView.setImageDrawable(newImage)
        cellImageView.isVisible = newImage != null
        // Clears any tint left from an icon, so the image keeps its own colours.
        iconTint = null
        invalidateMediaSize()
    }

    fun showImageLoading() {
        imageScaleType = ImageView.ScaleType.CENTER

        // The loader is started only after it is set on the view; a drawable that is not
        // Animatable is shown still.
        val loader = AppCompatResources.getDrawable(context, R.drawable.avd_pulsing_blue_56)
        setImageInternal(loader)
        (loader as? Animatable)?.start()
    }

    fun showImageError() {
        imageScaleType = ImageView.ScaleType.CENTER
        setImageInternal(SafeErrorDrawables.bg56icon24(context))
    }

    fun setButtonOnClickListener(listener: View.OnClickListener?) {
        cellButtonView.setOnClickListener(listener)
    }

    /**
     * Example: a visible image with code 3 gets cell_image_icon_size_m for width and height and
     * cell_image_margin_start_m for its start, top and bottom margins and for the guideline. A
     * hidden view still gets its size, but the text margin is 0.
     */
    protected fun invalidateMediaSize() {
        // Align text
        val textMargin = getTextMargin(if (cellImageView.visibility == View.VISIBLE) mediaSize else null)
        cellStartGuideline.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = textMargin
        }

        // Align media
        val size = getMediaSize(mediaSize)
        cellImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = size
            height = size
            marginStart = getLeftMargin(mediaSize)
            topMargin = getVerticalMargin(mediaSize)
            bottomMargin = getVerticalMargin(mediaSize)
        }
    }

    abstract val cellButtonView: Button
    abstract val cellStartGuideline: View

    protected open fun getMediaSize(mediaSize: Int) = resources.getDimensionPixelSize(
        when (mediaSize) {
            -1 -> R.dimen.cell_image_icon_size_s
            2 -> R.dimen.cell_icon_value_icon_size_xl
            3 -> R.dimen.cell_image_icon_size_m
            else -> R.dimen.cell_image_icon_size_m
        }
    )

    protected open fun getLeftMargin(mediaSize: Int) = resources.getDimensionPixelSize(
        when (mediaSize) {
            -1 -> R.dimen.cell_image_margin_start_s
            3 -> R.dimen.cell_image_margin_start_m
            2 -> R.dimen.cell_toggle_icon_xl_start_margin
            else -> R.dimen.safe_cell_simple_image_start_margin
        }
    )

    /**
     * null means there is no visible media; an unknown code also gives 0.
     */
    protected open fun getTextMargin(mediaSize: Int?): Int = when (mediaSize) {
        null -> 0
        -1 -> resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_s)
        3 -> resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_m)
        2 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_xl)
        else -> 0
    }

    protected open fun getVerticalMargin(mediaSize: Int?) = resources.getDimensionPixelSize(
        when (mediaSize) {
            -1 -> R.dimen.cell_image_margin_start_s
            3 -> R.dimen.cell_image_margin_start_m
            2 -> R.dimen.cell_toggle_icon_xl_start_margin
            else -> R.dimen.cell_image_margin_start_m
        }
    )

    /**
     * This goes through the image setter, so the scale type becomes FIT_CENTER.
     */
    fun setImage(imageRes: Int) {
        image = AppCompatResources.getDrawable(context, imageRes)
    }

    fun setButtonText(@StringRes valueRes: Int) {
        buttonText = context.getText(valueRes)
    }
}
