/*
 * Exposes a shadow description for a plain View through the Shadowable interface. The mutable
 * shadow field picks one of two presets, each a radius and a y-offset read once as pixel sizes
 * from dimension resources. Each read of shadowConfig builds a new round ShadowConfig from the
 * current preset.
 */
package com.quarolor.android.safe.map

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

internal class ShadowableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), Shadowable {

    enum class Shadow {
        CardTop,
        PopOut
    }

    /**
     * Changing this only changes what later reads of shadowConfig return; nothing here redraws or
     * invalidates the view.
     */
    internal var shadow: Shadow = Shadow.CardTop

    /**
     * Read once during construction, so all four sizes come from the context's resources at
     * creation time.
     */
    private val shadowRadiusCardTop =
        context.resources.getDimensionPixelSize(R.dimen.card_shadow_radius)
    private val shadowYOffsetCardTop =
        context.resources.getDimensionPixelSize(R.dimen.card_shadow_y_offset)
    private val shadowRadiusPopOut =
        context.resources.getDimensionPixelSize(R.dimen.pop_out_shadow_radius)
    private val shadowYOffsetPopOut =
        context.resources.getDimensionPixelSize(R.dimen.pop_out_shadow_y_offset)

    /**
     * Both when blocks switch on the same shadow value, so the radius and y-offset in one result
     * always come from the same preset.
     */
    override val shadowConfig: ShadowConfig
        get() = ShadowConfig(
            when (shadow) {
                Shadow.CardTop -> shadowRadiusCardTop
                Shadow.PopOut -> shadowRadiusPopOut
            },
            0,
            when (shadow) {
                Shadow.CardTop -> shadowYOffsetCardTop
                Shadow.PopOut -> shadowYOffsetPopOut
            },
            ShapeAppearance.Round
        )
}
