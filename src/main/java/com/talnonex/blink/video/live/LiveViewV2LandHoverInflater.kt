/*
 * Inflates the landscape hover layout binding as a function object, passing the parent and attach
 * flag straight to the generated inflate method.
 */
package com.talnonex.blink.video.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnonex.blink.databinding.LiveViewV2LandHoverBinding

private object LiveViewV2LandHoverInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> LiveViewV2LandHoverBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean) =
        LiveViewV2LandHoverBinding.inflate(inflater, viewGroup, boolean)
}
