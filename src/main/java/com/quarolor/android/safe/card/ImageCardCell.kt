/*
 * Wraps one ImageCardView in a shadow-capable frame, adding it full width with wrap-content
 * height, resource-defined margins on all four sides and horizontal centring. Child clipping is
 * turned off so anything the child draws outside its bounds, into those margins, is not cut off.
 */
package com.quarolor.android.safe.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.quarolor.android.safe.shadow.ShadowableFrameLayout

class ImageCardCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShadowableFrameLayout(context, attrs, defStyleAttr) {

    /**
     * The margin sizes are read once, in pixels, during construction.
     */
    private val marginStartDimen = resources.getDimensionPixelSize(R.dimen.safe_image_card_cell_margin_start)
    private val marginEndDimen = resources.getDimensionPixelSize(R.dimen.safe_image_card_cell_margin_end)
    private val marginTopDimen = resources.getDimensionPixelSize(R.dimen.safe_image_card_cell_margin_top)
    private val marginBottomDimen = resources.getDimensionPixelSize(R.dimen.safe_image_card_cell_margin_bottom)

    /**
     * Exposed so callers configure the card directly through this property.
     */
    val view = ImageCardView(context)

    init {
        clipChildren = false

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            marginStartDimen,
            marginTopDimen,
            marginEndDimen,
            marginBottomDimen
        )
        params.gravity = Gravity.CENTER_HORIZONTAL

        addView(view, params)

        // The cell gives itself match-width, wrap-height params, so a plain addView(cell) keeps
        // them; passing other params to addView replaces them.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
