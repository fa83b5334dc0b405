/*
 * A square image card with a shadow, an optional badge and a close button. Most public properties
 * read and write views in the inflated layout. The init block applies XML attributes through the
 * same setters used at runtime. showImageLoading and showImageError swap in a pulsing drawable or
 * an error icon and append a status string to the saved image description. Clearing either flag
 * empties the image and restores that saved description.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.getDrawableOrThrow
import com.quarolor.android.safe.card.databinding.SafeGalleryCardBinding
import com.quarolor.android.safe.resources.SafeErrorDrawables
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shadow.ShadowableFrameLayout
import com.quarolor.android.safe.shape.ImageShapeAppearance
import com.quarolor.android.safe.shape.PathProvider
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.android.safe.shape.toShapeAppearanceModel
import kotlin.math.min

class GalleryCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShadowableFrameLayout(context, attrs, defStyleAttr), Shadowable {
    /**
     * Inflating with this as the parent attaches the layout's views directly under the card.
     */
    private val binding = SafeGalleryCardBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Fallback edge length that onMeasure uses for any dimension whose spec is not EXACTLY.
     */
    private val defaultSize = context.resources.getDimensionPixelSize(R.dimen.safe_gallery_card_default_size)

    private val defaultScaleType = ImageView.ScaleType.CENTER_CROP

    /**
     * The loading and error states overwrite the view's description with a suffixed one, so the
     * caller's plain value is kept here to rebuild or restore it. It starts as whatever the
     * inflated layout set on the image view.
     */
    private var internalImageContentDescription: CharSequence? = imageContentDescription

    init {
        isFocusable = true
        foreground = AppCompatResources.getDrawable(context, R.drawable.safe_card_fg_image_card)

        binding.imageView.shapeAppearanceModel = ImageShapeAppearance.Rounded().toShapeAppearanceModel(context)
        binding.imageView.scaleType = defaultScaleType

        // Each attribute is applied only when present, so a missing one keeps the layout's value
        // instead of becoming null. Setting imageContentDescription here also fills
        // internalImageContentDescription.
        context.obtainStyledAttributes(attrs, R.styleable.GalleryCard, defStyleAttr, 0).apply {
            fun Int.ifPresent(then: (index: Int) -> Unit) {
                if (hasValue(this)) {
                    then(this)
                }
            }

            R.styleable.GalleryCard_card_image.ifPresent { image = getDrawableOrThrow(it) }
            R.styleable.GalleryCard_card_badgeText.ifPresent { badgeText = getString(it) }
            R.styleable.GalleryCard_card_badgeContentDescription.ifPresent { badgeContentDescription = getString(it) }
            R.styleable.GalleryCard_card_imageContentDescription.ifPresent { imageContentDescription = getString(it) }
            R.styleable.GalleryCard_card_closeButtonContentDescription.ifPresent {
                closeButtonContentDescription = getString(it)
            }
        }.recycle()
    }

    /**
     * The image setter resets the scale type to CENTER_CROP first, so the CENTER override that
     * follows shows the error icon at its own size. With a stored description "Beach" the result
     * is "Beach, " followed by the error string, or just the error string when none is stored.
     */
    var showImageError: Boolean = false
        set(value) {
            field = value
            if (value) {
                image = SafeErrorDrawables.icon48(context)
                binding.imageView.scaleType = ImageView.ScaleType.CENTER
                val errorDescription = resources.getString(R.string.safe_card_gallery_a11y_error)
                binding.imageView.contentDescription = internalImageContentDescription
                    ?.let { "$it, $errorDescription" }
                    ?: errorDescription
            } else {
                image = null
                binding.imageView.contentDescription = internalImageContentDescription
                applyDefaultScaleType()
            }
        }

    /**
     * Any running animation on the current image is stopped before it is replaced. Setting false
     * clears the image rather than restoring an earlier one.
     */
    var showImageLoading: Boolean = false
        set(value) {
            field = value
            (image as? Animatable)?.stop()
            applyDefaultScaleType()
            if (value) {
                image = AppCompatResources.getDrawable(context, R.drawable.safe_resources_avd_pulsing_blue)
                (image as? Animatable)?.start()
                val loadingDescription = resources.getString(R.string.safe_card_gallery_a11y_loading)
                binding.imageView.contentDescription = internalImageContentDescription
                    ?.let { "$it, $loadingDescription" }
                    ?: loadingDescription
            } else {
                image = null
                binding.imageView.contentDescription = internalImageContentDescription
            }
        }

    fun setImageResource(@DrawableRes resId: Int) {
        image = AppCompatResources.getDrawable(context, resId)
    }

    /**
     * This goes straight to the image view and, unlike image and setImageResource, leaves the
     * scale type as it is.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        binding.imageView.setImageBitmap(bitmap)
    }

    /**
     * Reads back whatever is showing, including the loading or error drawable. Every write first
     * restores CENTER_CROP, so the error state's CENTER does not carry over to the next image.
     */
    var image: Drawable?
        get() = binding.imageView.drawable
        set(value) {
            applyDefaultScaleType()
            binding.imageView.setImageDrawable(value)
        }

    var imageContentDescription: CharSequence?
        get() = binding.imageView.contentDescription
        set(value) {
            binding.imageView.contentDescription = value
            internalImageContentDescription = value
        }

    var closeButtonContentDescription: CharSequence?
        get() = binding.closeButton.contentDescription
        set(value) {
            binding.closeButton.contentDescription = value
        }

    var onCloseClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.closeButton.setOnClickListener(value)
        }

    var badgeText: CharSequence?
        get() = binding.badge.text
        set(value) {
            binding.badge.text = value
            // Null, empty or whitespace-only text hides the badge so it takes no space.
            binding.badge.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        }

    var badgeContentDescription: CharSequence?
        get() = binding.badge.contentDescription
        set(value) {
            binding.badge.contentDescription = value
        }

    private fun applyDefaultScaleType() {
        if (binding.imageView.scaleType != defaultScaleType) {
            binding.imageView.scaleType = defaultScaleType
        }
    }

    /**
     * Built once per instance as a rounded rectangle, with all four corners set to the theme's
     * medium corner dimension.
     */
    override val shadowConfig: ShadowConfig = ShadowConfig(
        resources.getDimensionPixelSize(R.dimen.raised_shadow_radius),
        0,
        resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset),
        getShadowAppearance()
    )

    private fun getShadowAppearance(): PathProvider =
        context.getDimensionFromAttributes(R.attr.safeMediumCorner).let {
            ShapeAppearance.RoundCorner(arrayOf(it, it, it, it))
        }

    /**
     * Forces a square. Each side takes the spec size when the mode is EXACTLY and defaultSize
     * otherwise, and the smaller side becomes an EXACTLY spec for both. For example, EXACTLY 400
     * by EXACTLY 300 gives 300 by 300, while an AT_MOST width with an EXACTLY 300 height gives
     * min(defaultSize, 300) on each side.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else defaultSize
        val height = if (heightMode == MeasureSpec.EXACTLY) heightSize else defaultSize
        val drawableSize = min(width, height)
        val newWidthSpec = MeasureSpec.makeMeasureSpec(drawableSize, MeasureSpec.EXACTLY)
        super.onMeasure(newWidthSpec, newWidthSpec)
    }
}
