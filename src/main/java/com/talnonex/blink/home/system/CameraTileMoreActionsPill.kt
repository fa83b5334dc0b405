/*
 * Draws a pill-shaped card that shows one icon for each camera status in a list, plus a spoken
 * description of them. The init block styles the card and builds its shadow settings once. After
 * that, setStatuses is called with each new list. It shows the icon views whose status is in the
 * list, hides the rest, and hides the whole pill when the list is empty.
 */
package com.talnonex.blink.home.system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.talnonex.blink.R
import com.talnonex.blink.databinding.CameraTileMoreActionsPillBinding
import com.talnonex.blink.utils.setTint
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

class CameraTileMoreActionsPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Shadowable {

    /**
     * Inflates the layout straight into this card, so the four status icon views become its
     * children.
     */
    private val binding: CameraTileMoreActionsPillBinding =
        CameraTileMoreActionsPillBinding.inflate(LayoutInflater.from(context), this)

    override val shadowConfig: ShadowConfig

    init {
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(ShapeAppearanceModel.PILL)
            .build()
        setCardBackgroundColor(
            AppCompatResources.getColorStateList(context, R.color.blink_background_surface)
        )
        // The card casts no elevation shadow of its own. The shadow is described separately by
        // shadowConfig.
        cardElevation = 0f
        setRippleColorResource(R.color.blink_primary_press)

        val shadowRadius = resources.getDimensionPixelSize(R.dimen.card_shadow_radius)
        val shadowYOffset = resources.getDimensionPixelSize(R.dimen.card_shadow_y_offset)
        val cornerRadius =
            resources.getDimensionPixelSize(R.dimen.safe_btn_pill_radius).toFloat()

        // The shadow has no horizontal offset, and its outline rounds all four corners by the pill
        // radius to match the card's pill shape.
        shadowConfig = ShadowConfig(
            shadowRadius = shadowRadius,
            shadowOffsetX = 0,
            shadowOffsetY = shadowYOffset,
            shadowPath = ShapeAppearance.RoundCorner(Array(4) { cornerRadius })
        )
    }

    fun setStatuses(statusUpdates: List<CameraMoreActionStatus>) {
        // An empty list hides the pill, so it takes no layout space.
        visibility = if (statusUpdates.isEmpty()) GONE else VISIBLE
        binding.motionDetectionEnabledStatus.set(CameraMoreActionStatus.MOTION_DETECTION_ENABLED, statusUpdates)
        binding.motionDetectionDisabledStatus.set(CameraMoreActionStatus.MOTION_DETECTION_DISABLED, statusUpdates)
        binding.notificationSnoozeStatus.set(CameraMoreActionStatus.SNOOZE_ENABLED, statusUpdates)
        binding.moreActions.set(CameraMoreActionStatus.MORE_ACTIONS, statusUpdates)
        // Reads out every title in list order. A duplicate entry is read twice, even though its
        // icon shows only once.
        contentDescription = resources.getString(
            R.string.device_statuses_description,
            statusUpdates.joinToString { resources.getString(it.title) }
        )
    }

    /**
     * Shows the view only when status is in updates. A hidden view keeps its old drawable and
     * tint, unseen until it is shown and set again.
     */
    private fun AppCompatImageView.set(
        status: CameraMoreActionStatus,
        updates: List<CameraMoreActionStatus>
    ) {
        val isEnabled = status in updates
        if (isEnabled) {
            setImageDrawable(
                AppCompatResources.getDrawable(context, status.icon)
            )
            status.iconTint?.let { tint ->
                this.setTint(tint)
            }
        }
        visibility = if (isEnabled) VISIBLE else GONE
    }
}
