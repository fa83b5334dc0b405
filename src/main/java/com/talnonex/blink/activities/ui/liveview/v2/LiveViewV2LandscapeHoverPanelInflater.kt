/*
 * Exposes the landscape hover panel's generated binding inflater as a function value, so code that
 * takes an inflater function can build this panel.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnonex.blink.databinding.LiveViewV2LandHoverBinding

// Adapter to make LiveViewV2LandHoverBinding.inflate compatible with (LayoutInflater, ViewGroup, Boolean) -> BindingT
internal object LiveViewV2LandscapeHoverPanelInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveViewV2LandHoverBinding {
    /**
     * Passes all three arguments straight through; when attachToParent is true the inflated root
     * is added to parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveViewV2LandHoverBinding =
        LiveViewV2LandHoverBinding.inflate(inflater, parent, attachToParent)
}
