/*
 * Filled pill button that is checked in its normal state and exposes a Shadowable shadow
 * configuration built once from pill dimens.
 */
package com.quarolor.android.safe.button.pill

import android.content.Context
import android.util.AttributeSet
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

class PillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePillButton(context, attrs, R.attr.safePillButtonStyle), Shadowable {
    override val shadowConfig: ShadowConfig

    init {
        // The pill radius is read in pixels and converted to Float so the same value can fill all
        // four entries of the round-corner shape.
        val radius = resources.getDimensionPixelSize(R.dimen.safe_btn_pill_radius).toFloat()
        shadowConfig = ShadowConfig(
            resources.getDimensionPixelSize(R.dimen.safe_btn_pill_shadow_radius),
            0,
            resources.getDimensionPixelSize(R.dimen.safe_btn_pill_shadow_offset_y),
            ShapeAppearance.RoundCorner(arrayOf(radius, radius, radius, radius))
        )
    }

    override fun isCheckedInNormalState() = true
}
