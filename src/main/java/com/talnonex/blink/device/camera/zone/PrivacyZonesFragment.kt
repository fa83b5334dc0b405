/*
 * Shows a camera's privacy zones as rectangle views stacked in the fragment's root view group,
 * driven by observers on the shared activity-scoped view model. Each zone grid emission rebuilds
 * every rectangle and pads the list up to the zone limit with new zones that are also handed to
 * the view model. Display mode changes turn the rectangles on or off, and redraw events invalidate
 * them.
 */
package com.talnonex.blink.device.camera.zone

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.talnonex.blink.databinding.FragmentPrivacyZonesBinding
import com.talnonex.blink.device.camera.zone.api.PrivacyZone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyZonesFragment :
    Hilt_PrivacyZonesFragment<FragmentPrivacyZonesBinding>(FragmentPrivacyZonesBinding::inflate) {

    private val viewModel: ActivityZonesViewModel by activityViewModels()

    companion object {
        // This is the number of rectangles the fragment pads up to; if the grid already holds more
        // zones, none are added.
        const val MAX_PRIVACY_ZONES = 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.zoneGrid.observe(viewLifecycleOwner) {
            addPrivacyZoneViews(
                it.first.privacyZones,
                it.first.gridSize,
                view.context
            )
        }
        viewModel.displayMode.observe(viewLifecycleOwner) {
            // Outside privacy zone mode the rectangles are always disabled, whatever zones exist.
            if (it == DisplayMode.PRIVACY_ZONES) {
                //enable rectangles when show privacy zones
                setIsEnabled(!viewModel.hasExistingPrivacyZones())
            } else {
                setIsEnabled(false)
            }
        }
        viewModel.redrawPrivacyZones.observe(viewLifecycleOwner) {
            forceRedraw()
        }
    }

    private fun addPrivacyZoneViews(
        privacyZones: List<PrivacyZone>,
        gridSize: GridSize,
        context: Context
    ) {
        (view as ViewGroup).removeAllViews()
        // The root is cleared just before this, so each emission replaces the rectangles rather
        // than appending to them.
        for (privacyZone: PrivacyZone in privacyZones) {
            addPrivacyZoneView(privacyZone, context)
        }

        // For example, one zone gives 2 - 1 = 1 new zone, and three zones give -1, for which
        // repeat runs zero times.
        val missingPrivacyZoneListItems = MAX_PRIVACY_ZONES - privacyZones.size
        repeat(missingPrivacyZoneListItems) {
            val privacyZone = PrivacyZone(
                gridSize
            )
            // The same zone object goes to the view model and to its rectangle.
            viewModel.addPrivacyZone(privacyZone)
            addPrivacyZoneView(privacyZone, context)
        }
    }

    private fun addPrivacyZoneView(privacyZone: PrivacyZone, context: Context) {
        val rectangleView = PrivacyZoneRectangleView(context)
        rectangleView.privacyZone = privacyZone
        // This uses the same rule as the display mode observer, so rectangles rebuilt later start
        // in the matching state.
        rectangleView.isEnabled = viewModel.displayMode.value == DisplayMode.PRIVACY_ZONES &&
            !viewModel.hasExistingPrivacyZones()
        (view as ViewGroup).addView(rectangleView)
    }

    private fun forceRedraw() {
        (view as ViewGroup).children.forEach { it.invalidate() }
    }

    private fun setIsEnabled(enabled: Boolean) {
        (view as ViewGroup).children.forEach { it.isEnabled = enabled }
    }
}
