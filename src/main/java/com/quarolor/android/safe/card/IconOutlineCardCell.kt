/*
 * Wraps one IconOutlineCard in a ConstraintLayout cell, copies the cell's XML attributes onto the
 * card and exposes the card for later changes. Spacing around the card is set as margins on the
 * card's layout params, chosen through the padding property from a fixed Normal preset or a Custom
 * one with per-side values.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolor.android.safe.card.databinding.SafeCellIconOutlineCardBinding
import com.quarolor.safe.core.utils.toPx

class IconOutlineCardCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = SafeCellIconOutlineCardBinding
        .inflate(
            LayoutInflater.from(context),
            this
        )

    val iconOutlineCard: IconOutlineCard = binding.safeIconOutlineCard

    /**
     * The values become margins on the card, not view padding on the cell. left and right map to
     * start and end, so they swap sides in right-to-left layouts. Assigning the params back is
     * what asks for a new layout; changing them in place alone would not.
     */
    var padding: Padding = Padding.Normal
        set(value) {
            field = value
            with(binding.safeIconOutlineCard.layoutParams as MarginLayoutParams) {
                marginStart = value.left
                topMargin = value.top
                marginEnd = value.right
                bottomMargin = value.bottom
                binding.safeIconOutlineCard.layoutParams = this
            }
        }

    /**
     * A missing attribute sets null or false on the card and replaces its defaults, except the
     * close button description, which is applied only when present.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconOutlineCardCell)
        iconOutlineCard.icon = typedArray.getDrawable(R.styleable.IconOutlineCardCell_cell_cardIconSrc)
        iconOutlineCard.iconTint = typedArray.getColorStateList(R.styleable.IconOutlineCardCell_cell_cardIconTint)
        iconOutlineCard.text = typedArray.getString(R.styleable.IconOutlineCardCell_cell_cardText)
        iconOutlineCard.subText = typedArray.getString(R.styleable.IconOutlineCardCell_cell_cardSubtext)
        iconOutlineCard.isBorderVisible = typedArray.getBoolean(R.styleable.IconOutlineCardCell_cell_cardBorderVisible, false)
        iconOutlineCard.borderTint = typedArray.getColorStateList(R.styleable.IconOutlineCardCell_cell_cardBorderTint)
        iconOutlineCard.isCloseButtonVisible = typedArray.getBoolean(R.styleable.IconOutlineCardCell_cell_cardCloseBtnVisible, false)
        iconOutlineCard.iconContentDescription = typedArray.getString(R.styleable.IconOutlineCardCell_cell_cardIconContentDescription)
        typedArray.getString(R.styleable.IconOutlineCardCell_cell_cardCloseBtnContentDescription)?.let { iconOutlineCard.closeButtonContentDescription = it }
        iconOutlineCard.setBackgroundTintList(typedArray.getColorStateList(R.styleable.IconOutlineCardCell_cell_cardBackgroundColor))

        // cell_padding is read as an integer: 1 selects Custom with 12 on every side, and any
        // other value, including a missing one, selects Normal. The card's layout params already
        // exist from inflation, so the setter can cast and change them here.
        padding = when (typedArray.getInt(R.styleable.IconOutlineCardCell_cell_padding, 0)) {
            1 -> Padding.Custom()
            else -> Padding.Normal
        }
        typedArray.recycle()
    }

    /**
     * Every side is passed through toPx. Normal is 24 at start and end, 0 at the top and 16 at the
     * bottom. Custom overrides each side, so Custom(top = 0) keeps the other three at 12.
     */
    sealed class Padding(open val left: Int, open val top: Int, open val right: Int, open val bottom: Int) {
        object Normal : Padding(
            left = 24.toPx,
            top = 0.toPx,
            right = 24.toPx,
            bottom = 16.toPx
        )

        data class Custom(
            override val left: Int = 12.toPx,
            override val top: Int = 12.toPx,
            override val right: Int = 12.toPx,
            override val bottom: Int = 12.toPx
        ) : Padding(left, top, right, bottom)
    }
}
