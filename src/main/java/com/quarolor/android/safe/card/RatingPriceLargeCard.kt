/*
 * Builds an image card with a star rating in the middle section and three price badges in the
 * bottom section: an old price that is struck through, and a new price and a savings amount that
 * take the positive theme colour. Each public property forwards to the StarRating or to one badge,
 * and the setters wrap the text in spans. The init block places the rating view and adds the
 * badges first, then applies each XML attribute only if it is set. Badges are tracked in both a
 * container and a flow by view id. Accessibility folds the visible text of the card's sections
 * into one content description.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getFloatOrThrow
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.children
import androidx.core.view.isVisible
import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.MultipleTags
import com.quarolor.android.safe.badge.TextBadge
import com.quarolor.android.safe.card.databinding.SafeCardBaseImageCardBinding
import com.quarolor.android.safe.card.databinding.SafeCardPriceTagsBinding
import com.quarolor.android.safe.rating.StarRating
import com.quarolor.safe.core.utils.getResIdFromAttribute

public class RatingPriceLargeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseImageCard(context, attrs, defStyleAttr), MultipleTags {

    private val starRating: StarRating = StarRating(context)
    /**
     * Inflated straight into the bottom section (attach is true), so the badge container and flow
     * are in place before init adds the three badges.
     */
    private val tagBinding: SafeCardPriceTagsBinding = SafeCardPriceTagsBinding.inflate(
        LayoutInflater.from(context),
        binding.bottomSection,
        true
    )
    private val oldPriceTag: TextBadge = TextBadge(context)
    private val newPriceTag = TextBadge(context)
    private val savingsTag = TextBadge(context)
    private val middleSection = binding.middleSection

    public var rating: Float
        get() = starRating.rating
        set(value) {
            starRating.rating = value
        }

    public var reviewsText: CharSequence?
        get() = starRating.reviews
        set(value) {
            starRating.reviews = value
        }

    /**
     * Shows or hides the whole middle section, not only the StarRating inside it.
     */
    public var showRatingBar: Boolean
        get() = middleSection.isVisible
        set(value) {
            middleSection.isVisible = value
        }

    /**
     * The getter returns the spanned text as stored, so after setting null it yields an empty
     * spanned string, not null.
     */
    public var oldPrice: CharSequence?
        get() = oldPriceTag.text
        set(value) {
            oldPriceTag.text = buildSpannedString {
                inSpans(StrikethroughSpan()) {
                    append(value ?: "")
                }
            }
        }

    public var oldPriceContentDescription: CharSequence?
        get() = oldPriceTag.contentDescription
        set(value) {
            oldPriceTag.contentDescription = value
        }

    public var newPrice: CharSequence?
        get() = newPriceTag.text
        set(value) {
            // The colour span wraps the text-appearance span, and both are resolved from the theme
            // each time the value is set.
            newPriceTag.text = buildSpannedString {
                inSpans(
                    ForegroundColorSpan(
                        context.getColorFromAttributes(
                            R.attr.colorPositiveBase
                        )
                    )
                ) {
                    inSpans(
                        TextAppearanceSpan(
                            context,
                            context.getResIdFromAttribute(R.attr.safeBodySmallMediumTextAppearance)
                        )
                    ) {
                        append(value ?: "")
                    }
                }
            }
        }

    public var newPriceContentDescription: CharSequence?
        get() = newPriceTag.contentDescription
        set(value) {
            newPriceTag.contentDescription = value
        }

    public var savings: CharSequence?
        get() = savingsTag.text
        set(value) {
            // A null value becomes an empty string that still carries the colour span, the same as
            // oldPrice and newPrice.
            savingsTag.text = buildSpannedString {
                inSpans(
                    ForegroundColorSpan(
                        context.getColorFromAttributes(
                            R.attr.colorPositiveBase
                        )
                    )
                ) {
                    append(value ?: "")
                }
            }
        }

    public var savingsContentDescription: CharSequence?
        get() = savingsTag.contentDescription
        set(value) {
            savingsTag.contentDescription = value
        }

    init {
        // Gives the image the same muted background that the error and loaded states return to.
        setImageBackground(R.attr.colorPrimaryMuted)
        binding.bottomSection.isVisible = true
        // The rating section is visible by default; card_showRatingBar or showRatingBar can hide
        // it later.
        middleSection.isVisible = true

        middleSection.addView(
            starRating,
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin =
                    resources.getDimensionPixelSize(R.dimen.safe_card_rating_top_margin)
            }
        )

        // The badges are added before attributes are read, so the price setters below only change
        // text on views already in the flow.
        addTags(listOf(oldPriceTag, newPriceTag, savingsTag))

        context.obtainStyledAttributes(
            attrs,
            R.styleable.RatingPriceLargeCard,
            defStyleAttr,
            0
        ).apply {
            // Runs the block only when the attribute has been set.
            fun ifPresent(index: Int, block: (Int) -> Unit): Unit? =
                index.takeIf { hasValue(it) }?.let(block)

            ifPresent(R.styleable.RatingPriceLargeCard_card_rating) {
                // hasValue was already checked by ifPresent, so the OrThrow variants only throw if
                // the value has the wrong type.
                rating = getFloatOrThrow(it)
            }
            ifPresent(R.styleable.RatingPriceLargeCard_card_reviews) {
                reviewsText = getString(it)
            }
            ifPresent(R.styleable.RatingPriceLargeCard_card_showRatingBar) {
                showRatingBar = getBooleanOrThrow(it)
            }
            ifPresent(R.styleable.RatingPriceLargeCard_card_oldPrice) {
                oldPrice = getString(it)
            }
            ifPresent(R.styleable.RatingPriceLargeCard_card_oldPriceContentDescription) {
                oldPriceContentDescription = getString(it)
            }
            ifPresent(R.styleable.RatingPriceLargeCard_card_newPrice) {
                newPrice = getString(it)
            }
            ifPresent(R.styleable.RatingPriceLargeCard_card_newPriceContentDescription) {
                newPriceContentDescription = getString(it)
            }
            ifPresent(R.styleable.RatingPriceLargeCard_card_savings) {
                savings = getString(it)
            }
            ifPresent(R.styleable.RatingPriceLargeCard_card_savingsContentDescription) {
                savingsContentDescription = getString(it)
            }
        }.recycle()
    }

    /**
     * The image is scaled to fit inside its bounds without cropping.
     */
    override fun defaultScaleType(): ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER

    /**
     * Maximum width for this card variant, read from a dimension resource.
     */
    override fun maxWidth(): Int = resources.getDimensionPixelSize(
        R.dimen.safe_card_rating_price_max_width
    )

    override fun addTag(tag: BaseBadge) {
        // The flow refers to its views by id, so a badge with no id gets a generated one before it
        // is referenced.
        if (tag.id == View.NO_ID) tag.id = View.generateViewId()
        tagBinding.tagContainer.addView(tag)
        // The badge is added to the container before the flow references it.
        tagBinding.tagFlow.addView(tag)
        tagBinding.tagContainer.isVisible = true
    }

    override fun addTags(tags: Collection<BaseBadge>) {
        for (tag in tags) {
            addTag(tag)
        }
    }

    override fun removeTag(tag: BaseBadge) {
        tagBinding.tagFlow.removeView(tag)
        tagBinding.tagContainer.removeView(tag)
        // A container left with a single child counts as holding no badges and is hidden.
        tagBinding.tagContainer.isVisible = tagBinding.tagContainer.childCount > 1
    }

    override fun removeAllTags() {
        // Removes through the flow's referenced ids; each id is cast to BaseBadge, so every view
        // the flow references must be a badge in the container.
        tagBinding.tagFlow.referencedIds.forEach { id ->
            removeTag(tagBinding.tagContainer.getViewById(id) as BaseBadge)
        }
    }

    override fun showImageLoading() {
        super.showImageLoading()
        // Loading uses the deep background, and error and loaded images switch back to the muted
        // one.
        setImageBackground(R.attr.colorBackgroundDeep)
    }

    override fun showImageError() {
        super.showImageError()
        setImageBackground(R.attr.colorPrimaryMuted)
    }

    override fun setImageInternal(drawable: Drawable?) {
        super.setImageInternal(drawable)
        setImageBackground(R.attr.colorPrimaryMuted)
    }

    private fun setImageBackground(attr: Int) {
        binding.imageView.setBackgroundColor(
            context.getColorFromAttributes(attr)
        )
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // The description is rebuilt on every request and set before super, so super reads the
        // current visible text.
        binding.mergeNodesDescription()
        super.onInitializeAccessibilityNodeInfo(info)
    }

    private fun SafeCardBaseImageCardBinding.mergeNodesDescription() {
        // Sections are read in a fixed order and joined with ", ". For example, a title "Tent", a
        // rating description "4.5 stars" and a new price "20" give "Tent, 4.5 stars, 20" when the
        // other sections are hidden or add no text.
        contentDescription = sequenceOf(
            badgeContainer,
            imageView,
            titleText,
            middleSection,
            titleSubText,
            bottomSection
        )
            .fold(ArrayList<CharSequence>()) { nodes, currentNode ->
                currentNode.populateAccessibilityText(nodes)
                nodes
            }
            .joinToString(", ")
    }

    /**
     * Adds accessible text depth-first in child order. Hidden views are skipped with their whole
     * subtree, and blank text is dropped.
     */
    private fun View.populateAccessibilityText(nodes: MutableList<CharSequence>) {
        if (isVisible) {
            if (this is TextView) {
                // A non-null description wins over the text even when it is blank, so a TextView
                // with a blank description adds nothing.
                val mergedDescription = (contentDescription ?: text)
                if (mergedDescription?.isNotBlank() == true) {
                    nodes += mergedDescription
                }
            } else {
                // A StarRating contributes its own content description instead of its children's.
                if (this is StarRating) {
                    if (contentDescription?.isNotBlank() == true) nodes += contentDescription
                } else if (this is ViewGroup) {
                    // Plain ViewGroups such as the badge container add no text of their own; only
                    // their visible children do.
                    children.forEach {
                        it.populateAccessibilityText(nodes)
                    }
                } else {
                    if (contentDescription?.isNotBlank() == true) nodes += contentDescription
                }
            }
        }
    }
}
