package com.quarolor.android.safe.area

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updateMarginsRelative
import androidx.core.widget.TextViewCompat

import com.quarolor.android.safe.area.databinding.ViewDescriptionAreaBinding
import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.MultipleTags
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.getDrawableCompat

/**
 * Area that can show an icon, title, description, button and more.
 */
public class DescriptionArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), MultipleTags {

    /**
     * Inflating with this view as the parent makes the layout's views direct children of this
     * ConstraintLayout. ConstraintSet.clone(this) relies on that.
     */
    private val binding: ViewDescriptionAreaBinding =
        ViewDescriptionAreaBinding.inflate(LayoutInflater.from(context), this)

    private val defaultPadding: Int =
        resources.getDimensionPixelSize(R.dimen.safe_desc_area_default_padding)

    private val imagePadding: Int =
        resources.getDimensionPixelSize(R.dimen.safe_desc_area_image_padding)

    /**
     * TextStyle can be used with [DescriptionArea.textStyle].
     */
    @Suppress("UndocumentedPublicProperty")
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        TextStyle.Title,
        TextStyle.BodyNormalMedium,
    )
    @Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.LOCAL_VARIABLE,
    )
    /**
     * Source-only int constants. The XML area_textStyle value is compared against these numbers.
     */
    public annotation class TextStyle {
        public companion object {
            public const val Title: Int = 1
            public const val BodyNormalMedium: Int = 2
        }
    }

    /**
     * Should make the icon stand out from text.
     *
     * @see [R.styleable.DescriptionArea_area_isImageMode]
     */
    public var isImageMode: Boolean = true
        set(value) {
            // The setter re-runs the icon layout even when the value has not changed.
            field = value
            invalidateIconState()
        }

    /**
     * Icon to render.
     *
     * @see [R.styleable.DescriptionArea_area_icon]
     */
    public var icon: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            binding.iconView.setImageDrawable(value)
            // Visibility must be set before invalidateIconState, which picks its branch from
            // iconView.isVisible.
            binding.iconView.isVisible = value != null
            invalidateIconState()
            // The title end margin depends on whether an icon is set, so it is recomputed here.
            updateTitlePaddingIfNeeded()
        }

    /**
     * Icon size to render.
     *
     * @see [R.styleable.DescriptionArea_area_iconSize]
     */
    public var iconSize: Int = 0
        set(value) {
            // Only the value 1 selects the large resources, and any other value selects the normal
            // ones. The value is used only when an icon is visible outside image mode.
            if (value != field) {
                field = value
                invalidateIconState()
            }
        }

    /**
     * Icon tint color.
     *
     * @see [R.styleable.DescriptionArea_area_iconTint]
     */
    public var iconTint: ColorStateList?
        get() = binding.iconView.imageTintList
        set(value) = binding.iconView.setImageTintList(value)

    /**
     * Action Icon Tint.
     *
     * @see [R.styleable.DescriptionArea_area_actionIconTint]
     */
    public var actionIconTint: ColorStateList?
        get() = binding.actionIconView.imageTintList
        set(value) = binding.actionIconView.setImageTintList(value)

    /**
     * Set the text.
     *
     * @see [R.styleable.DescriptionArea_area_text]
     */
    public var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
            // The title is hidden for null or blank text, but the sub text and button container
            // are hidden only for null, so an empty string still shows them.
            binding.textView.isVisible = !value.isNullOrBlank()
        }

    /**
     * The text style by default is title.
     * @see [TextStyle.Title]
     * @see [R.styleable.DescriptionArea_area_textStyle]
     */
    @TextStyle
    public var textStyle: Int = TextStyle.Title
        set(@TextStyle value) {
            if (field != value) {
                field = value
                updateTextStyle()
            }
        }

    /**
     * Set the sub text.
     *
     * @see [R.styleable.DescriptionArea_area_subText]
     */
    public var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.text = value
            setSubTextVisible(value != null)
        }

    /**
     * Set the button text.
     *
     * @see [R.styleable.DescriptionArea_area_buttonText]
     */
    public var buttonText: CharSequence?
        get() = binding.buttonTextView.text
        set(value) {
            binding.buttonTextView.text = value

            val isValueNull = value == null
            // An empty or blank button text still shows the container, yet updateBottomPadding
            // treats it as no button and keeps the default bottom padding.
            binding.buttonTextContainer.isVisible = !isValueNull
            updateBottomPadding()
        }

    /**
     * Set the action icon.
     *
     * @see [R.styleable.DescriptionArea_area_actionIcon]
     */
    public var actionIcon: Drawable?
        get() = binding.actionIconView.drawable
        set(value) {
            binding.actionIconView.setImageDrawable(value)
            setActionIconVisible(value != null)
        }

    /**
     * Action Icon content description
     *
     * @see [R.styleable.DescriptionArea_area_actionIconContentDescription]
     */
    public var actionIconContentDescription: CharSequence?
        get() = binding.actionIconView.contentDescription
        set(value) {
            binding.actionIconView.contentDescription = value
        }

    /**
     * Set the button on click listener.
     */
    public var onButtonClickListener: OnClickListener? = null
        set(listener) {
            field = listener
            binding.buttonTextView.setOnClickListener(listener)
        }

    /** For callers that set it as a call; the property setter keeps its Java name. */
    @JvmName("onButtonClickListener")
    public fun setOnButtonClickListener(listener: OnClickListener?) {
        onButtonClickListener = listener
    }

    /**
     * Set the action icon on click listener.
     */
    public var onActionIconClickListener: OnClickListener? = null
        set(listener) {
            field = listener
            binding.actionIconView.setOnClickListener(listener)
        }

    /**
     * Set visibility of top right button.
     *
     * @see [R.styleable.DescriptionArea_area_hasTopRightButton]
     */
    public var hasTopRightButton: Boolean
        get() = binding.topRightButton.isVisible
        set(value) {
            binding.topRightButton.isVisible = value
            updateTitlePaddingIfNeeded()
        }

    /**
     * Top right button icon.
     *
     * @see [R.styleable.DescriptionArea_area_topRightButtonIcon]
     */
    public var topRightButtonIcon: Drawable?
        get() = binding.topRightButton.drawable
        set(value) = binding.topRightButton.setImageDrawable(value)

    /**
     * Top right button icon tint color.
     *
     * @see [R.styleable.DescriptionArea_area_topRightButtonIconTint]
     */
    public var topRightButtonIconTint: ColorStateList?
        get() = binding.topRightButton.imageTintList
        set(value) = binding.topRightButton.setImageTintList(value)

    /**
     * Top right button content description
     *
     * @see [R.styleable.DescriptionArea_area_topRightButtonContentDescription]
     */
    public var topRightButtonContentDescription: CharSequence?
        get() = binding.topRightButton.contentDescription
        set(value) {
            binding.topRightButton.contentDescription = value
        }

    /**
     * Top right button on click listener.
     */
    public var onTopRightButtonClickListener: OnClickListener? = null
        set(listener) {
            field = listener
            binding.topRightButton.setOnClickListener(listener)
        }

    /**
     * Bottom padding of the area. Once set, it is no longer adjusted automatically.
     *
     * @see [R.styleable.DescriptionArea_area_bottomPadding]
     */
    public var bottomPadding: Int
        get() = getBottomPaddingInternal()
        set(value) {
            // The flag is set before applying, so later button or tag changes no longer replace
            // this value.
            bottomPaddingOverwritten = true
            setBottomPaddingInternal(value)
        }

    private var bottomPaddingOverwritten = false

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Skipped in the layout editor preview. The icon is skipped below for the same reason.
        if (!isInEditMode) {
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        }
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.DescriptionArea, defStyleAttr, 0)
            try {
                iconTint = array.getColorStateList(R.styleable.DescriptionArea_area_iconTint)
                // isImageMode defaults to true in code, but inflation from XML falls back to false
                // when the attribute is absent. It is set before icon so that the icon's
                // invalidation sees the final mode.
                isImageMode = array.getBoolean(R.styleable.DescriptionArea_area_isImageMode, false)
                if (!isInEditMode) {
                    icon = context.getDrawableCompat(array, R.styleable.DescriptionArea_area_icon)
                }
                actionIconTint = array.getColorStateList(R.styleable.DescriptionArea_area_actionIconTint)
                actionIconContentDescription =
                    array.getString(R.styleable.DescriptionArea_area_actionIconContentDescription)
                // The action icon is applied before the sub text, because setting the sub text
                // hides the action icon whenever the sub text is null.
                actionIcon = array.getDrawable(R.styleable.DescriptionArea_area_actionIcon)
                text = array.getString(R.styleable.DescriptionArea_area_text)
                // getText keeps styled spans in the sub text, while the title and button text are
                // read with getString as plain strings.
                subText = array.getText(R.styleable.DescriptionArea_area_subText)
                buttonText = array.getString(R.styleable.DescriptionArea_area_buttonText)
                // iconSize is applied after icon. An XML value of 0 equals the initial field, so
                // the setter does nothing and the state from the icon setter stands.
                iconSize = array.getInt(R.styleable.DescriptionArea_area_iconSize, 0)
                // textStyle is applied only when present. Title is the initial value, and the
                // setter skips equal values, so updateTextStyle never runs for Title unless
                // another style was set first.
                if (array.hasValue(R.styleable.DescriptionArea_area_textStyle)) {
                    textStyle = array.getInt(R.styleable.DescriptionArea_area_textStyle, TextStyle.Title)
                }
                // This is applied after buttonText, so an XML bottom padding overrides the
                // automatic value set by that setter. The fallback is the current guideline end.
                if (array.hasValue(R.styleable.DescriptionArea_area_bottomPadding)) {
                    bottomPadding = array.getDimensionPixelSize(
                        R.styleable.DescriptionArea_area_bottomPadding,
                        bottomPadding,
                    )
                }
                if (array.hasValue(R.styleable.DescriptionArea_area_linkSupport)) {
                    enableLinkSupport(array.getBoolean(R.styleable.DescriptionArea_area_linkSupport, false))
                }
                if (array.hasValue(R.styleable.DescriptionArea_area_hasTopRightButton)) {
                    hasTopRightButton = array.getBoolean(
                        R.styleable.DescriptionArea_area_hasTopRightButton,
                        hasTopRightButton,
                    )
                }
                if (array.hasValue(R.styleable.DescriptionArea_area_topRightButtonIcon)) {
                    topRightButtonIcon = array.getDrawable(R.styleable.DescriptionArea_area_topRightButtonIcon)
                }
                if (array.hasValue(R.styleable.DescriptionArea_area_topRightButtonIconTint)) {
                    topRightButtonIconTint =
                        array.getColorStateList(R.styleable.DescriptionArea_area_topRightButtonIconTint)
                }
                if (array.hasValue(R.styleable.DescriptionArea_area_topRightButtonContentDescription)) {
                    topRightButtonContentDescription =
                        array.getString(R.styleable.DescriptionArea_area_topRightButtonContentDescription)
                }
            } finally {
                // The styled attributes are recycled even when a setter throws.
                array.recycle()
            }
        }
        isFocusable = true
    }

    /**
     * Set the icon.
     */
    public fun setIcon(@DrawableRes iconRes: Int) {
        // A resource id of 0 clears the icon.
        icon = if (iconRes != 0) {
            AppCompatResources.getDrawable(context, iconRes)
        } else {
            null
        }
    }

    /**
     * Set the action icon.
     */
    public fun setActionIcon(@DrawableRes iconRes: Int) {
        actionIcon = if (iconRes != 0) {
            AppCompatResources.getDrawable(context, iconRes)
        } else {
            null
        }
    }

    /**
     * Set the text.
     */
    public fun setText(@StringRes resId: Int) {
        text = resources.getText(resId)
    }

    /**
     * Set the sub text.
     */
    public fun setSubText(@StringRes resId: Int) {
        subText = resources.getText(resId)
    }

    /**
     * Set the button text.
     */
    public fun setButtonText(@StringRes resId: Int) {
        buttonText = resources.getString(resId)
    }

    /**
     * Set the action icon content description.
     */
    public fun setActionIconContentDescription(@StringRes resId: Int) {
        actionIconContentDescription = resources.getString(resId)
    }

    /**
     * Set the top right button icon.
     */
    public fun setTopRightButtonIcon(@DrawableRes iconRes: Int) {
        topRightButtonIcon = AppCompatResources.getDrawable(context, iconRes)
    }

    /**
     * Set the top right button icon tint color.
     */
    public fun setTopRightButtonIconTint(@ColorRes valueRes: Int) {
        topRightButtonIconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    /**
     * Set the top right button content description.
     */
    public fun setTopRightButtonContentDescription(@StringRes resId: Int) {
        topRightButtonContentDescription = resources.getString(resId)
    }

    /**
     * Adds a set of styles from [android.util.Patterns] "link mask" to the sub text. The mask is
     * a bit-field which indicates what kind of linkable patterns should be auto-linked
     */
    public fun addLinkMask(mask: Int): Boolean {
        // Links are added to the current sub text. Setting subText later replaces the text along
        // with its link spans.
        return Linkify.addLinks(binding.subTextView, mask)
    }

    /**
     * If set to true, links in the sub text become clickable, also through accessibility services.
     *
     * @see [R.styleable.DescriptionArea_area_linkSupport]
     */
    public fun enableLinkSupport(isEnabled: Boolean = true) {
        if (isEnabled) {
            // LinkMovementMethod makes spans respond to taps, and the compat call exposes
            // ClickableSpans to accessibility services.
            binding.subTextView.movementMethod = LinkMovementMethod.getInstance()
            ViewCompat.enableAccessibleClickableSpanSupport(binding.subTextView)
        } else {
            binding.subTextView.movementMethod = null
        }
    }

    /**
     * The bottom padding is kept as the guideEnd of the bottom guideline rather than as view
     * padding.
     */
    private fun getBottomPaddingInternal() = (
        binding.bottomGuideline.layoutParams as LayoutParams
        ).guideEnd

    /**
     * Unchanged values skip the ConstraintSet round trip. clone copies the constraints of every
     * child, and applyTo writes them all back.
     */
    private fun setBottomPaddingInternal(newPadding: Int) {
        if (getBottomPaddingInternal() != newPadding) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this as ConstraintLayout)
            constraintSet.setGuidelineEnd(binding.bottomGuideline.id, newPadding)
            constraintSet.applyTo(this)
        }
    }

    private fun updateBottomPadding() {
        // Once bottomPadding has been set explicitly, neither the guideline nor the action icon
        // margin is adjusted again.
        if (!bottomPaddingOverwritten) {
            val isButtonBlank = buttonText.isNullOrBlank()
            val isTagBlank = binding.tagContainer.isVisible

            // Example: button text "Retry" with no visible tags puts the guideline end at 0 and
            // gives the action icon the default padding as bottom margin. With no button text or
            // with visible tags, it is the other way round.
            val shouldUseDefaultBottomMargin = isButtonBlank || isTagBlank

            setBottomPaddingInternal(
                if (shouldUseDefaultBottomMargin) {
                    resources.getDimensionPixelSize(R.dimen.safe_desc_area_default_padding)
                } else {
                    0
                },
            )

            binding.actionIconView.updateLayoutParams<LayoutParams> {
                updateMargins(
                    bottom = if (shouldUseDefaultBottomMargin) {
                        0
                    } else {
                        resources.getDimensionPixelSize(R.dimen.safe_desc_area_default_padding)
                    },
                )
            }
        }
    }

    /**
     * Updates the text margin, the top guideline and the icon size for the current state.
     * In image mode with a visible icon, the large icon size and image paddings are used.
     * With a visible icon outside image mode, margins and size are resolved from [iconSize].
     * Without an icon, the default margins are used.
     */
    private fun invalidateIconState() {
        when {
            // Image mode always uses the large icon size and ignores the iconSize property. The
            // local iconSize below shadows that property.
            binding.iconView.isVisible && isImageMode -> {
                binding.textView.setTopMargin(R.dimen.safe_desc_area_image_top)
                setGuidelineBegin(
                    R.id.topGuideline,
                    imagePadding,
                )

                val iconSize = resources.getDimensionPixelSize(R.dimen.safe_desc_area_icon_size_large)
                binding.iconView.setSize(iconSize, iconSize)
            }
            binding.iconView.isVisible && !isImageMode -> {
                binding.textView.setTopMargin(resolveIconToTextMarginRes())
                setGuidelineBegin(
                    R.id.topGuideline,
                    resources.getDimensionPixelSize(resolveIconToGuidelineMarginRes()),
                )

                val iconSize = resolveIconSize()
                binding.iconView.setSize(iconSize, iconSize)
            }
            else -> {
                // Without an icon, the icon view's size is left as it was.
                binding.textView.setTopMargin(R.dimen.safe_desc_area_no_icon_top)
                setGuidelineBegin(
                    R.id.topGuideline,
                    defaultPadding,
                )
            }
        }
    }

    /**
     * Returns the iconSize depending on iconSize param.
     */
    private fun resolveIconSize(): Int {
        val iconSizeRes = if (iconSize == 1) {
            R.dimen.safe_desc_area_icon_size_large
        } else {
            R.dimen.safe_desc_area_icon_size_normal
        }
        return resources.getDimensionPixelSize(iconSizeRes)
    }

    /**
     * Returns the id of resource according to the desired top margin value defined by iconSize param.
     */
    private fun resolveIconToTextMarginRes(): Int {
        return if (iconSize == 1) {
            R.dimen.safe_desc_area_icon_large_vertical_margin
        } else {
            R.dimen.safe_desc_area_icon_normal_vertical_margin
        }
    }

    /**
     * Returns the id of resource according to the desired lineBegin guideline margin value defined by iconSize param.
     */
    private fun resolveIconToGuidelineMarginRes(): Int {
        // For large icons the guideline and the text share one margin, while normal icons put the
        // guideline at the default padding.
        return if (iconSize == 1) {
            R.dimen.safe_desc_area_icon_large_vertical_margin
        } else {
            R.dimen.safe_desc_area_default_padding
        }
    }

    private fun setSubTextVisible(isVisible: Boolean) {
        binding.subTextView.isVisible = isVisible
        // The action icon is only shown together with the sub text.
        binding.actionIconView.isVisible = isVisible && binding.actionIconView.drawable != null
    }

    /**
     * The sub text end margin reserves room for the action icon only while that icon is shown.
     */
    private fun setActionIconVisible(isVisible: Boolean) {
        binding.actionIconView.isVisible = isVisible

        binding.subTextView.setEndMargin(
            if (isVisible) {
                R.dimen.safe_desc_area_subtext_end_with_action_icon
            } else {
                R.dimen.safe_desc_area_subtext_end_without_action_icon
            },
        )
    }

    private fun updateTextStyle() {
        binding.textView.apply {
            val context = context

            setTextAppearance(
                context.getResIdFromAttribute(
                    when (textStyle) {
                        TextStyle.Title -> R.attr.safeTitleTextAppearance
                        else -> R.attr.safeBodyNormalMediumTextAppearance
                    },
                ),
            )

            // Every value other than Title falls back to the body style. The line height is read
            // from the style attribute, not from the text appearance, and applied separately.
            val styleAttrId = when (textStyle) {
                TextStyle.Title -> R.attr.safeTitleStyle
                else -> R.attr.safeBodyNormalMediumStyle
            }
            val typedArray = context.obtainStyledAttributes(
                context.getResIdFromAttribute(styleAttrId),
                R.styleable.AppCompatTextView,
            )
            // Apply the line height of the style, falling back to the current one.
            val lineHeight = typedArray.getDimensionPixelSize(
                R.styleable.AppCompatTextView_lineHeight,
                this.lineHeight,
            )
            TextViewCompat.setLineHeight(binding.textView, lineHeight)
            typedArray.recycle()
        }
    }

    override fun addTag(tag: BaseBadge) {
        // Each tag needs an id, because the flow tracks its tags by id.
        if (tag.id == View.NO_ID) {
            tag.id = View.generateViewId()
        }

        // The flow references the tag by id, and the tag needs a parent first, so it is added to
        // the container before the flow.
        binding.tagContainer.addView(tag)
        binding.tagFlow.addView(tag)
        // Visibility is set before updateBottomPadding, which reads whether the tag container is
        // visible.
        binding.tagContainer.isVisible = true
        updateBottomPadding()
    }

    override fun addTags(tags: Collection<BaseBadge>) {
        tags.forEach { tag -> addTag(tag) }
    }

    override fun removeTag(tag: BaseBadge) {
        // The flow reference is dropped before the view leaves the container.
        binding.tagFlow.removeView(tag)
        binding.tagContainer.removeView(tag)

        // The flow is a child of the tag container and is never removed,
        // so the container only has tags when it has more than one child.
        binding.tagContainer.isVisible = binding.tagContainer.childCount > 1
        updateBottomPadding()
    }

    override fun removeAllTags() {
        // Each badge goes through removeTag, so visibility and bottom padding are updated once per
        // tag.
        binding.tagFlow.referencedIds.forEach {
            removeTag(binding.tagContainer.getViewById(it) as BaseBadge)
        }
    }

    /**
     * resolveRefs follows attribute references. resourceId stays 0 when the attribute does not
     * resolve to a resource.
     */
    private fun Context.getResIdFromAttribute(@AttrRes id: Int): Int = TypedValue()
        .apply {
            theme.resolveAttribute(id, this, true)
        }
        .resourceId

    private fun updateTitlePaddingIfNeeded() {
        // Example: with a top right button and no icon, the title end margin becomes the x-button
        // dimen, otherwise 0.
        val shouldUseExtraPadding = if (hasTopRightButton && icon == null) {
            resources.getDimensionPixelSize(R.dimen.safe_desc_area_title_end_margin_with_x_button)
        } else {
            0
        }

        // Get the layout params of the TextView
        val textViewLayoutParams = binding.textView.layoutParams as? MarginLayoutParams
        // Get the current marginEnd value (if available)
        val currentEndMargin = textViewLayoutParams?.marginEnd ?: 0
        // Compare with the needed margin and update only if needed
        if (currentEndMargin != shouldUseExtraPadding) {
            // Update marginEnd and keep the other margins
            binding.textView.updateLayoutParams<LayoutParams> {
                // Relative margins keep the end side correct in right-to-left layouts.
                updateMarginsRelative(
                    start = marginStart,
                    top = topMargin,
                    end = shouldUseExtraPadding,
                    bottom = bottomMargin,
                )
            }
        }
    }
}
