/*
 * Builds a list cell from an inflated layout with an image on the left, a main text, an optional
 * sub text and bottom text, an action view and a row of tag badges. Text and color setters write
 * straight to the bound views, and the sub, bottom and action setters also hide their view when
 * the text is empty. The image runs a small state machine (NORMAL, LOADING, ERROR): loading and
 * error swap in a placeholder drawable and scale type, remember the caller's scale type, and a
 * later icon assignment restores it. An integer icon size type, together with the rounded shape
 * flag, selects the image dimensions and margins and how placeholders are scaled.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.MultipleTags
import com.quarolor.android.safe.cell.databinding.SafeViewBaseImageIconCellBinding
import com.quarolor.android.safe.resources.SafeErrorDrawables
import com.quarolor.android.safe.shape.ImageShapeAppearance
import com.quarolor.android.safe.shape.toShapeAppearanceModel
import com.quarolor.safe.core.utils.getColorStateListCompat
import com.quarolor.safe.core.utils.getDrawableCompat

abstract class BaseImageIconCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DividerOffsets, MultipleTags {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * before the init block reads attributes.
     */
    protected val binding = SafeViewBaseImageIconCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The integer from the cell_imageScaleType attribute is used directly as an index here, so 6
     * selects CENTER_CROP and 0 selects MATRIX.
     */
    private val scaleTypeArray = arrayOf(
        ImageView.ScaleType.MATRIX,
        ImageView.ScaleType.FIT_XY,
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER,
        ImageView.ScaleType.CENTER_CROP,
        ImageView.ScaleType.CENTER_INSIDE
    )

    var imageScaleType: ImageView.ScaleType
        get() {
            return binding.iconView.scaleType
        }
        set(value) {
            // While a placeholder is shown, the view keeps the placeholder's scale type and the
            // requested one is stored so the next icon assignment applies it.
            if (mode in listOf(Mode.LOADING, Mode.ERROR)) {
                savedScaleType = value
            } else {
                setImageScaleTypeInternal(value)
            }
        }

    var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    var textColor: ColorStateList?
        get() = binding.textView.textColors
        set(value) {
            binding.textView.setTextColor(value)
        }

    var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.text = value
            binding.subTextView.isVisible = value.isNullOrEmpty().not()
        }

    var subTextColor: ColorStateList?
        get() = binding.subTextView.textColors
        set(value) {
            binding.subTextView.setTextColor(value)
        }

    var bottomText: CharSequence?
        get() = binding.bottomTextView.text
        set(value) {
            binding.bottomTextView.text = value
            binding.bottomTextView.isVisible = value.isNullOrEmpty().not()
        }

    var bottomTextColor: ColorStateList?
        get() = binding.bottomTextView.textColors
        set(value) {
            binding.bottomTextView.setTextColor(value)
        }

    var actionText: CharSequence?
        get() = binding.actionView.text
        set(value) {
            binding.actionView.text = value
            binding.actionView.isVisible = value.isNullOrEmpty().not()
        }

    var actionTextColor: ColorStateList?
        get() = binding.actionView.textColors
        set(value) {
            binding.actionView.setTextColor(value)
        }

    var actionEnabled: Boolean
        get() = binding.actionView.isEnabled
        set(value) {
            binding.actionView.isEnabled = value
        }

    var actionDisabledClickable: Boolean
        get() = binding.actionView.isDisabledClickable
        set(value) {
            binding.actionView.isDisabledClickable = value
        }

    /**
     * Size type -1, 0, 1, 2 or 3; any other value falls back to the else branches of the dimension
     * helpers, and a repeated value skips the layout update.
     */
    var iconSize: Int = 0
        set(value) {
            if (value != field) {
                field = value
                invalidateIconSize()
                // In LOADING the placeholder scale depends on the size, because size type 3 makes
                // the image full size and switches the placeholder to CENTER_CROP.
                if (mode == Mode.LOADING) {
                    updateImageScaleType()
                }
            }
        }

    /**
     * Scale type chosen by the user, kept while the loading or error image is shown
     * and restored when a regular [icon] is set
     */
    private var savedScaleType: ImageView.ScaleType? = null

    var icon: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            // Restores the remembered scale type before the drawable changes. The value is
            // cleared afterwards, so only the next icon assignment applies it.
            savedScaleType?.let { setImageScaleTypeInternal(it) }
            savedScaleType = null
            setIconInternal(value)
            // Any icon assignment, including null, ends loading or error, which is how
            // hideImageLoading and showImageError(false) leave those states.
            mode = Mode.NORMAL
        }

    /**
     * Changes the drawable without touching mode or the saved scale type, so placeholders can use
     * it; a null drawable hides the image view.
     */
    private fun setIconInternal(value: Drawable?) {
        binding.iconView.setImageDrawable(value)
        binding.iconView.isVisible = value != null
        invalidateIconSize()
    }

    var iconTint: ColorStateList?
        get() = binding.iconView.imageTintList
        set(value) {
            binding.iconView.imageTintList = value
        }

    /**
     * Set by setImageShapeAppearance; it changes the start margin for size type 0 and makes
     * placeholders treat the image as full size.
     */
    private var hasRoundedCorners = false

    init {
        attrs?.let { nonNullAttrs ->
            val attributes = context.obtainStyledAttributes(nonNullAttrs, R.styleable.BaseImageIconCell, defStyleAttr, 0)

            text = attributes.getString(R.styleable.BaseImageIconCell_cell_text)
            if (attributes.hasValue(R.styleable.BaseImageIconCell_cell_textColor)) {
                // The default 0 is never used, because the color is read only when the attribute
                // is present.
                binding.textView.setTextColor(attributes.getColor(R.styleable.BaseImageIconCell_cell_textColor, 0))
            }

            subText = attributes.getString(R.styleable.BaseImageIconCell_cell_subText)
            if (attributes.hasValue(R.styleable.BaseImageIconCell_cell_subTextColor)) {
                binding.subTextView.setTextColor(
                    attributes.getColor(
                        R.styleable.BaseImageIconCell_cell_subTextColor,
                        context.getColorFromAttributes(R.attr.colorContentBase)
                    )
                )
            }

            bottomText = attributes.getString(R.styleable.BaseImageIconCell_cell_bottomText)
            if (attributes.hasValue(R.styleable.BaseImageIconCell_cell_bottomTextColor)) {
                binding.bottomTextView.setTextColor(
                    attributes.getColor(
                        R.styleable.BaseImageIconCell_cell_bottomTextColor,
                        context.getColorFromAttributes(R.attr.colorContentBase)
                    )
                )
            }

            actionText = attributes.getString(R.styleable.BaseImageIconCell_cell_actionText)
            if (attributes.hasValue(R.styleable.BaseImageIconCell_cell_actionTextColor)) {
                binding.actionView.setTextColor(attributes.getColor(R.styleable.BaseImageIconCell_cell_actionTextColor, 0))
            }
            actionEnabled = attributes.getBoolean(R.styleable.BaseImageIconCell_cell_actionEnabled, true)
            actionDisabledClickable = attributes.getBoolean(R.styleable.BaseImageIconCell_cell_actionDisabledClickable, false)

            // The default 0 equals the field's initial value, so the setter skips its layout
            // update here; the icon assignment below still applies the sizes through
            // setIconInternal.
            iconSize = attributes.getInt(R.styleable.BaseImageIconCell_cell_iconType, 0)

            iconTint = if (isInEditMode) {
                attributes.getColorStateList(R.styleable.BaseImageIconCell_cell_iconTint)
            } else {
                context.getColorStateListCompat(attributes, R.styleable.BaseImageIconCell_cell_iconTint)
            }

            // Assigning the icon here also sets mode to NORMAL, so the scale type read further
            // down is applied directly instead of being saved.
            icon = if (isInEditMode) {
                attributes.getDrawable(R.styleable.BaseImageIconCell_cell_icon)
            } else {
                context.getDrawableCompat(attributes, R.styleable.BaseImageIconCell_cell_icon)
            }

            // Shape values 1, 2 and 3 map to rectangle, round and rounded, with a corner size of 2
            // when none is given; -1 or any other value leaves the shape unchanged. This runs
            // after iconSize is set because the shape recomputes the start margin from it.
            attributes.getInt(R.styleable.BaseImageIconCell_cell_imageShapeAppearance, -1).let { index ->
                when (index) {
                    1 -> ImageShapeAppearance.Rectangle
                    2 -> ImageShapeAppearance.Round
                    3 -> ImageShapeAppearance.Rounded(
                        attributes.getInt(R.styleable.BaseImageIconCell_cell_imageCornerSize, 2)
                    )
                    else -> null
                }?.let {
                    setImageShapeAppearance(it)
                }
            }

            attributes.getInt(R.styleable.BaseImageIconCell_cell_imageScaleType, -1).let { scaleTypeIndex ->
                if (scaleTypeIndex >= 0) {
                    imageScaleType = scaleTypeArray[scaleTypeIndex]
                }
            }

            // Clickability is overridden only when the attribute is present, so the inherited
            // value stays otherwise.
            if (attributes.hasValue(R.styleable.BaseImageIconCell_android_clickable)) {
                isClickable = attributes.getBoolean(R.styleable.BaseImageIconCell_android_clickable, false)
            }

            attributes.recycle()
        }
    }

    fun setIcon(@DrawableRes value: Int) {
        icon = AppCompatResources.getDrawable(context, value)
    }

    fun setIcon(bitmap: Bitmap) {
        icon = BitmapDrawable(resources, bitmap)
    }

    fun setIconTint(@ColorRes value: Int) {
        iconTint = AppCompatResources.getColorStateList(context, value)
    }

    /**
     * Writes to the view directly, like the text property, so the main text view's visibility
     * never changes with its content.
     */
    fun setText(@StringRes value: Int) {
        binding.textView.setText(value)
    }

    fun setSubText(@StringRes value: Int) {
        // Goes through the property so an empty string also hides the sub text view.
        subText = context.getString(value)
    }

    fun setBottomText(@StringRes value: Int) {
        bottomText = context.getString(value)
    }

    fun setTextColor(@ColorRes color: Int) {
        binding.textView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setSubTextColor(@ColorRes color: Int) {
        binding.subTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setBottomTextColor(@ColorRes color: Int) {
        binding.bottomTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setActionTextColor(@ColorRes color: Int) {
        binding.actionView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setImageShapeAppearance(shapeAppearance: ImageShapeAppearance) {
        val shapeAppearanceModel = shapeAppearance.toShapeAppearanceModel(context)
        // Only Round and Rounded count as rounded; Rectangle clears the flag, so switching back
        // restores the plain margin for size type 0.
        hasRoundedCorners = shapeAppearance is ImageShapeAppearance.Round ||
            shapeAppearance is ImageShapeAppearance.Rounded
        binding.iconView.shapeAppearanceModel = shapeAppearanceModel
        // Only the start margin is refreshed, because with size type 0 it is the one dimension
        // that depends on the rounded flag.
        binding.iconView.updateLayoutParams<MarginLayoutParams> {
            marginStart = getLeftMargin(iconSize)
        }
        if (mode == Mode.LOADING) updateImageScaleType()
    }

    override fun dividerLeftOffset(): Int {
        // Left edge of middleContainer relative to its parent, so it is meaningful only after
        // layout.
        return binding.middleContainer.left
    }

    override fun dividerRightOffset(): Int {
        // Space to the right of the anchor view and its end margin; for example right 1080, anchor
        // right 1000 and marginEnd 16 give 64.
        return right - binding.anchorView.right - (binding.anchorView.layoutParams as MarginLayoutParams).marginEnd
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Clickability follows the listener, so passing null also makes the cell not clickable.
        isClickable = l != null
    }

    fun setActionOnClickListener(listener: OnClickListener?) {
        binding.actionView.setOnClickListener(listener)
    }

    override fun addTag(tag: BaseBadge) {
        // The flow helper references its views by id, so a badge without one gets a generated id
        // before it is added.
        if (tag.id == NO_ID) tag.id = generateViewId()
        tag.maxWidth = resources.getDimensionPixelSize(R.dimen.safe_badge_max_width)
        binding.tagContainer.addView(tag)
        // The badge is added to the container as a child and also registered with the flow, which
        // arranges the referenced views.
        binding.tagFlow.addView(tag)
        binding.tagContainer.isVisible = true
    }

    override fun addTags(tags: Collection<BaseBadge>) {
        tags.forEach { addTag(it) }
    }

    override fun removeTag(tag: BaseBadge) {
        binding.tagFlow.removeView(tag)
        binding.tagContainer.removeView(tag)
        // The container stays visible only while it holds more than one child view.
        binding.tagContainer.isVisible = binding.tagContainer.childCount > 1
    }

    override fun removeAllTags() {
        // Each referenced id is resolved back to its badge in the container and removed through
        // removeTag, which also updates the container's visibility.
        binding.tagFlow.referencedIds.forEach {
            removeTag(binding.tagContainer.getViewById(it) as BaseBadge)
        }
    }

    private fun setImageScaleTypeInternal(value: ImageView.ScaleType) {
        binding.iconView.scaleType = value
    }

    /**
     * Recomputes every size-dependent dimension of the image and the text column from the current
     * size type and rounded flag.
     */
    private fun invalidateIconSize() {
        binding.iconView.updateLayoutParams<MarginLayoutParams> {
            width = getIconWidth(iconSize)
            height = getIconHeight(iconSize)
            marginStart = getLeftMargin(iconSize)
            topMargin = getVerticalMargin(iconSize)
            bottomMargin = getVerticalMargin(iconSize)
        }

        binding.middleContainer.updateLayoutParams<MarginLayoutParams> {
            marginStart = getTextStartMargin(iconSize)
        }
    }

    private fun getLeftMargin(iconSizeType: Int): Int {
        val marginStart = when (iconSizeType) {
            -1 -> R.dimen.cell_image_margin_start_s
            // Size type 0 uses a larger start margin once the image has a round or rounded shape.
            0 -> {
                if (hasRoundedCorners)
                    R.dimen.cell_image_margin_start_m_24
                else
                    R.dimen.cell_image_margin_start_m
            }

            1 -> R.dimen.cell_image_margin_start_l
            2 -> R.dimen.cell_image_margin_start_l
            3 -> R.dimen.cell_image_margin_start_m_24
            else -> R.dimen.cell_image_margin_start_m
        }
        return resources.getDimensionPixelSize(marginStart)
    }

    private fun getVerticalMargin(iconSizeType: Int): Int {
        val margin = when (iconSizeType) {
            -1 -> R.dimen.cell_image_margin_start_s
            0 -> R.dimen.cell_image_margin_start_m
            1 -> R.dimen.cell_image_margin_top_l
            2 -> R.dimen.cell_image_margin_top_l
            3 -> R.dimen.cell_image_margin_top_m_16_9
            else -> R.dimen.cell_image_margin_start_m
        }

        return resources.getDimensionPixelSize(margin)
    }

    private fun getIconHeight(iconSizeType: Int): Int {
        val height = when (iconSizeType) {
            -1 -> R.dimen.cell_image_icon_size_s
            0 -> R.dimen.cell_image_icon_size_m
            1 -> R.dimen.cell_image_icon_size_l
            2 -> R.dimen.cell_image_icon_size_l
            3 -> R.dimen.cell_image_icon_size_m_16_9
            else -> R.dimen.cell_icon_value_icon_size_m
        }
        return resources.getDimensionPixelSize(height)
    }

    private fun getIconWidth(iconSizeType: Int): Int {
        return when (iconSizeType) {
            -1 -> resources.getDimensionPixelSize(R.dimen.cell_image_icon_size_s)
            0 -> resources.getDimensionPixelSize(R.dimen.cell_image_icon_size_m)
            1 -> resources.getDimensionPixelSize(R.dimen.cell_image_icon_size_l)
            2 -> resources.getDimensionPixelSize(R.dimen.cell_image_icon_size_l)
            // Type 3 is a 16:9 image whose width is derived from its height, truncated to an
            // integer; a height of 100 px gives 177.77, which becomes 177.
            3 -> {
                val height = getIconHeight(iconSizeType)
                val width = height * 16 / 9f
                width.toInt()
            }
            else -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_icon_size_m)
        }
    }

    private fun getTextStartMargin(iconSizeType: Int): Int {
        return resources.getDimensionPixelSize(
            if (iconSizeType == -1) {
                // Only the smallest size type gets its own text start margin; every other type
                // shares one.
                R.dimen.icon_image_text_margin_start_s
            } else {
                R.dimen.icon_image_text_margin_start
            }
        )
    }

    /**
     * Placeholder scaling: full-size images crop to fill the view, and smaller ones center the
     * drawable at its own size.
     */
    private fun updateImageScaleType() {
        binding.iconView.scaleType = if (isFullImageSize()) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.CENTER
        }
    }

    /**
     * Full size means the 16:9 size type or any round or rounded shape.
     */
    private fun isFullImageSize() = iconSize == 3 || hasRoundedCorners

    fun showImageLoading() {
        // Calling it again while loading does nothing, so the animation is not restarted.
        if (mode == Mode.LOADING) return
        // The scale type is saved only from NORMAL; coming from ERROR it would be the error
        // placeholder's CENTER, and the caller's value is already stored.
        if (mode == Mode.NORMAL) {
            savedScaleType = imageScaleType
        }
        updateImageScaleType()
        val loadingDrawable = AppCompatResources.getDrawable(context, R.drawable.avd_pulsing_blue_56)
        setIconInternal(loadingDrawable)
        (loadingDrawable as? Animatable)?.start()

        // The mode is set last, so the helpers above still see the previous state.
        mode = Mode.LOADING
    }

    fun hideImageLoading() {
        // Outside LOADING this does nothing, so it cannot clear a real icon or an error
        // placeholder.
        if (mode != Mode.LOADING) return
        icon = null
    }

    fun showImageError(isError: Boolean) {
        if (isError) {
            if (mode == Mode.ERROR) return
            if (mode == Mode.NORMAL) {
                savedScaleType = imageScaleType
            }
            // Errors always center the drawable, unlike loading, which can crop full-size images.
            setImageScaleTypeInternal(ImageView.ScaleType.CENTER)
            // Full-size images get the bare error icon, and smaller ones get the icon on a
            // background.
            val errorDrawable = if (isFullImageSize()) {
                SafeErrorDrawables.icon24(context)
            } else {
                SafeErrorDrawables.bg56icon24(context)
            }
            setIconInternal(errorDrawable)
            mode = Mode.ERROR
        } else {
            // Clearing only acts in ERROR; the icon is then set to null, which restores the saved
            // scale type and returns to NORMAL.
            if (mode != Mode.ERROR) return
            icon = null
        }
    }

    /**
     * Declared after the init block, so during construction the field reads as null until the icon
     * setter assigns NORMAL; the mode checks reached before that only compare it with LOADING or
     * ERROR, which is false for null, and this initializer then sets NORMAL again.
     */
    private var mode = Mode.NORMAL

    private enum class Mode {
        LOADING, NORMAL, ERROR
    }
}
