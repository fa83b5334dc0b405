/*
 * Describes each screen of a guided floodlight installation as Android resource IDs: an optional
 * header icon or illustration, header and body text, optional warning text, a primary button label
 * and an optional secondary button label. The constants hold only display data and say nothing
 * about which step follows which. The check fragment below starts this flow by passing Warning as
 * a navigation argument.
 */
package com.talnonex.blink.adddevice.superior

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * Nullable properties default to null, so each constant names only the elements it uses; header,
 * body and buttonText have no default and must be given for every step.
 */
enum class SuperiorInstallStep(
    @DrawableRes val iconHeader: Int? = null,
    @DrawableRes val image: Int? = null,
    @StringRes val header: Int,
    @StringRes val body: Int,
    @StringRes val warningText: Int? = null,
    @StringRes val buttonText: Int,
    @StringRes val secondaryButtonText: Int? = null,
) {
    /**
     * Warning is the only step that sets iconHeader instead of image.
     */
    Warning(
        iconHeader = R.drawable.warning,
        header = R.string.warning_exclamation,
        body = R.string.uncomfortable_with_wires,
        buttonText = R.string.continue_,
    ),
    /**
     * TurnOffBreaker is the only step that sets warningText.
     */
    TurnOffBreaker(
        image = R.drawable.superior_power_off,
        header = R.string.turn_off_power_at_breaker,
        body = R.string.essential_to_keeping_you_safe,
        warningText = R.string.risk_of_electric_shock_and_injury,
        buttonText = R.string.power_is_off,
    ),
    /**
     * ReplaceExisting is one of four steps with a secondary button, along with
     * RequiresElectricalBox, InspectWires and GetHelp.
     */
    ReplaceExisting(
        image = R.drawable.superior_replace_existing,
        header = R.string.choose_existing_floodlight,
        body = R.string.best_detection_placement,
        buttonText = R.string.continue_,
        secondaryButtonText = R.string.not_replacing_a_floodlight,
    ),
    GetReady(
        image = R.drawable.superior_get_ready,
        header = R.string.get_ready_for_installation,
        body = R.string.superior_get_ready_body,
        buttonText = R.string.continue_,
    ),
    RequiresElectricalBox(
        image = R.drawable.superior_requires_electrical_box,
        header = R.string.superior_requires_electrical_box,
        body = R.string.superior_requires_electrical_box_body,
        buttonText = R.string.continue_,
        secondaryButtonText = R.string.exit_setup,
    ),
    RemoveExisting(
        image = R.drawable.superior_remove_existing,
        header = R.string.superior_remove_existing_floodlight,
        body = R.string.superior_remove_existing_body,
        buttonText = R.string.continue_,
    ),
    InstallMetalBracket(
        image = R.drawable.superior_install_metal_bracket,
        header = R.string.superior_install_metal_brackets,
        body = R.string.superior_install_metal_brackets_body,
        buttonText = R.string.continue_,
    ),
    InspectWires(
        image = R.drawable.superior_inspect_wires,
        header = R.string.inspect_wires_in_electrical_box,
        body = R.string.inspect_wires_in_box_body,
        buttonText = R.string.continue_,
        secondaryButtonText = R.string.my_wires_look_different,
    ),
    ConnectWires(
        image = R.drawable.superior_connect_wires,
        header = R.string.superior_connect_wires,
        body = R.string.superior_connect_wires_body,
        buttonText = R.string.continue_,
    ),
    /**
     * GetHelp reuses the requires_electrical_box illustration and labels its main button
     * found_ground_wire rather than continue_.
     */
    GetHelp(
        image = R.drawable.superior_requires_electrical_box,
        header = R.string.get_help_from_electrician,
        body = R.string.get_help_from_electrician_body,
        buttonText = R.string.found_ground_wire,
        secondaryButtonText = R.string.quit_for_now,
    ),
    AlignFixture(
        image = R.drawable.superior_align_fixture,
        header = R.string.superior_align_light_fixture,
        body = R.string.superior_align_light_fixture_body,
        buttonText = R.string.continue_,
    ),
    AdjustLights(
        image = R.drawable.superior_adjust_lights,
        header = R.string.superior_adjust_lights,
        body = R.string.superior_adjust_lights_body,
        buttonText = R.string.continue_,
    ),
    /**
     * TurnOnPower uses a dedicated button label, turned_power_on, like TurnOffBreaker uses
     * power_is_off.
     */
    TurnOnPower(
        image = R.drawable.superior_power_on,
        header = R.string.restore_power_to_breaker,
        body = R.string.restore_power_to_breaker_body,
        buttonText = R.string.turned_power_on,
    ),
}
