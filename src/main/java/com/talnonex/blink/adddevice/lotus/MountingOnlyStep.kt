/*
 * Defines the steps of the mounting-only instructions. Each step pairs an image, a header and a
 * body resource, and can also carry warning text.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

enum class MountingOnlyStep(
    @DrawableRes val image: Int,
    @StringRes val header: Int,
    @StringRes val body: Int,
    @StringRes val warningText: Int? = null,
) {
    /**
     * Only TurnOffPower sets warningText. The other steps keep the null default, so callers must
     * handle a missing warning.
     */
    TurnOffPower(
        image = R.drawable.lotus_circuitbreaker_off,
        header = R.string.turn_off_power_header,
        body = R.string.turn_off_power_body,
        warningText = R.string.shock_warning_long
    ),
    RemoveOldDoorbell(
        image = R.drawable.lotus_remove_doorbell,
        header = R.string.remove_current_doorbell_header,
        body = R.string.remove_current_doorbell_body
    ),
    CapWires(
        image = R.drawable.lotus_cap_wires,
        header = R.string.lotus_cap_wires_header,
        body = R.string.lotus_cap_wires_body
    ),
    TurnOnPower(
        image = R.drawable.lotus_circuitbreaker_on,
        header = R.string.turn_on_power_header,
        body = R.string.turn_on_power_body
    )
}
