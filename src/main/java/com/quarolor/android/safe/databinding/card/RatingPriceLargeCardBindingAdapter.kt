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
     * A null rating is skipped, leaving the previous value on the card. Float? lets a nullable
     * expression bind without unboxing.
     */
    @JvmStatic
    @BindingAdapter("card_rating")
    fun setRating(card: RatingPriceLargeCard, rating: Float?) {
        rating?.let { card.setRating(it) }
    }

    @JvmStatic
    @BindingAdapter("card_reviews")
    fun setReviewsText(card: RatingPriceLargeCard, @StringRes reviewsText: Int) {
        card.setReviewsText(getTextDataBindingCompat(card.context, reviewsText))
    }

    @JvmStatic
    @BindingAdapter("card_reviews")
    fun setReviewsText(card: RatingPriceLargeCard, reviewsText: CharSequence?) {
        // Null is forwarded as is, so the card decides what an empty value shows.
        card.setReviewsText(reviewsText)
    }

    /**
     * There is no BindingMethods block here, so every attribute, including this Boolean one, needs
     * an explicit adapter.
     */
    @JvmStatic
    @BindingAdapter("card_showRatingBar")
    fun showRatingBar(card: RatingPriceLargeCard, show: Boolean) {
        card.setShowRatingBar(show)
    }

    @JvmStatic
    @BindingAdapter("card_oldPrice")
    fun setOldPrice(card: RatingPriceLargeCard, @StringRes oldPrice: Int) {
        card.setOldPrice(getTextDataBindingCompat(card.context, oldPrice))
    }

    @JvmStatic
    @BindingAdapter("card_oldPrice")
    fun setOldPrice(card: RatingPriceLargeCard, oldPrice: CharSequence?) {
        card.setOldPrice(oldPrice)
    }

    @JvmStatic
    @BindingAdapter("card_oldPriceContentDescription")
    fun setOldPriceContentDescription(card: RatingPriceLargeCard, @StringRes oldPriceContentDescription: Int) {
        // Content descriptions here use the text lookup, unlike the other cards, which use the
        // String lookup.
        card.setOldPriceContentDescription(getTextDataBindingCompat(card.context, oldPriceContentDescription))
    }

    @JvmStatic
    @BindingAdapter("card_oldPriceContentDescription")
    fun setOldPriceContentDescription(card: RatingPriceLargeCard, oldPriceContentDescription: CharSequence?) {
        card.setOldPriceContentDescription(oldPriceContentDescription)
    }

    @JvmStatic
    @BindingAdapter("card_newPrice")
    fun setNewPrice(card: RatingPriceLargeCard, @StringRes newPrice: Int) {
        card.setNewPrice(getTextDataBindingCompat(card.context, newPrice))
    }

    @JvmStatic
    @BindingAdapter("card_newPrice")
    fun setNewPrice(card: RatingPriceLargeCard, newPrice: CharSequence?) {
        card.setNewPrice(newPrice)
    }

    @JvmStatic
    @BindingAdapter("card_newPriceContentDescription")
    fun setNewPriceContentDescription(card: RatingPriceLargeCard, @StringRes newPriceContentDescription: Int) {
        card.setNewPriceContentDescription(getTextDataBindingCompat(card.context, newPriceContentDescription))
    }

    @JvmStatic
    @BindingAdapter("card_newPriceContentDescription")
    fun setNewPriceContentDescription(card: RatingPriceLargeCard, newPriceContentDescription: CharSequence?) {
        card.setNewPriceContentDescription(newPriceContentDescription)
    }

    @JvmStatic
    @BindingAdapter("card_savings")
    fun setSavings(card: RatingPriceLargeCard, @StringRes savings: Int) {
        card.setSavings(getTextDataBindingCompat(card.context, savings))
    }

    @JvmStatic
    @BindingAdapter("card_savings")
    fun setSavings(card: RatingPriceLargeCard, savings: CharSequence?) {
        card.setSavings(savings)
    }

    @JvmStatic
    @BindingAdapter("card_savingsContentDescription")
    fun setSavingsContentDescription(card: RatingPriceLargeCard, @StringRes savingsContentDescription: Int) {
        card.setSavingsContentDescription(getTextDataBindingCompat(card.context, savingsContentDescription))
    }

    @JvmStatic
    @BindingAdapter("card_savingsContentDescription")
    fun setSavingsContentDescription(card: RatingPriceLargeCard, savingsContentDescription: CharSequence?) {
        card.setSavingsContentDescription(savingsContentDescription)
    }
}
