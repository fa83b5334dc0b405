/*
 * Builds a flat list cell with a title, an optional subtitle and action text, an image on the
 * right and a row of badge tags, and reports divider offsets measured from its laid-out children.
 * Text setters hide the subtitle and action views when the text is null or empty. Image changes
 * restore FIT_CENTER scaling, and the error state then switches to CENTER. Tags are added both to
 * a container and to a Flow helper that arranges them. XML attributes are applied in init, after
 * the binding exists.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.MultipleTags
import com.quarolor.android.safe.cell.databinding.SafeCellRightImageFlatBinding
import com.quarolor.android.safe.resources.SafeErrorDrawables

class RightImageFlatCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DividerOffsets, MultipleTags {
    /**
     * Attaches the inflated views to this cell, and every property below reads and writes through
     * it, so it must be initialised before the init block runs.
     */
    private val binding = SafeCellRightImageFlatBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }
    var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.text = value
            // A null or empty subtitle becomes GONE, so it takes no layout space instead of
            // leaving a blank line.
            binding.subTextView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }
    var actionText: CharSequence?
        get() = binding.actionTextView.text
        set(value) {
            binding.actionTextView.text = value
            binding.actionTextView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }
    var image: Drawable?
        get() = binding.imageView.drawable
        set(icon) {
            binding.imageView.setImageDrawable(icon)
            applyDefaultScaleType()
        }
    var showImageLoading: Boolean = false
    set(value) {
        field = value
        // Stopping the current drawable before it is replaced keeps an old pulse from running on.
        // start() reads image back from the ImageView, so it acts on the drawable just assigned.
        applyDefaultScaleType()
        (image as? Animatable)?.stop()
        if (value) {
            image = AppCompatResources.getDrawable(context, R.drawable.safe_resources_avd_pulsing_blue_circle_80)
            (image as? Animatable)?.start()
        } else {
            image = null
        }
    }
    var showImageError: Boolean = false
        get() = field
        set(value) {
            field = value
            if (value) {
                // Assigning image resets the scale type to FIT_CENTER, so CENTER must be set after
                // it. In the other order the error icon would be scaled to fit.
                image = SafeErrorDrawables.circleBg80icon24(context)
                binding.imageView.scaleType = ImageView.ScaleType.CENTER
            } else {
                image = null
                applyDefaultScaleType()
            }
        }

    private fun applyDefaultScaleType() {
        if (binding.imageView.scaleType != ImageView.ScaleType.FIT_CENTER) {
            binding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * For example, with right 400, anchor right 360 and an end margin of 16, the right offset is
     * 400 - 360 - 16 = 24.
     */
    override fun dividerLeftOffset(): Int = binding.textView.left
    override fun dividerRightOffset(): Int =
        right - binding.anchorView.right - (binding.anchorView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd

    override fun addTag(tag: BaseBadge) {
        // The Flow helper tracks members by view id, so a badge without an id gets a generated one
        // before it is referenced.
        if (tag.id == NO_ID) tag.id = generateViewId()
        tag.setMaxWidth(resources.getDimensionPixelSize(R.dimen.safe_badge_max_width))
        tag.setFocusable(false)
        // The badge must be a child of the container for the Flow to position it.
        binding.tagContainer.addView(tag)
        binding.tagFlow.addView(tag)
        binding.tagContainer.visibility = VISIBLE
    }

    override fun addTags(tags: Collection<BaseBadge>) {
        // Each badge goes through addTag, so each one gets an id, the width cap and a visible
        // container.
        tags.forEach { addTag(it) }
    }

    override fun removeTag(tag: BaseBadge) {
        // Drops the Flow reference before detaching the view, so the helper is not left pointing
        // at a removed child.
        binding.tagFlow.removeView(tag)
        binding.tagContainer.removeView(tag)
        // The Flow helper itself is a child of the container, so more than one child means tags remain
        binding.tagContainer.visibility = if (binding.tagContainer.childCount > 1) VISIBLE else GONE
    }

    override fun removeAllTags() {
        // Removes each referenced badge through removeTag, so visibility is recomputed after each
        // removal. The cast assumes every referenced view is a BaseBadge.
        val ids = binding.tagFlow.referencedIds
        ids.forEach { id ->
            val tag = binding.tagContainer.getViewById(id) as BaseBadge
            removeTag(tag)
        }
    }

    init {
        // Falls back to the surface colour only when no background came from XML or a style.
        if (background == null) {
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        }
        // The ripple foreground is skipped in the layout editor preview.
        if (!isInEditMode) {
            foreground = AppCompatResources.getDrawable(context, R.drawable.ripple_background)
        }

        // Only attributes that are present are applied, so unset ones leave the views at their
        // defaults.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RightImageFlatCell, defStyleAttr, 0)
        typedArray.ifPresent(R.styleable.RightImageFlatCell_cell_text) {
            text = typedArray.getText(it)
        }
        typedArray.ifPresent(R.styleable.RightImageFlatCell_cell_subText) {
            subText = typedArray.getText(it)
        }
        typedArray.ifPresent(R.styleable.RightImageFlatCell_cell_actionText) {
            actionText = typedArray.getText(it)
        }
        typedArray.ifPresent(R.styleable.RightImageFlatCell_cell_image) {
            image = typedArray.getDrawable(it)
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    private inline  fun TypedArray.ifPresent(index: Int, function: (Int) -> Unit) {
        if (this.hasValue(index)) function(index)
    }

    /**
     * These resource-id overloads go through the properties, so the visibility and scale-type
     * rules still apply.
     */
    fun setText(resId: Int) {
        text = resources.getText(resId)
    }

    fun setSubText(resId: Int) {
        subText = resources.getText(resId)
    }

    fun setActionText(resId: Int) {
        actionText = resources.getText(resId)
    }

    fun setImage(resId: Int) {
        image = AppCompatResources.getDrawable(context, resId)
    }
}
