/*
 * Shapeable image view for the map that also implements Shadowable, exposing a shadow
 * configuration sized from map dimension resources.
 */
package com.quarolor.android.safe.map

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

internal class ShadowableShapeableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeableImageView(context, attrs), Shadowable {

    /**
     * Built once per instance at construction. Both resource values are read as whole pixel sizes,
     * the second argument is fixed at zero, and the shadow uses the round shape appearance.
     */
    override val shadowConfig: ShadowConfig =
        ShadowConfig(
            context.resources.getDimensionPixelSize(R.dimen.safe_map_shadow_radius),
            0,
            context.resources.getDimensionPixelSize(R.dimen.safe_map_shadow_y_offset),
            ShapeAppearance.Round
        )
}
