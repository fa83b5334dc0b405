/*
 * Draws the surface of a flexible bottom sheet and publishes a shadow description that matches its
 * outline. The outline is either rounded at the top corners or a plain rectangle, depending on
 * hasRoundedCorners. The shape getter recomputes that outline on every read. The background
 * drawable, the foreground drawable and the shadow config are all built from it. Changing the flag
 * rebuilds all three, while init builds only the two drawables, because the shadow config already
 * gets its first value from a property initializer.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.shape.MaterialShapeDrawable
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shadow.ShadowableFrameLayout
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.android.safe.shape.toShapeAppearanceModel
import com.quarolor.safe.core.utils.getColorListFromAttrs
import com.quarolor.safe.core.utils.isTablet

internal class FlexibleBottomSheetShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShadowableFrameLayout(context, attrs, defStyleAttr), Shadowable {

    private val shadowRadius: Int = resources.getDimensionPixelSize(
        R.dimen.safe_flexiblebottomsheet_shadow_radius
    )

    private val shadowOffsetY: Int = resources.getDimensionPixelSize(
        R.dimen.safe_flexiblebottomsheet_shadow_offsetY
    )

    /**
     * The setter does nothing when the value is unchanged. Otherwise it replaces the background,
     * the foreground and the shadow config, so all three follow the new outline.
     */
    internal var hasRoundedCorners: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                updateBackground()
                updateForeground()
                _shadowConfig =
                    ShadowConfig(
                        shadowRadius = shadowRadius,
                        shadowOffsetX = 0,
                        shadowOffsetY = shadowOffsetY,
                        shadowPath = this.shape
                    )
            }
        }

    /**
     * Property initializers run in declaration order, so hasRoundedCorners already holds true here
     * and the first shadow path is the rounded shape.
     */
    private var _shadowConfig =
        ShadowConfig(
            shadowRadius = shadowRadius,
            shadowOffsetX = 0,
            shadowOffsetY = shadowOffsetY,
            shadowPath = this.shape
        )

    override val shadowConfig: ShadowConfig
        get() = _shadowConfig

    /**
     * The getter is re-evaluated on each access, so callers always see the outline for the current
     * flag value and never a cached one.
     */
    private val shape: ShapeAppearance
        get() =
            if (hasRoundedCorners) {
                val radius = resources.getDimension(R.dimen.safe_flexiblebottomsheet_corner_radius)
                // Only the top corners are rounded
                ShapeAppearance.RoundCorner(arrayOf(radius, radius, 0f, 0f))
            } else {
                ShapeAppearance.Rectangle
            }

    init {
        updateBackground()
        updateForeground()
    }

    private fun updateBackground() {
        val background =
            MaterialShapeDrawable(this.shape.toShapeAppearanceModel()).apply {
                // The surface color is not applied when the view is rendered in the layout editor
                // preview.
                if (!isInEditMode) {
                    fillColor = context.getColorListFromAttrs(R.attr.colorSurface)
                }
            }
        this.background = background
    }

    private fun updateForeground() {
        // The foreground is null only in the case of portrait, non-tablet and square corners.
        // Every other combination gets a drawable that matches the corner style, including
        // rectangular sheets in landscape or on a tablet.
        this.foreground =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT &&
                (!context.isTablet() && !hasRoundedCorners)
            ) {
                null
            } else {
                AppCompatResources.getDrawable(
                    context,
                    if (hasRoundedCorners) {
                        R.drawable.safe_actionsheet_foreground
                    } else {
                        R.drawable.safe_flexible_bottom_sheet_foreground_rect
                    }
                )
            }
    }
}
