/*
 * Fills a fixed upsell layout and wires up two actions: back navigation from the toolbar and a buy
 * button. Every text, icon and image comes from a resource, and the screen keeps no state beyond
 * its view binding. The buy button records the press under one event name before it opens the shop
 * link for the pack. The screen name and theme flag are supplied to the base fragment through
 * overrides.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack

import android.os.Bundle
import android.view.View
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentBatteryExtensionPackUpsellBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Handed to the base fragment through screenName as this screen's identifier.
 */
private const val SCREEN_NAME = "general_settings_io4_bep_upsell"

/**
 * Sent as both a tracking event and a log event, so both records carry the same name.
 */
private const val SHOP_BUTTON_PRESS_EVENT = "general_settings_io4_bep_upsell_shop"

/**
 * Shows what a battery extension pack adds to the camera (longer live view, longer motion clips,
 * better video quality) and opens the shop page for it.
 */
@AndroidEntryPoint
class BatteryExtensionPackUpsellFragment :
    Hilt_BatteryExtensionPackUpsellFragment<FragmentBatteryExtensionPackUpsellBinding>(
        FragmentBatteryExtensionPackUpsellBinding::inflate
    ) {

    override val screenName = SCREEN_NAME

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.battery_extension_pack)
        binding.toolbar.setNavigationOnClickListener {
            // Going through the back dispatcher lets any registered back callbacks run first. If
            // the fragment is no longer attached to an activity, the call does nothing.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.image.setDrawableRes(R.drawable.outdoor_4_with_bep)
        binding.descriptionArea.setText(R.string.battery_extension_pack_upsell_title)
        binding.descriptionArea.setSubText(R.string.battery_extension_pack_upsell_description)

        // Each benefit row is built the same way, with one icon and one text string.
        binding.liveViewCell.setIcon(R.drawable.camera)
        binding.liveViewCell.setText(getString(R.string.bep_added_success_live_view))
        binding.motionClipLengthCell.setIcon(R.drawable.motion_sensor)
        binding.motionClipLengthCell.setText(getString(R.string.bep_added_success_clip_length))
        binding.videoQualityCell.setIcon(R.drawable.created_clip)
        binding.videoQualityCell.setText(getString(R.string.bep_added_success_video_quality))

        binding.button.text = getString(R.string.buy_now)
        binding.button.setOnClickListener {
            // The press is reported both as a tracking event and as a log item click.
            eventTracker(TrackingEvent.ButtonPress(SHOP_BUTTON_PRESS_EVENT))
            eventTracker(ItemClickEvent(SHOP_BUTTON_PRESS_EVENT))
            // Called after both events are recorded, so the press is logged before the app leaves
            // for the shop page.
            openUrl(UrlKey.SHOP_BATTERY_EXTENSION_PACK)
        }
    }
}
