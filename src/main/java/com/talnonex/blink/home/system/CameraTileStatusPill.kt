/*
 * Shows up to two status icons on a pill-shaped card, followed by a "+N" count for any further
 * statuses. setStatuses rebuilds the visible state from scratch on each call by mapping each
 * CameraTileStatus to one of the binding's icon views. The accessibility description always names
 * every status passed in, not just the ones shown. init sets the pill shape, surface colour,
 * ripple and a matching shadowConfig once at construction.
 */
package com.talnonex.blink.home.system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.talnonex.blink.R
import com.talnonex.blink.databinding.CameraTileStatusPillBinding
import com.talnonex.blink.utils.setTint
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

/**
 * Number of icon slots; statuses past this count only add to the "+N" count.
 */
private const val MAX_VISIBLE_STATUSES = 2

class CameraTileStatusPill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Shadowable {
    private val binding = CameraTileStatusPillBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Has no initializer because init assigns it once, using dimension resources that need the
     * view's context.
     */
    override val shadowConfig: ShadowConfig
    fun setStatuses(statusUpdates: List<CameraTileStatus>) {
        // An empty list hides the whole pill, but the views below are still reset and the content
        // description is still set.
        isVisible = statusUpdates.isNotEmpty()

        val optionsByStatus = mapOf(
            CameraTileStatus.CAMERA_BATTERY_LOW to binding.batteryStatus,
            CameraTileStatus.POOR_SM_SIGNAL to binding.lowLfrSignalStatus,
            CameraTileStatus.POOR_WIFI_SIGNAL_WIRED to binding.lowWifiSignalStatusWired,
            CameraTileStatus.POOR_WIFI_SIGNAL_BATTERY to binding.lowWifiSignalStatusBattery,
            CameraTileStatus.FLOODLIGHT_BATTERY_LOW to binding.floodlightBatteryStatus,
            CameraTileStatus.FLOODLIGHT_OFFLINE to binding.floodlightOfflineStatus,
            CameraTileStatus.NO_THUMBNAIL_AVAILABLE to binding.thumbnailUnavailableStatus
        )
        // Hide every icon first so icons from an earlier call do not stay visible.
        optionsByStatus.values.forEach { it.isVisible = false }

        // Reset the count as well; it is shown again only when there is overflow.
        binding.remainingCountText.isVisible = false
        // The cap is applied before the map lookup, so an unmapped status still takes one of the
        // two slots.
        statusUpdates.take(MAX_VISIBLE_STATUSES).forEach {
            // A status with no view in the map is skipped and leaves its slot empty.
            val visibleStatus = optionsByStatus[it] ?: return@forEach
            visibleStatus.isVisible = true
            visibleStatus.setImageDrawable(AppCompatResources.getDrawable(context, it.icon))

            // The tint is applied only when the status defines one.
            if (it.iconTint != null) {
                visibleStatus.setTint(it.iconTint)
            }
        }
        // For example, 5 statuses give 2 icons and 5 - 2 = 3, shown as "+3"; 2 or fewer give zero
        // or less, so no count is shown.
        val remainingItems = statusUpdates.size - MAX_VISIBLE_STATUSES
        if (remainingItems > 0) {
            binding.remainingCountText.isVisible = true
            binding.remainingCountText.text =
                resources.getString(R.string.plus_sign_x, remainingItems)
        }

        // Every status title is joined here, including those hidden in the overflow count.
        contentDescription = resources.getString(
            R.string.device_statuses_description,
            statusUpdates.joinToString { resources.getString(it.title) })
    }

    init {
        setShapeAppearanceModel(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL)
                .build()
        )
        setCardBackgroundColor(
            AppCompatResources
                .getColorStateList(context, R.color.blink_background_surface)
        )
        cardElevation = 0f

        setRippleColorResource(R.color.blink_primary_press)

        // The shadow uses a zero x offset, a y offset and four equal corner radii that match the
        // pill shape.
        val shadowPadding = resources.getDimensionPixelSize(R.dimen.card_shadow_radius)
        val yOffset = resources.getDimensionPixelSize(R.dimen.card_shadow_y_offset)
        val radius = resources.getDimensionPixelSize(R.dimen.safe_btn_pill_radius).toFloat()
        shadowConfig =
            ShadowConfig(shadowPadding, shadowOffsetX = 0, yOffset, ShapeAppearance.RoundCorner(Array(4) { radius }))
    }
}
