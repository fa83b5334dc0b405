/*
 * Shows privacy zones as rectangle views inside the fragment's root layout, up to two of them.
 * newInstance wraps incoming spans as parcelable zones in the arguments. onCreate copies those
 * zones, pads the list with blank zones up to the maximum, and seeds the activity-scoped
 * ActivityZonesViewModel with both the originals and the editable list. onViewCreated then adds
 * one rectangle view per editable zone, and every view starts disabled until setIsEnabled(true) is
 * called.
 */
package com.talnonex.blink.privacyzones

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.talnonex.blink.R
import com.talnonex.blink.activities.camera.ActivityZonesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyZonesFragment : Hilt_PrivacyZonesFragment() {

    private lateinit var viewModel: ActivityZonesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        viewModel = ViewModelProvider(activity)[ActivityZonesViewModel::class.java]

        val privacyZoneParcelables = arguments?.getParcelableArrayList<PrivacyZone>(
            EXTRA_PRIVACY_ZONES
        ) ?: ArrayList()

        // Copies each zone so the editable list holds separate objects from the ones stored in
        // existingPrivacyZones.
        val editablePrivacyZones = privacyZoneParcelables.map {
            it.copy()
        }.toMutableList()

        // Pad the editable list with blank zones up to the maximum
        val blankPrivacyZones = (MAX_PRIVACY_ZONES - privacyZoneParcelables.size)
        repeat(blankPrivacyZones) {
            editablePrivacyZones.add(PrivacyZone())
        }
        // Seeds the view model only on a fresh start or when it has no editing list, so edits held
        // by the activity-scoped view model survive fragment recreation.
        if (savedInstanceState == null || viewModel.editingPrivacyZones.value == null) {
            viewModel.existingPrivacyZones = privacyZoneParcelables
            viewModel.editingPrivacyZones.value = editablePrivacyZones
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_privacy_zones, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editablePrivacyZones = viewModel.editingPrivacyZones.value ?: emptyList()
        addPrivacyZoneViews(editablePrivacyZones, view.context)
    }

    companion object {
        const val MAX_PRIVACY_ZONES = 2
        const val EXTRA_PRIVACY_ZONES = "EXTRA_PRIVACY_ZONES"
        fun newInstance(privacyZoneSpans: List<PrivacyZoneSpan>?): PrivacyZonesFragment {
            val privacyZoneParcelables = privacyZoneSpans?.map { PrivacyZone(it) }?.toMutableList() ?: mutableListOf()
            val args = Bundle().apply {
                putParcelableArrayList(EXTRA_PRIVACY_ZONES, ArrayList(privacyZoneParcelables))
            }
            return PrivacyZonesFragment()
                .apply { arguments = args }
        }
    }

    fun addPrivacyZoneViews(
        privacyZones: List<PrivacyZone>,
        context: Context
    ) {
        // Requires the fragment view to exist; clearing first keeps repeated calls from stacking
        // duplicate rectangles.
        val rootView = view as ViewGroup
        rootView.removeAllViews()
        for (zone in privacyZones) {
            addPrivacyZoneView(zone, context)
        }
        setIsEnabled(false)
    }

    private fun addPrivacyZoneView(privacyZone: PrivacyZone, context: Context) {
        val rectangleView = PrivacyZoneRectangleView(context)
        rectangleView.privacyZone = privacyZone
        val rootView = view as ViewGroup
        rootView.addView(rectangleView)
    }

    /**
     * Invalidates each child so every rectangle redraws on the next frame.
     */
    fun forceRedraw() {
        val rootView = view as ViewGroup
        for (view in rootView.children) {
            view.invalidate()
        }
    }

    fun setIsEnabled(isEnabled: Boolean) {
        val rootView = view as ViewGroup
        for (view in rootView.children) {
            view.isEnabled = isEnabled
        }
    }
}
