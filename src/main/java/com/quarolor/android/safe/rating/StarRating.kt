/*
 * Pairs a RatingBar with a reviews text view. The rating and reviews properties read and write the
 * child views directly and keep no state of their own. Each time accessibility node info is built,
 * the container joins both parts into one description, so the pair is announced as one item.
 */
package com.quarolor.android.safe.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolor.android.safe.rating.databinding.SafeStarRatingBinding

class StarRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SafeStarRatingBinding =
        SafeStarRatingBinding.inflate(LayoutInflater.from(context), this)

    private val ratingBar = binding.ratingBar
    private val reviewsTextView = binding.reviewsTextView

    var rating: Float
        get() = ratingBar.rating
        set(rating) {
            ratingBar.rating = rating
        }

    var reviews: CharSequence?
        get() = reviewsTextView.text
        set(reviews) {
            reviewsTextView.text = reviews
        }

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // The reviews view's own description is used if it has one, and its text otherwise. Null
        // or blank parts are dropped, so with no reviews only the rating description remains, with
        // no trailing comma.
        contentDescription = listOf(
            binding.ratingBar.contentDescription,
            binding.reviewsTextView.contentDescription ?: binding.reviewsTextView.text
        )
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
        // The base copies the description into the node, so it runs once the description is set.
        super.onInitializeAccessibilityNodeInfo(info)
    }
}
