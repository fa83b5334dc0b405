/*
 * Shows a 0 to 5 rating as five star icons and a one-decimal text label, and keeps the view's
 * accessibility description in step. Setting rating clamps and rounds the value, then writes the
 * label and description. It then gives each star a drawable through fillStar, based on the stored
 * value rounded to half steps.
 */
package com.quarolor.android.safe.rating

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.quarolor.android.safe.rating.databinding.SafeRatingBarBinding
import kotlin.math.round
import kotlin.math.roundToInt

class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SafeRatingBarBinding =
        SafeRatingBarBinding.inflate(LayoutInflater.from(context), this)

    internal var rating: Float = 0f
        set(value) {
            // The value is clamped to 0..5 and then rounded to one decimal, so 3.46 becomes
            // round(34.6)/10 = 3.5 and 7 becomes 5.0.
            field = round(value.coerceIn(MIN_VALUE, MAX_VALUE) * 10) / 10
            val ratingText = "%.1f".format(field)
            contentDescription = context.getString(
                R.string.safe_rating_content_description_template,
                ratingText,
                MAX_VALUE.toInt().toString()
            )
            binding.label.text = ratingText
            // Stars are drawn in half-star steps
            val roundedRating = (rating * 2).roundToInt() / 2f
            listOf(
                binding.star1,
                binding.star2,
                binding.star3,
                binding.star4,
                binding.star5
            ).forEachIndexed { index, star ->
                fillStar(star, index + 1, roundedRating)
            }
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Star number threshold is full once value reaches it. It is half when value lies strictly
     * between threshold-1 and threshold, and empty otherwise. With 3.5, stars 1 to 3 are full,
     * star 4 is half and star 5 is empty.
     */
    private fun fillStar(view: ImageView, threshold: Int, value: Float) {
        val icon = when {
            value >= threshold -> R.drawable.star_filled
            (threshold - 1) < value && value < threshold -> R.drawable.star_half_filled
            else -> R.drawable.star
        }
        view.setImageDrawable(AppCompatResources.getDrawable(view.context, icon))
    }

    private companion object {
        private const val MIN_VALUE = 0f
        private const val MAX_VALUE = 5f
    }
}
