/*
 * Binds the rating, review text, old and new prices, savings and their content descriptions of a
 * RatingPriceLargeCard. There is no BindingMethods list, so each attribute is handled only by the
 * adapters here. Each text attribute has two overloads: one takes a @StringRes ID and resolves it
 * through the card's context, and the other takes a CharSequence and assigns it unchanged. The
 * binding compiler picks the overload from the type of the bound expression, so a layout can pass
 * either a resource reference or a computed string. Both overloads of a pair set the same card
 * property.
 */
package com.quarolor.android.safe.databinding.card

import androidx.annotation.StringRes

import androidx.databinding.BindingAdapter

import com.quarolor.android.safe.card.RatingPriceLargeCard
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

/**
 * DataBinding Adapters for [RatingPriceLargeCard]
 */
object RatingPriceLargeCardBindingAdapter {

    /**
     * A null rating is skipped, so the card keeps its previous rating instead of being reset.
     */
    @JvmStatic
    @BindingAdapter("card_rating")
    fun setRating(card: RatingPriceLargeCard, rating: Float?) {
        rating?.let { card.rating = it }
    }

    @JvmStatic
    @BindingAdapter("card_reviews")
    fun setReviewsText(card: RatingPriceLargeCard, @StringRes reviewsText: Int) {
        card.reviewsText = card.context.getTextDataBindingCompat(reviewsText)
    }

    /**
     * A null CharSequence is assigned as it is, so binding null clears the reviews text. This
     * differs from the null rating above, which is skipped.
     */
    @JvmStatic
    @BindingAdapter("card_reviews")
    fun setReviewsText(card: RatingPriceLargeCard, reviewsText: CharSequence?) {
        card.reviewsText = reviewsText
    }

    /**
     * The Boolean goes straight to the card property with no resource lookup.
     */
    @JvmStatic
    @BindingAdapter("card_showRatingBar")
    fun showRatingBar(card: RatingPriceLargeCard, show: Boolean) {
        card.showRatingBar = show
    }

    @JvmStatic
    @BindingAdapter("card_oldPrice")
    fun setOldPrice(card: RatingPriceLargeCard, @StringRes oldPrice: Int) {
        card.oldPrice = card.context.getTextDataBindingCompat(oldPrice)
    }

    @JvmStatic
    @BindingAdapter("card_oldPrice")
    fun setOldPrice(card: RatingPriceLargeCard, oldPrice: CharSequence?) {
        card.oldPrice = oldPrice
    }

    /**
     * Content descriptions here use the text lookup, the same as the visible prices, while the
     * other card adapters use the string lookup for descriptions.
     */
    @JvmStatic
    @BindingAdapter("card_oldPriceContentDescription")
    fun setOldPriceContentDescription(card: RatingPriceLargeCard, @StringRes oldPriceContentDescription: Int) {
        card.oldPriceContentDescription = card.context.getTextDataBindingCompat(oldPriceContentDescription)
    }

    @JvmStatic
    @BindingAdapter("card_oldPriceContentDescription")
    fun setOldPriceContentDescription(card: RatingPriceLargeCard, oldPriceContentDescription: CharSequence?) {
        card.oldPriceContentDescription = oldPriceContentDescription
    }

    /**
     * This overload and the CharSequence overload below both write newPrice, so whichever one
     * binds last decides what is shown.
     */
    @JvmStatic
    @BindingAdapter("card_newPrice")
    fun setNewPrice(card: RatingPriceLargeCard, @StringRes newPrice: Int) {
        card.newPrice = card.context.getTextDataBindingCompat(newPrice)
    }

    @JvmStatic
    @BindingAdapter("card_newPrice")
    fun setNewPrice(card: RatingPriceLargeCard, newPrice: CharSequence?) {
        card.newPrice = newPrice
    }

    @JvmStatic
    @BindingAdapter("card_newPriceContentDescription")
    fun setNewPriceContentDescription(card: RatingPriceLargeCard, @StringRes newPriceContentDescription: Int) {
        card.newPriceContentDescription = card.context.getTextDataBindingCompat(newPriceContentDescription)
    }

    @JvmStatic
    @BindingAdapter("card_newPriceContentDescription")
    fun setNewPriceContentDescription(card: RatingPriceLargeCard, newPriceContentDescription: CharSequence?) {
        card.newPriceContentDescription = newPriceContentDescription
    }

    /**
     * Savings follows the same pattern: an ID is resolved through the context first, and a
     * CharSequence, including null, is set directly.
     */
    @JvmStatic
    @BindingAdapter("card_savings")
    fun setSavings(card: RatingPriceLargeCard, @StringRes savings: Int) {
        card.savings = card.context.getTextDataBindingCompat(savings)
    }

    @JvmStatic
    @BindingAdapter("card_savings")
    fun setSavings(card: RatingPriceLargeCard, savings: CharSequence?) {
        card.savings = savings
    }

    @JvmStatic
    @BindingAdapter("card_savingsContentDescription")
    fun setSavingsContentDescription(card: RatingPriceLargeCard, @StringRes savingsContentDescription: Int) {
        card.savingsContentDescription = card.context.getTextDataBindingCompat(savingsContentDescription)
    }

    @JvmStatic
    @BindingAdapter("card_savingsContentDescription")
    fun setSavingsContentDescription(card: RatingPriceLargeCard, savingsContentDescription: CharSequence?) {
        card.savingsContentDescription = savingsContentDescription
    }
}
