/*
 * Shows one rectangle view per privacy zone, drawn over the activity-wide zone view model. Each
 * zoneGrid update rebuilds the root's children from the grid's zones. It then tops them up to
 * MAX_PRIVACY_ZONES with new zones, which are also passed to the view model. Display mode changes
 * and redraw events then act on those children. The root view is cast to ViewGroup, so the layout
 * root must be one.
 */
package com.talnonex.blink.common.device.camera.zone

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.talnonex.blink.common.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.databinding.FragmentPrivacyZonesBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A Fragment encapsulating the privacy zone overlay
 */
@AndroidEntryPoint
internal class PrivacyZonesFragment :
    Hilt_PrivacyZonesFragment<FragmentPrivacyZonesBinding>(FragmentPrivacyZonesBinding::inflate) {

    private val viewModel: ActivityZonesViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.zoneGrid.observe(viewLifecycleOwner) {
            // Only the first component of the emitted value, the grid, is used.
            val (grid) = it
            addPrivacyZoneViews(grid.privacyZones, grid.gridSize, view.context)
        }

        viewModel.displayMode.observe(viewLifecycleOwner) { displayMode ->
            if (displayMode == DisplayMode.PRIVACY_ZONES) {
                // Zones can be edited in privacy mode only while no zones already exist; after
                // that the views stay disabled.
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
        privacyZones.forEach {
            addPrivacyZoneView(it, context)
        }

        // With one zone in the grid this adds one blank zone. With two or more the count is zero
        // or negative, so the loop adds nothing.
        val missingZones = MAX_PRIVACY_ZONES - privacyZones.size
        for (i in 0 until missingZones) {
            val privacyZone = PrivacyZone(gridSize)
            // Each new zone goes to the view model as well as getting a view, so both hold the
            // same set of zones.
            viewModel.addPrivacyZone(privacyZone)
            addPrivacyZoneView(privacyZone, context)
        }
    }

    private fun addPrivacyZoneView(privacyZone: PrivacyZone, context: Context) {
        val zoneView = PrivacyZoneRectangleView(context).apply {
            this.privacyZone = privacyZone
            // This repeats the displayMode observer's rule, so views created after a mode change
            // start in the same state.
            this.isEnabled = viewModel.displayMode.value == DisplayMode.PRIVACY_ZONES &&
                !viewModel.hasExistingPrivacyZones()
        }
        (view as ViewGroup).addView(zoneView)
    }

    private fun forceRedraw() {
        (view as ViewGroup).children.forEach {
            // Redraws the existing views without rebuilding them.
            it.invalidate()
        }
    }

    private fun setIsEnabled(isEnabled: Boolean) {
        (view as ViewGroup).children.forEach {
            it.isEnabled = isEnabled
        }
    }

    companion object {
        const val MAX_PRIVACY_ZONES = 2
    }
}
