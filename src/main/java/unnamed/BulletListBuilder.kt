/*
 * Collects text items into one spannable, separating items with a blank line and marking each with
 * a BulletSpan sized from dimension resources. The append methods return the builder for chaining.
 * build returns the same underlying builder rather than a copy, so later appends still change text
 * already returned.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.annotation.StringRes

import com.quarolor.android.safe.text.R

class BulletListBuilder(private val context: Context) {

    private val radius = context.resources.getDimension(R.dimen.safe_text_bullet_radius)
    private val gapWidth = context.resources.getDimension(R.dimen.safe_text_bullet_gap_width)

    private val spannableBuilder = SpannableStringBuilder()

    /**
     * Appends list item w/ text.
     */
    fun appendItem(text: CharSequence): BulletListBuilder {
        // The separator goes only before items after the first, and start moves past it so the
        // span covers just the item text; after a first item of length 5, start becomes 7.
        var start = spannableBuilder.length
        if (start != 0) {
            spannableBuilder.append("\n\n")
            start = spannableBuilder.length
        }

        spannableBuilder.append(text)
            .setSpan(
                BulletSpan(gapWidth, radius),
                start,
                spannableBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        return this
    }

    /**
     * Append continuous list items w/ texts.
     */
    fun appendItems(texts: List<CharSequence>): BulletListBuilder {
        texts.forEach {
            appendItem(it)
        }
        return this
    }

    /**
     * Appends list item w/ text resource.
     */
    fun appendItemRes(@StringRes textRes: Int): BulletListBuilder {
        val resText = context.getString(textRes)
        return appendItem(resText)
    }

    /**
     * Append continuous list items w/ text resources.
     */
    fun appendItemsRes(@StringRes texts: List<Int>): BulletListBuilder {
        texts.forEach {
            appendItemRes(it)
        }
        return this
    }

    fun build(): CharSequence {
        return spannableBuilder
    }

}
