/*
 * A FrameLayout that shows either an image or a progress indicator, never both, depending on
 * isLoading. The constructor fills the image with src and padding from XML attributes, then sets
 * isLoading to false so the image is shown at first.
 */
package com.talnonex.blink.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.getDrawableOrThrow
import com.talnonex.blink.R
import com.talnonex.blink.databinding.ImageProgressButtonBinding

class ImageProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
{

    /**
     * Passing this as the parent attaches the inflated image and progress views directly to this
     * layout.
     */
    val binding = ImageProgressButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The setter keeps exactly one child visible: true hides the image and shows progress, false
     * does the reverse.
     */
    var isLoading: Boolean = false
        set(value)
        {
            field = value
            if (value)
            {
                binding.image.visibility = GONE
                binding.progress.visibility = VISIBLE
            }
            else
            {
                binding.image.visibility = VISIBLE
                binding.progress.visibility = GONE
            }
        }

    init
    {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageProgressButton)

        // Throws if android:src is absent, so every XML use must supply one.
        val imageSrc = typedArray.getDrawableOrThrow(R.styleable.ImageProgressButton_android_src)
        binding.image.setImageDrawable(imageSrc)

        // Any padding attribute left unset becomes 0 pixels.
        val paddingTop = typedArray.getDimensionPixelSize(R.styleable.ImageProgressButton_src_paddingTop, 0)
        val paddingBottom = typedArray.getDimensionPixelSize(R.styleable.ImageProgressButton_src_paddingBottom, 0)
        val paddingLeft = typedArray.getDimensionPixelSize(R.styleable.ImageProgressButton_src_paddingLeft, 0)
        val paddingRight = typedArray.getDimensionPixelSize(R.styleable.ImageProgressButton_src_paddingRight, 0)
        binding.image.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        typedArray.recycle()

        // The initializer above does not run the setter, so this assignment is what first sets the
        // two visibilities.
        isLoading = false
    }
}
