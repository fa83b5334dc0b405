/*
 * A view that draws nothing itself and exists to supply a shadow through Shadowable: a rectangular
 * ShadowConfig built from the card shadow radius and y-offset dimension resources.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

/**
 * Represents special [View], that is shadow height
 * between card and bottom of the screen.
 */
class ShadowableBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Shadowable {
    /**
     * The config is built once from resources; the y-offset dimension is passed negated, with 0
     * between it and the radius.
     */
    override val shadowConfig = ShadowConfig(
        context.resources.getDimensionPixelSize(com.quarolor.android.safe.actionsheet.R.dimen.card_shadow_radius),
        0,
        -context.resources.getDimensionPixelSize(com.quarolor.android.safe.actionsheet.R.dimen.card_shadow_y_offset),
        ShapeAppearance.Rectangle
    )
}
