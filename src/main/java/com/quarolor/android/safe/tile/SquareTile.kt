/*
 * A FrameLayout tile whose child views come from SquareTileBinding and are filled in through the
 * setters. onMeasure keeps the tile square. setType replaces the background with a new rounded
 * drawable, either filled with the surface color or only stroked with the depth border color, and
 * init applies the filled look.
 */
package com.quarolor.android.safe.tile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quarolor.android.safe.tile.databinding.SquareTileBinding
import com.quarolor.safe.core.utils.getColorFromAttributes

/**
 * A square tile with an icon, a title and a sub text; [Type.REGULAR] is filled, [Type.OUTLINE]
 * only outlined.
 */
class SquareTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SquareTileBinding = SquareTileBinding.inflate(LayoutInflater.from(context), this)

    init {
        setType(Type.REGULAR)
    }

    /**
     * Both specs are the width spec, so the parent's height constraint is ignored; an exact width
     * of 120px gives a tile 120px tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square: the height follows the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    fun setIcon(icon: Drawable?) {
        binding.tileIcon.setImageDrawable(icon)
        // A null icon sets the image view to GONE instead of leaving an empty slot.
        binding.tileIcon.isVisible = icon != null
    }

    fun setIconTint(tint: ColorStateList?) {
        binding.tileIcon.imageTintList = tint
    }

    fun setTitle(title: CharSequence?) {
        binding.tileTitle.text = title
    }

    fun setSubText(subText: CharSequence?) {
        binding.tileSubtext.text = subText
        binding.tileSubtext.isVisible = !subText.isNullOrEmpty()
    }

    fun setSubTextColor(color: ColorStateList?) {
        binding.tileSubtext.setTextColor(color)
    }

    fun setType(type: Type) {
        // Converts the 8dp radius to pixels; at density 2.0 this gives 16px.
        val corner = resources.displayMetrics.density * CORNER_RADIUS_DP
        background = GradientDrawable().apply {
            cornerRadius = corner
            when (type) {
                Type.REGULAR -> setColor(context.getColorFromAttributes(R.attr.colorBackgroundSurface))
                // The stroke width is the density truncated to whole pixels with a floor of 1:
                // density 2.75 gives 2px, and 0.75 gives 1px.
                Type.OUTLINE -> setStroke(
                    resources.displayMetrics.density.toInt().coerceAtLeast(1),
                    context.getColorFromAttributes(R.attr.colorDepthBorder)
                )
            }
        }
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}
