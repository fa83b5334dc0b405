package com.quarolor.android.safe.card

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.quarolor.android.safe.card.databinding.SafeCardBaseImageCardBinding
import com.quarolor.android.safe.resources.SafeErrorDrawables

/**
 * Base of the cards with an image on top and a title and sub text below it. Subclasses fill the
 * middle and bottom sections and choose how the image is scaled and how wide the card may grow.
 */
abstract class BaseImageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    protected val binding: SafeCardBaseImageCardBinding =
        SafeCardBaseImageCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Scale type of a loaded image; loading and error drawables are centred at their own size.
     */
    protected abstract fun defaultScaleType(): ImageView.ScaleType

    /**
     * Widest the card may be, in pixels.
     */
    protected abstract fun maxWidth(): Int

    init {
        binding.imageView.scaleType = defaultScaleType()
    }

    fun setText(text: CharSequence?) {
        binding.titleText.text = text
        binding.titleText.isVisible = !text.isNullOrEmpty()
    }

    fun setSubText(text: CharSequence?) {
        binding.titleSubText.text = text
        binding.titleSubText.isVisible = !text.isNullOrEmpty()
    }

    fun setImage(drawable: Drawable?) {
        setImageInternal(drawable)
    }

    fun setImageContentDescription(description: String?) {
        binding.imageView.contentDescription = description
    }

    /**
     * Shows the pulsing placeholder while the image loads.
     */
    open fun showImageLoading() {
        val placeholder = AppCompatResources.getDrawable(context, R.drawable.safe_resources_avd_pulsing_blue)
        binding.imageView.scaleType = ImageView.ScaleType.CENTER
        binding.imageView.setImageDrawable(placeholder)
        (placeholder as? Animatable)?.start()
    }

    /**
     * Shows the error icon in place of the image.
     */
    open fun showImageError() {
        binding.imageView.scaleType = ImageView.ScaleType.CENTER
        binding.imageView.setImageDrawable(SafeErrorDrawables.icon48(context))
    }

    protected open fun setImageInternal(drawable: Drawable?) {
        binding.imageView.scaleType = defaultScaleType()
        binding.imageView.setImageDrawable(drawable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = maxWidth()
        val spec = if (maxWidth in 1 until width) {
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec))
        } else {
            widthMeasureSpec
        }
        super.onMeasure(spec, heightMeasureSpec)
    }
}
