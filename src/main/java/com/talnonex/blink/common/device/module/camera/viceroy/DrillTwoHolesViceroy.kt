/*
 * Holds the resource ids for the screen that shows where to mark and drill two holes, with body
 * text that depends on the locale's measurement units.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.utils.general.DeviceMeasurementUnits
import com.talnonex.blink.utils.general.MeasurementUnits

object DrillTwoHolesViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int? = R.string.doorbell_setup
    override val titleText: Int? = R.string.mark_desired_position_header
    /**
     * The value is picked once, when the object is first initialized, so a later locale change
     * keeps the earlier text; because this when has no else branch, each MeasurementUnits value
     * must map to a string.
     */
    override val bodyText: Int? =
        when (DeviceMeasurementUnits.getUnitsForCurrentLocale()) {
            MeasurementUnits.IMPERIAL -> R.string.viceroy_drill_two_holes_description_imperial
            MeasurementUnits.METRIC -> R.string.viceroy_drill_two_holes_description_metric
        }
    override val image: Int? = R.drawable.viceroy_drill_two_holes
    override val buttonText: Int? = R.string.continue_
}
