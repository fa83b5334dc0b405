/*
 * A ConstraintLayout card that shows an icon or a badge, a title, an optional subtitle and
 * optional close and actions buttons, and caps its own width when measured. Its background is a
 * ripple over a rounded rectangle. The fill color is kept in fillTint and the stroke color depends
 * on isBorderVisible and borderTint, so changing any of these rebuilds or recolors that
 * background. The imageSize variant sets the icon's dimensions, margins, corner shape and default
 * scale type. Setting an icon hides the badge container, and setting a View badge hides the icon.
 * The loading and error states swap the icon directly so that an explicitly chosen scale type
 * survives them.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.SingleBadge
import com.quarolor.android.safe.card.databinding.ViewIconOutlineCardLayoutBinding
import com.quarolor.android.safe.resources.SafeErrorDrawables
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ImageShapeAppearance
import com.quarolor.android.safe.shape.PathProvider
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.android.safe.shape.toShapeAppearanceModel

/**
 * Implements Shadowable through shadowConfig and SingleBadge through the badge property.
 */
class IconOutlineCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    Shadowable,
    SingleBadge {

    /**
     * Created first in the class body because later property initializers, such as
     * _imageScaleType, read views from it.
     */
    private val binding = ViewIconOutlineCardLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Upper bound in pixels applied to the width spec in onMeasure.
     */
    private val maximumWidth = resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_max_width)

    /**
     * Each assignment rebuilds the whole background. A null tint is replaced by colorNegativeBase
     * in setBackground, but that color only reaches the stroke while isBorderVisible is true.
     */
    var borderTint: ColorStateList? = null
        set(value) {
            field = value
            setBackground(value)
        }

    /**
     * Rebuilds the background with the current borderTint. While false, the stroke is still drawn
     * but in colorDepthBorder.
     */
    var isBorderVisible: Boolean = false
        set(value) {
            field = value
            setBackground(borderTint)
        }

    // Set once the scale type was chosen explicitly, so icon changes keep it
    private var scaleTypeChanged: Boolean = false

    /**
     * Read by updateScaleType only after scaleTypeChanged is set, so it overrides the per-size
     * default.
     */
    private var savedImageScaleType: ImageView.ScaleType = DefaultIconScaleType

    /**
     * Writes straight through to the icon view without marking the choice as explicit. The loading
     * and error states use this, so the next icon assignment restores the saved or default scale
     * type.
     */
    private var _imageScaleType: ImageView.ScaleType = binding.iconView.scaleType
        set(value) {
            field = value
            binding.iconView.scaleType = value
        }

    /**
     * Public setter that records the value as an explicit choice, which every later icon change
     * keeps.
     */
    var imageScaleType: ImageView.ScaleType
        get() = _imageScaleType
        set(value) {
            scaleTypeChanged = true
            savedImageScaleType = value
            _imageScaleType = value
        }

    var text: CharSequence?
        get() = binding.titleText.text
        set(value) { binding.titleText.text = value }

    /**
     * The subtitle view is hidden for null, empty or whitespace-only text.
     */
    var subText: CharSequence?
        get() = binding.titleSubText.text
        set(value) {
            binding.titleSubText.also {
                it.text = value
                it.isVisible = !value.isNullOrBlank()
            }
        }

    /**
     * Raw icon swap that does not recompute the scale type or sizes. A non-null value hides the
     * badge container but leaves the badge property as it is.
     */
    private var _icon: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            binding.iconView.also {
                it.setImageDrawable(value)
                it.isVisible = value != null
            }
            if (value != null) binding.badgeContainer.isGone = true
        }

    /**
     * The scale type is picked first, then the icon size and margins are recomputed for the
     * current imageSize and icon presence.
     */
    var icon: Drawable?
        get() = _icon
        set(value) {
            _icon = value
            updateScaleType()
            updateSizeAndPaddings()
        }

    var iconTint: ColorStateList?
        get() = binding.iconView.imageTintList
        set(value) { binding.iconView.imageTintList = value }

    /**
     * Clears the container first, so at most one badge view is attached. Only a View badge hides
     * the icon, and a null badge hides the container. The icon view becomes visible again only
     * when an icon is set.
     */
    override var badge: AbsBadge? = null
        set(value) {
            field = value
            binding.badgeContainer.also { container ->
                container.removeAllViews()
                container.isVisible = value != null
                if (value is View) {
                    container.addView(value)
                    binding.iconView.isGone = true
                }
            }
        }

    /**
     * Computed on every read, so toggling hasShadow only changes the first argument, which becomes
     * 0 when false. The offset and shape stay the same.
     */
    override val shadowConfig: ShadowConfig
        get() = ShadowConfig(
            if (hasShadow) resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_shadow_radius) else 0,
            0,
            resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_shadow_offset),
            shadowAppearance,
        )

    /**
     * Uses the same safeMediumCorner radius on all four corners, matching the background
     * drawable's cornerRadius.
     */
    private val shadowAppearance: PathProvider
        get() {
            val cornerRadius = context.getDimensionFromAttributes(R.attr.safeMediumCorner)
            return ShapeAppearance.RoundCorner(arrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
            ))
        }

    /**
     * Private overload taking a color list. It assigns a fresh RippleDrawable through the View
     * background property.
     */
    private fun setBackground(borderColor: ColorStateList? = null) {
        background = createRippleDrawable(borderColor ?: context.getColorListFromAttrs(R.attr.colorNegativeBase))
    }

    /**
     * Stores the tint first so rebuilt backgrounds reuse it. If the current background is the
     * ripple built here, the inner GradientDrawable is recolored in place; otherwise the call
     * falls back to the framework tint.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        fillTint = tint
        ((background as? RippleDrawable)?.getDrawable(0) as? GradientDrawable)
            ?.setColor(tint) ?: super.setBackgroundTintList(tint)
    }

    // Last fill color passed to setBackgroundTintList, reused when the background is rebuilt
    private var fillTint: ColorStateList? = null

    /**
     * Builds the fill and stroke layer and wraps it in a ripple colored with colorContentMuted and
     * no mask layer.
     */
    private fun createRippleDrawable(borderColor: ColorStateList?): RippleDrawable {
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Uses the last fill color given to the override above, else the view's backgroundTintList.
            setColor(fillTint ?: backgroundTintList)
            cornerRadius = context.getDimensionFromAttributes(R.attr.safeMediumCorner)
            // The stroke is always drawn. It takes borderColor only while isBorderVisible is true,
            // otherwise colorDepthBorder.
            setStroke(
                resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_border_stroke),
                borderColor.takeIf { isBorderVisible } ?: context.getColorListFromAttrs(R.attr.colorDepthBorder),
            )
        }

        return RippleDrawable(
            context.getColorListFromAttrs(R.attr.colorContentMuted),
            backgroundDrawable,
            null,
        )
    }

    var isCloseButtonVisible: Boolean
        get() = binding.iconClose.isVisible
        set(value) { binding.iconClose.isVisible = value }

    var isActionsButtonVisible: Boolean
        get() = binding.btnActions.isVisible
        set(value) { binding.btnActions.isVisible = value }

    var iconContentDescription: CharSequence?
        get() = binding.iconView.contentDescription
        set(value) { binding.iconView.contentDescription = value }

    var closeButtonContentDescription: CharSequence?
        get() = binding.iconClose.contentDescription
        set(value) { binding.iconClose.contentDescription = value }

    var actionsButtonContentDescription: CharSequence?
        get() = binding.btnActions.contentDescription
        set(value) { binding.btnActions.contentDescription = value }

    /**
     * Goes through the icon property, so the scale type, size and margins update as well.
     */
    fun setIconRes(@DrawableRes resId: Int) {
        icon = AppCompatResources.getDrawable(context, resId)
    }

    fun setIconTint(@ColorInt color: Int) {
        iconTint = ColorStateList.valueOf(color)
    }

    fun setIconTintRes(@ColorRes colorRes: Int) {
        iconTint = AppCompatResources.getColorStateList(context, colorRes)
    }

    fun setBorderTint(@ColorInt color: Int) {
        borderTint = ColorStateList.valueOf(color)
    }

    fun setBorderTintRes(@ColorRes colorRes: Int) {
        borderTint = AppCompatResources.getColorStateList(context, colorRes)
    }

    fun setOnCloseButtonClickListener(onCloseButtonClickListener: View.OnClickListener?) {
        binding.iconClose.setOnClickListener(onCloseButtonClickListener)
    }

    /**
     * A null lambda clears the listener. A non-null one is wrapped in a click listener that
     * forwards the clicked view.
     */
    fun setOnCloseButtonClickListener(onCloseButtonClickListener: ((view: View) -> Unit)?) {
        if (onCloseButtonClickListener == null) {
            binding.iconClose.setOnClickListener(null)
        } else {
            binding.iconClose.setOnClickListener {
                onCloseButtonClickListener(it)
            }
        }
    }

    fun setOnActionsButtonClickListener(onActionsButtonClickListener: View.OnClickListener?) {
        binding.btnActions.setOnClickListener(onActionsButtonClickListener)
    }

    /**
     * Same null handling as the close-button overload, applied to the actions button.
     */
    fun setOnActionsButtonClickListener(onActionsButtonClickListener: ((view: View) -> Unit)?) {
        if (onActionsButtonClickListener == null) {
            binding.btnActions.setOnClickListener(null)
        } else {
            binding.btnActions.setOnClickListener {
                onActionsButtonClickListener(it)
            }
        }
    }

    // Caps the measured width at maximumWidth
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size is capped and the mode is kept. For example, if the cap were 600 px,
        // AT_MOST 1080 becomes AT_MOST 600, while a spec of 400 passes through unchanged.
        val measuredWidthSpec = if (MeasureSpec.getSize(widthMeasureSpec) > maximumWidth) {
            MeasureSpec.makeMeasureSpec(maximumWidth, MeasureSpec.getMode(widthMeasureSpec))
        } else {
            widthMeasureSpec
        }
        super.onMeasure(measuredWidthSpec, heightMeasureSpec)
    }

    /**
     * Shows a loading animation in the image view.
     */
    fun showImageLoading() {
        // we're going to show avd, so set appropriate scaleType
        _imageScaleType = if (imageSize == IMAGE_SIZE_72) {
            // The 72 variant crops the animation to fill its rounded frame. The other sizes center
            // it unscaled.
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.CENTER
        }

        val loadingDrawable = if (imageSize == IMAGE_SIZE_72) {
            R.drawable.safe_resources_avd_pulsing_blue
        } else {
            R.drawable.avd_pulsing_blue_56
        }

        // Assigned through _icon, so any explicit imageScaleType stays saved and sizes and margins
        // are not recomputed.
        val loadingIcon = AppCompatResources.getDrawable(context, loadingDrawable)
        _icon = loadingIcon
        // Start loading animation
        (loadingIcon as? Animatable)?.start()
    }

    /**
     * Shows an error drawable in the image view.
     */
    fun showImageError() {
        // we're going to show drawable, so set appropriate scaleType
        _imageScaleType = ImageView.ScaleType.CENTER

        // Size 72 gets the bare 24-sized error icon. Sizes 56, 80 and any other value get the
        // variant drawn on a 56 background.
        _icon = if (imageSize == IMAGE_SIZE_72) {
            SafeErrorDrawables.icon24(context)
        } else {
            SafeErrorDrawables.bg56icon24(context)
        }
    }

    /**
     * Image size variant, one of the IMAGE_SIZE_* values.
     */
    var imageSize: Int = IMAGE_SIZE_56
        set(value) {
            // Recomputes size, margins and corner shape, but not the scale type. That is updated
            // on the next icon assignment.
            field = value
            updateSizeAndPaddings()
            updateRoundedCorners()
        }

    /**
     * Triggers a view to be invalidated.
     */
    var hasShadow: Boolean = true
        set(value) {
            // Forces a redraw because shadowConfig reads this flag each time it is built.
            field = value
            invalidate()
        }

    private fun updateSizeAndPaddings() {
        // Sizes 72 and 56 both use the margin_start dimension, and only 80 has its own horizontal
        // margin. Values outside 1–3 fall into the else branches like 56.
        val marginHorizontal = when (imageSize) {
            IMAGE_SIZE_72 -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_icon_margin_start)
            IMAGE_SIZE_80 -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_icon_margin_horizontal_80)
            else -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_icon_margin_start)
        }
        // Despite its name, this value becomes the title's start margin. It follows the
        // size-specific margin when an icon is present and margin_start otherwise.
        val marginTopIcon = if (icon != null) {
            marginHorizontal
        } else {
            resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_icon_margin_start)
        }
        val marginVertical = when (imageSize) {
            IMAGE_SIZE_72 -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_icon_margin_vertical_72)
            IMAGE_SIZE_80 -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_icon_margin_vertical_80)
            else -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_icon_margin_vertical)
        }
        val size = when (imageSize) {
            IMAGE_SIZE_72 -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_image_size_72)
            IMAGE_SIZE_80 -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_image_size_80)
            else -> resources.getDimensionPixelSize(R.dimen.safe_icon_outline_card_icon_size)
        }

        // Only the start, top and bottom margins are touched. The end margin keeps its layout
        // value.
        binding.iconView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = size
            height = size
            updateMarginsRelative(
                start = marginHorizontal,
                top = marginVertical,
                bottom = marginVertical,
            )
        }
        binding.titleText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMarginsRelative(start = marginTopIcon)
        }
    }

    private fun updateRoundedCorners() {
        // Only the 72 variant gets rounded corners; every other size uses a plain rectangle.
        val shapeAppearanceModel = when (imageSize) {
            IMAGE_SIZE_72 -> ImageShapeAppearance.Rounded().toShapeAppearanceModel(context)
            else -> ImageShapeAppearance.Rectangle.toShapeAppearanceModel(context)
        }
        // Reassigns only when the != comparison reports a change.
        if (binding.iconView.shapeAppearanceModel != shapeAppearanceModel) {
            binding.iconView.shapeAppearanceModel = shapeAppearanceModel
        }
    }

    private fun updateScaleType() {
        // An explicit choice wins. Otherwise sizes 72 and 80 use CENTER_CROP, and 56 or any other
        // value uses FIT_CENTER.
        val scaleType = if (scaleTypeChanged) {
            savedImageScaleType
        } else {
            when (imageSize) {
                IMAGE_SIZE_72, IMAGE_SIZE_80 -> DefaultImageScaleType
                else -> DefaultIconScaleType
            }
        }
        // Skips the write, and the push to the icon view, when nothing changed.
        if (_imageScaleType != scaleType) {
            _imageScaleType = scaleType
        }
    }

    init {
        if (attrs == null) {
            // Runs the setter so a default background exists even without XML attributes.
            isBorderVisible = false
        } else {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.IconOutlineCard,
                defStyleAttr,
                0,
            ).apply {
                // The icon is applied while imageSize still holds 56, so its scale type is chosen
                // for 56. The imageSize setter below updates sizes and corners but not that scale
                // type.
                icon = getDrawable(R.styleable.IconOutlineCard_card_iconSrc)
                iconTint = getColorStateList(R.styleable.IconOutlineCard_card_iconTint)
                text = getString(R.styleable.IconOutlineCard_card_text)
                subText = getString(R.styleable.IconOutlineCard_card_subtext)
                // The border flag and the tint each rebuild the background, so by the
                // setBackgroundTintList call below the background is already the ripple and gets
                // recolored in place.
                isBorderVisible = getBoolean(R.styleable.IconOutlineCard_card_borderVisible, false)
                borderTint = getColorStateList(R.styleable.IconOutlineCard_card_borderTint)
                isCloseButtonVisible = getBoolean(R.styleable.IconOutlineCard_card_closeBtnVisible, false)
                isActionsButtonVisible = getBoolean(R.styleable.IconOutlineCard_card_actionsBtnVisible, false)
                iconContentDescription = getString(R.styleable.IconOutlineCard_card_iconContentDescription)
                // The close-button description is assigned only when the attribute is present.
                getString(R.styleable.IconOutlineCard_card_closeBtnContentDescription)?.let {
                    closeButtonContentDescription = it
                }
                // Falls back to colorSurface when card_backgroundColor is absent, and this value
                // is stored in fillTint for later rebuilds.
                setBackgroundTintList(
                    getColorStateList(
                        R.styleable.IconOutlineCard_card_backgroundColor,
                    ) ?: context.getColorListFromAttrs(R.attr.colorSurface),
                )
                if (hasValue(R.styleable.IconOutlineCard_card_imageSize)) {
                    imageSize = getInt(R.styleable.IconOutlineCard_card_imageSize, imageSize)
                }
                if (hasValue(R.styleable.IconOutlineCard_card_imageScaleType)) {
                    // The attribute's int is used directly as an index into ImageView.ScaleType
                    // entries, so it must be a valid ordinal.
                    imageScaleType = ImageView.ScaleType.entries[getInt(R.styleable.IconOutlineCard_card_imageScaleType, imageScaleType.ordinal)]
                }
                if (hasValue(R.styleable.IconOutlineCard_card_hasShadow)) {
                    hasShadow = getBoolean(R.styleable.IconOutlineCard_card_hasShadow, hasShadow)
                }
                // Must run after the last read from the typed array.
                recycle()
            }
        }
    }

    private companion object {
        /**
         * These are the values imageSize holds and the values compared against the int read from
         * card_imageSize.
         */
        private const val IMAGE_SIZE_72 = 2
        private const val IMAGE_SIZE_80 = 3
        private const val IMAGE_SIZE_56 = 1

        /**
         * Default scale type for the 56 variant; the 72 and 80 variants use DefaultImageScaleType
         * below.
         */
        private val DefaultIconScaleType = ImageView.ScaleType.FIT_CENTER
        private val DefaultImageScaleType = ImageView.ScaleType.CENTER_CROP
    }
}
