/*
 * Builds a product cell that shows a star rating, three price tags and a set of badges. The rating
 * section is inflated and bound once at construction. Each price property wraps its text in spans
 * before handing it to a TextBadge, and the init block sets up the tags before it applies any XML
 * attributes through those same setters. Badges are added both to the rating section and to its
 * ratingBadgeFlow, and the flow is hidden whenever it references no ids. Because addView is
 * overridden, badges declared as XML children also end up in the rating section.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getFloatOrThrow
import androidx.core.view.updatePadding

import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.MultipleBadge
import com.quarolor.android.safe.badge.TextBadge
import com.quarolor.android.safe.cell.databinding.SafeViewRatingPriceCellRatingSectionBinding
import com.quarolor.android.safe.rating.StarRating
import com.quarolor.safe.core.utils.getResIdFromAttribute

class RatingPriceCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseImageIconCell(context, attrs, defStyleAttr), MultipleBadge {
    /**
     * Inflated during construction, so every property below can assume the rating section views
     * exist.
     */
    private val ratingSectionBinding =
        SafeViewRatingPriceCellRatingSectionBinding.bind(binding.ratingSection.inflate())

    /**
     * These three tags are passed to addTags in this order, which sets their display order: old,
     * new, savings.
     */
    private val oldPriceTag = TextBadge(context)
    private val newPriceTag = TextBadge(context)
    private val savingsTag = TextBadge(context)

    /**
     * Delegates to the starRating property through a property reference, so the cell keeps no copy
     * of its own.
     */
    var rating by ratingSectionBinding.starRating::rating
    var reviewsText by ratingSectionBinding.starRating::reviews
    /**
     * Reads true only for VISIBLE, so a bar set to INVISIBLE elsewhere reports false; the setter
     * uses GONE, so a hidden bar takes no space.
     */
    var showRatingBar
        get() = ratingSectionBinding.starRating.visibility == View.VISIBLE
        set(value) {
            ratingSectionBinding.starRating.visibility =
                if (value) View.VISIBLE else View.GONE
        }

    var oldPrice: CharSequence?
        get() = oldPriceTag.text
        set(value) {
            // The builder starts empty, so the span runs from 0 to the full length: "20.00" is
            // struck through over 0..5. A null value becomes empty text, so the getter then
            // returns an empty spanned string rather than null.
            oldPriceTag.text = SpannedString(
                SpannableStringBuilder().apply {
                    val style = StrikethroughSpan()
                    val start = length
                    append(value ?: "")
                    setSpan(style, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
        }

    var oldPriceContentDescription by oldPriceTag::contentDescription

    var newPrice: CharSequence?
        get() = newPriceTag.text
        set(value) {
            // Two spans cover the same range: first the theme's text appearance, then the positive
            // colour. Both are resolved from theme attributes each time the setter runs.
            newPriceTag.text = SpannedString(
                SpannableStringBuilder().apply {
                    val style = ForegroundColorSpan(
                        context.getColorFromAttributes(
                            R.attr.colorPositiveBase
                        )
                    )
                    val start = length
                    append(value ?: "")
                    setSpan(
                        TextAppearanceSpan(
                            context,
                            context.getResIdFromAttribute(R.attr.safeBodySmallMediumTextAppearance)
                        ),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(style, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
        }

    var newPriceContentDescription by newPriceTag::contentDescription

    var savings: CharSequence?
        get() = savingsTag.text
        set(value) {
            savingsTag.text = SpannedString(
                SpannableStringBuilder().apply {
                    // Uses the same positive colour as newPrice but no text appearance span, so
                    // the savings text keeps the badge's own text style.
                    val style = ForegroundColorSpan(
                        context.getColorFromAttributes(
                            R.attr.colorPositiveBase
                        )
                    )
                    val start = length
                    append(value ?: "")
                    setSpan(style, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
        }

    var savingsContentDescription by savingsTag::contentDescription

    init {
        // The ripple foreground is skipped in edit mode, so layout previews render without it.
        isFocusable = true
        if (isInEditMode.not()) {
            foreground = AppCompatResources.getDrawable(context, R.drawable.ripple_background)
        }

        // Only the top padding changes; the other sides keep whatever padding the base layout
        // gives them.
        binding.tagContainer.updatePadding(
            top = context.resources.getDimensionPixelSize(
                R.dimen.safe_cell_rating_price_tag_top_margin
            )
        )

        addTags(
            listOf(
                oldPriceTag,
                newPriceTag,
                savingsTag
            )
        )

        // Runs only when attrs is non-null, so a cell built in code starts with default values.
        // Each attribute is applied only if present, so missing ones leave the current state
        // alone. Going through the setters means XML prices get the same spans as prices set in
        // code.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.RatingPriceCell,
                defStyleAttr,
                0
            )

            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_rating)) {
                rating = typedArray.getFloatOrThrow(R.styleable.RatingPriceCell_cell_rating)
            }
            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_reviews)) {
                reviewsText = typedArray.getString(R.styleable.RatingPriceCell_cell_reviews)
            }
            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_showRatingBar)) {
                showRatingBar =
                    typedArray.getBooleanOrThrow(R.styleable.RatingPriceCell_cell_showRatingBar)
            }

            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_oldPrice)) {
                oldPrice = typedArray.getString(
                    R.styleable.RatingPriceCell_cell_oldPrice
                )
            }
            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_oldPriceContentDescription)) {
                oldPriceContentDescription = typedArray.getString(
                    R.styleable.RatingPriceCell_cell_oldPriceContentDescription
                )
            }
            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_newPrice)) {
                newPrice = typedArray.getString(
                    R.styleable.RatingPriceCell_cell_newPrice
                )
            }
            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_newPriceContentDescription)) {
                newPriceContentDescription = typedArray.getString(
                    R.styleable.RatingPriceCell_cell_newPriceContentDescription
                )
            }
            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_savings)) {
                savings = typedArray.getString(
                    R.styleable.RatingPriceCell_cell_savings
                )
            }
            if (typedArray.hasValue(R.styleable.RatingPriceCell_cell_savingsContentDescription)) {
                savingsContentDescription = typedArray.getString(
                    R.styleable.RatingPriceCell_cell_savingsContentDescription
                )
            }

            // Recycled only after the last read, because the array can't be used once recycled.
            typedArray.recycle()
        }
    }

    override fun addBadge(badge: AbsBadge) {
        // A badge that is not a View is ignored without any error.
        if (badge is View) {
            // The flow tracks its members by id, so a badge without one gets a generated id before
            // it is added.
            if (badge.id == View.NO_ID) {
                badge.id = View.generateViewId()
            }

            // Added to the parent section before the flow references it; removeBadge undoes these
            // steps in the reverse order.
            ratingSectionBinding.ratingSection.addView(badge)
            ratingSectionBinding.ratingBadgeFlow.addView(badge)
            updateRatingBadgeVisibility()
        }
    }

    override fun addBadges(badges: Collection<AbsBadge>) {
        badges.forEach { addBadge(it) }
    }

    override fun removeBadge(badge: AbsBadge) {
        if (badge is View) {
            ratingSectionBinding.ratingBadgeFlow.removeView(badge)
            ratingSectionBinding.ratingSection.removeView(badge)
            updateRatingBadgeVisibility()
        }
    }

    /**
     * Called after every add or remove, so an empty flow never keeps its space in the layout.
     */
    private fun updateRatingBadgeVisibility() {
        ratingSectionBinding.ratingBadgeFlow.visibility =
            if (ratingSectionBinding.ratingBadgeFlow.referencedIds.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Each referenced id is looked up in the rating section and removed through removeBadge, which
     * also updates the flow's visibility.
     */
    override fun removeAllBadges() {
        ratingSectionBinding.ratingBadgeFlow
            .referencedIds
            .forEach {
                removeBadge(ratingSectionBinding.ratingSection.getViewById(it) as AbsBadge)
            }
    }

    /**
     * Any AbsBadge child, including one inflated from XML, is sent to the rating section instead
     * of the cell's own layout; all other children follow the normal path.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is AbsBadge) {
            addBadge(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Runs after the base handling and lifts the width cap, so a tag's width is limited only by
     * the layout.
     */
    override fun addTag(tag: BaseBadge) {
        super.addTag(tag)
        tag.setMaxWidth(Integer.MAX_VALUE)
    }
}
