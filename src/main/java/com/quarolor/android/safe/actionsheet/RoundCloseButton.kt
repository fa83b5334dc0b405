/*
 * Draws the action-sheet close icon and shows a round raised shadow only while showShadow is true.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

/**
 * Round close button that is used in the action sheet.
 */
class RoundCloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs), Shadowable {

    private val shadowRadius = resources.getDimensionPixelSize(R.dimen.raised_shadow_radius)
    private val shadowYOffset = resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset)

    var showShadow: Boolean = false
        set(value) {
            field = value
            if (value) {
                setBackgroundResource(R.drawable.safe_actionsheet_background_round)
            } else {
                background = null
            }
        }

    /**
     * A new config is built on every read, so the radius follows showShadow and is 0 while it is
     * false. The y offset and the round shape never change.
     */
    override val shadowConfig: ShadowConfig get() = ShadowConfig(
        if (showShadow) shadowRadius else 0,
        0,
        shadowYOffset,
        ShapeAppearance.Round,
    )

    /**
     * The icon, its theme tint, centered scaling, the round ripple foreground and the content
     * description are set once here, so callers only toggle showShadow.
     */
    init {
        setImageResource(R.drawable.material_close)
        imageTintList = context.getColorListFromAttrs(R.attr.colorContentBackup)
        scaleType = ImageView.ScaleType.CENTER
        foreground = AppCompatResources.getDrawable(context, R.drawable.safe_actionsheet_ripple_round)
        contentDescription = context.getString(R.string.safe_actionsheet_close)
    }

}
