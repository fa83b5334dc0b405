/*
 * Holds fixed Android resource IDs for a wedge or corner assembly step; only the body text varies,
 * chosen by the locale's unit system.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.utils.general.DeviceMeasurementUnits
import com.talnonex.blink.utils.general.MeasurementUnits

object WedgeCornerAssembleViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.create_desired_angle_header

    // Resolved once, from the locale's measurement units at first use of this object
    override val bodyText: Int = when (DeviceMeasurementUnits.getUnitsForCurrentLocale()) {
        // This when has no else branch, so a new MeasurementUnits value stops compilation here
        // until it is mapped to a body string.
        MeasurementUnits.IMPERIAL -> R.string.viceroy_wedge_corner_assemble_body_imperial
        MeasurementUnits.METRIC -> R.string.viceroy_wedge_corner_assemble_body_metric
    }

    override val image: Int = R.drawable.viceroy_wedge_corner_assemble

    override val buttonText: Int = R.string.continue_
}
