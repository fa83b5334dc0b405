/*
 * Builds an image card on top of BaseImageCard by inflating an image-section layout into
 * binding.imageSection and an action row into binding.bottomSection. Most properties read or write
 * views in those two bindings directly, and a few setters also toggle visibility. Tags are added
 * both as children of a container and to a flow helper that references them by id; removal undoes
 * both steps. Whenever accessibility node info is built, the content description is rebuilt from
 * visible text in a fixed order: image, title, subtitle, action row, tags in flow order, then
 * badges.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.MultipleTags
import com.quarolor.android.safe.card.databinding.SafeCardImageViewActionBinding
import com.quarolor.android.safe.card.databinding.SafeCardImageViewBinding

class ImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseImageCard(context, attrs, defStyleAttr),
    MultipleTags {

    /**
     * Property initializers run in declaration order, so both bindings exist before the init block
     * below uses them.
     */
    private val imageSectionBinding = SafeCardImageViewBinding.inflate(
        LayoutInflater.from(context),
        binding.imageSection
    )

    private val actionBinding = SafeCardImageViewActionBinding.inflate(
        LayoutInflater.from(context),
        binding.bottomSection
    )

    var actionText: CharSequence?
        get() = actionBinding.action.text
        set(value) {
            actionBinding.action.text = value
            // A null or blank value such as "  " hides the whole bottom section, not just the
            // text.
            binding.bottomSection.isVisible = !value.isNullOrBlank()
        }

    var actionColor: ColorStateList?
        get() = actionBinding.action.textColors
        set(value) {
            actionBinding.action.setTextColor(value)
        }

    var closeButtonColor: ColorStateList?
        get() = imageSectionBinding.btnClose.imageTintList
        set(value) {
            imageSectionBinding.btnClose.imageTintList = value
        }

    /**
     * The backing field is kept in step with the close button's visibility by the setter.
     */
    var closeBtnVisible = false
        set(value) {
            field = value
            imageSectionBinding.btnClose.isVisible = value
        }

    /**
     * One flag drives both the overlay and the icon, so they are always shown or hidden together.
     */
    var hasPlayButton = false
        set(value) {
            field = value
            imageSectionBinding.overlayView.isVisible = value
            imageSectionBinding.iconView.isVisible = value
        }

    init {
        binding.imageSection.isVisible = true

        // The default close tint is the disabled-content colour composited over the strong scrim
        // colour; it is set before the styled attributes are read so that card_closeBtnColor can
        // override it.
        closeButtonColor = ColorStateList.valueOf(
            ColorUtils.compositeColors(
                context.getColorFromAttributes(R.attr.colorContentConstantDisabled),
                context.getColorFromAttributes(R.attr.colorScrimStrong)
            )
        )

        // attrs is null when the view is built in code, as ImageCardCell does, so only the
        // defaults above apply.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ImageCardView, defStyleAttr, 0)
            actionText = a.getString(R.styleable.ImageCardView_card_action)
            // Color.WHITE doubles as the "not set" default, so the text colour is changed only
            // when the resolved colour is something else.
            val color = a.getColor(R.styleable.ImageCardView_card_actionColor, Color.WHITE)
            if (color != Color.WHITE) { actionBinding.action.setTextColor(color) }
            closeBtnVisible = a.getBoolean(R.styleable.ImageCardView_card_closeBtnVisible, false)
            // The hasValue check keeps the composited default when the attribute is absent.
            if (a.hasValue(R.styleable.ImageCardView_card_closeBtnColor)) {
                closeButtonColor = a.getColorStateList(R.styleable.ImageCardView_card_closeBtnColor)
            }
            hasPlayButton = a.getBoolean(R.styleable.ImageCardView_card_hasPlayBtn, false)
            // Recycled only after every attribute has been read.
            a.recycle()
        }
    }

    override fun defaultScaleType(): ImageView.ScaleType {
        return ImageView.ScaleType.CENTER_CROP
    }

    override fun maxWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.safe_image_card_max_width)
    }

    /**
     * Goes through the actionText property so the bottom section's visibility follows the new
     * text.
     */
    fun setActionText(@StringRes actionResId: Int) {
        actionText = resources.getString(actionResId)
    }

    /**
     * The single colour becomes a one-state list, so every state uses the same colour.
     */
    fun setActionColor(@ColorInt actionColor: Int) {
        this.actionColor = ColorStateList.valueOf(actionColor)
    }

    fun setActionColorRes(@ColorRes actionColorRes: Int) {
        setActionColor(ContextCompat.getColor(context, actionColorRes))
    }

    fun setCloseButtonColor(@ColorInt closeButtonColor: Int) {
        this.closeButtonColor = ColorStateList.valueOf(closeButtonColor)
    }

    fun setCloseButtonColorRes(@ColorRes closeButtonColorRes: Int) {
        setCloseButtonColor(ContextCompat.getColor(context, closeButtonColorRes))
    }

    fun setOnCloseButtonClickListener(listener: OnClickListener) {
        imageSectionBinding.btnClose.setOnClickListener(listener)
    }
    /**
     * The lambda overload wraps the lambda in a click listener that forwards the clicked view.
     */
    fun setOnCloseButtonClickListener(listener: (View) -> Unit) {
        imageSectionBinding.btnClose.setOnClickListener { listener(it) }
    }

    // Badge

    override fun addTag(tag: BaseBadge) {
        // The flow helper tracks tags by id, so a tag without one gets a generated id first.
        if (tag.id == View.NO_ID) { tag.id = View.generateViewId() }
        tag.maxWidth = resources.getDimensionPixelSize(R.dimen.safe_badge_max_width)
        imageSectionBinding.tagContainer.addView(tag)
        // The flow references the tag by id only after it is a child of the container.
        imageSectionBinding.tagFlow.addView(tag)
        imageSectionBinding.tagContainer.isVisible = true
    }

    override fun addTags(tags: Collection<BaseBadge>) {
        for (tag in tags) { addTag(tag) }
    }

    override fun removeTag(tag: BaseBadge) {
        // Detaches the tag from the flow first, then removes the view itself.
        imageSectionBinding.tagFlow.removeView(tag)
        imageSectionBinding.tagContainer.removeView(tag)
        // The flow helper itself stays a child of the container
        imageSectionBinding.tagContainer.isVisible = imageSectionBinding.tagContainer.childCount > 1
    }

    override fun removeAllTags() {
        // Each referenced id must resolve to a BaseBadge child of the container, or the cast
        // throws.
        imageSectionBinding.tagFlow.referencedIds.forEach { id ->
            removeTag(imageSectionBinding.tagContainer.getViewById(id) as BaseBadge)
        }
    }

    @CallSuper
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The description is rebuilt each time node info is built, so it follows the current text
        // and visibility.
        updateContentDescription()
    }

    private fun updateContentDescription() {
        val binds = binding

        val orderedContentDescription = mutableListOf<CharSequence>()
        // The list order sets the spoken order; the action row comes before the tags.
        val orderedSectionList = mutableListOf(
            binds.imageView,
            binds.titleText,
            binds.titleSubText,
            binds.bottomSection
        )

        // Tags follow in the order the flow references them.
        orderedSectionList.addAll(
            imageSectionBinding.tagFlow.referencedIds.map {
                imageSectionBinding.tagContainer.getViewById(it)
            }
        )

        orderedSectionList.add(binds.badgeContainer)
        orderedSectionList.forEach { view ->
            populateAccessibilityText(view, orderedContentDescription)
        }

        // For example, the texts "Sunset", "Beach" and "Play" become "Sunset, Beach, Play".
        contentDescription = orderedContentDescription.joinToString(separator = ", ")
    }

    private fun populateAccessibilityText(view: View, orderedContentDescription: MutableList<CharSequence>) {
        // Views that are INVISIBLE or GONE are skipped along with their whole subtree.
        if (view.visibility != VISIBLE) { return }

        // A TextView contributes its text as it is, without the blank check applied below.
        if (view is TextView) {
            val newContentDescription = view.text
            orderedContentDescription.add(newContentDescription)
        } else if (view is ViewGroup) {
            // Descends depth-first, in child order, so nested text keeps its layout order.
            for (child in view.children) {
                populateAccessibilityText(child, orderedContentDescription)
            }
        } else {
            // Other views contribute only a non-blank content description.
            val newContentDescription = view.contentDescription?.takeIf { it.isNotBlank() }
            if (newContentDescription != null) { orderedContentDescription.add(newContentDescription) }
        }
    }
}
