/*
 * Connects layout attributes to a RatingPriceCell for data binding. The BindingMethods block sends
 * each listed attribute directly to the cell setter of that name. The adapters below take a string
 * resource id, resolve it through the cell's context and assign the resulting text to the matching
 * cell property. cell_rating and cell_showRatingBar reach the cell only through the setter
 * mapping. Badges are rebuilt from a list of badge models on every bind.
 */
package com.quarolor.android.safe.databinding.cell

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.cell.RatingPriceCell
import com.quarolor.android.safe.databinding.badge.AbsBadge
import com.quarolor.android.safe.databinding.getStringDataBindingCompat

@BindingMethods(
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_rating",
        method = "setRating"
    ),
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_reviewsText",
        method = "setReviewsText"
    ),
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_showRatingBar",
        method = "setShowRatingBar"
    ),
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_oldPrice",
        method = "setOldPrice"
    ),
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_oldPriceContentDescription",
        method = "setOldPriceContentDescription"
    ),
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_newPrice",
        method = "setNewPrice"
    ),
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_newPriceContentDescription",
        method = "setNewPriceContentDescription"
    ),
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_savings",
        method = "setSavings"
    ),
    BindingMethod(
        type = RatingPriceCell::class,
        attribute = "cell_savingsContentDescription",
        method = "setSavingsContentDescription"
    )
)
object RatingPriceCellBandingAdapter {

    /**
     * Data binding chooses between this adapter and the mapped setter by the type of the bound
     * expression, so an Int resource id lands here.
     */
    @BindingAdapter("cell_reviewsText")
    @JvmStatic
    fun setReviewsText(cell: RatingPriceCell, @StringRes valueRes: Int) {
        cell.reviewsText = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_oldPrice")
    @JvmStatic
    fun setOldPrice(cell: RatingPriceCell, @StringRes valueRes: Int) {
        cell.oldPrice = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_oldPriceContentDescription")
    @JvmStatic
    fun setOldPriceContentDescription(cell: RatingPriceCell, @StringRes valueRes: Int) {
        cell.oldPriceContentDescription = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_newPrice")
    @JvmStatic
    fun setNewPrice(cell: RatingPriceCell, @StringRes valueRes: Int) {
        cell.newPrice = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_newPriceContentDescription")
    @JvmStatic
    fun setNewPriceContentDescription(cell: RatingPriceCell, @StringRes valueRes: Int) {
        cell.newPriceContentDescription = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_savings")
    @JvmStatic
    fun setSavings(cell: RatingPriceCell, @StringRes valueRes: Int) {
        cell.savings = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_savingsContentDescription")
    @JvmStatic
    fun setSavingsPriceContentDescription(cell: RatingPriceCell, @StringRes valueRes: Int) {
        cell.savingsContentDescription = cell.context.getStringDataBindingCompat(valueRes)
    }

    /**
     * Clears the cell's badges before adding new ones, so each bind replaces the previous set
     * instead of appending to it. A null or empty list leaves the cell with no badges. For
     * example, the list [a, null] adds one view, built from a. If every entry is null or yields no
     * view, addBadges still runs, with an empty list.
     */
    @BindingAdapter("cell_badges")
    @JvmStatic
    fun setBadges(cell: RatingPriceCell, badges: List<AbsBadge?>?) {
        cell.removeAllBadges()

        badges?.takeIf { it.isNotEmpty() }?.map {
            it?.toView(cell.context)
        }?.filterNotNull()
            ?.apply {
                cell.addBadges(this)
            }
    }
}
