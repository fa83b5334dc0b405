/*
 * Lists each screen of a wired installation as a set of Android resource ids: an image, a header
 * and a body, plus three optional extras. The enum holds only this display data; it has no
 * navigation or branching logic. Because constants are declared in a fixed order, their ordinal
 * and entry order follow this listing.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * The three optional resource ids default to null. Each is set on exactly one step: TurnOffPower
 * has warningText, WedgeOrCornerPrompt has secondaryButtonText and PlaceIntoBackCover has
 * bodyHelpLinkText.
 */
enum class WiringStep(@DrawableRes val image: Int, @StringRes val header: Int, @StringRes val body: Int,
                @StringRes val secondaryButtonText: Int? = null, @StringRes val bodyHelpLinkText: Int? = null,
                @StringRes val warningText: Int? = null) {
    /**
     * This is the only step that carries warning text.
     */
    TurnOffPower(image = R.drawable.lotus_circuitbreaker_off, header = R.string.turn_off_power_header, body = R.string.turn_off_power_body, warningText = R.string.shock_warning_long),
    RemoveOldDoorbell(image = R.drawable.lotus_remove_doorbell, header = R.string.remove_current_doorbell_header, body = R.string.remove_current_doorbell_body),
    /**
     * This is the only step with a secondary button, labelled with R.string.no, so it reads as a
     * yes/no question rather than an instruction.
     */
    WedgeOrCornerPrompt(image = R.drawable.lotus_wedge_corner, header = R.string.wedge_or_corner_header, body = R.string.wedge_or_corner_body, secondaryButtonText = R.string.no),
    /**
     * The body strings for this step and the next two are fixed to their imperial-unit variants,
     * and nothing here selects another unit system.
     */
    MarkDesiredPosition(image = R.drawable.lotus_drill_holes, header = R.string.mark_desired_position_header, body = R.string.mark_desired_position_body_imperial_units),
    /**
     * This step reuses MarkDesiredPosition's header and differs only in its image and body.
     */
    MarkDesiredPositionBackPlate(image = R.drawable.lotus_drill_holes_backplate_2, header = R.string.mark_desired_position_header, body = R.string.mark_desired_position_backplate_2_body_imperial_units),
    CreateDesiredAngle(image = R.drawable.lotus_drill_holes_wedge_wiring, header = R.string.create_desired_angle_header, body = R.string.create_desired_angle_body_imperial_units),
    ScrewInWedge(image = R.drawable.lotus_screw_in_wedge_wired, header = R.string.screw_in_wedge_header, body = R.string.screw_in_wedge_body),
    ConnectWiresWithWedge(image = R.drawable.lotus_connect_wires_wedge, header = R.string.connect_wires_with_wedges_header, body = R.string.connect_wires_with_wedges_body),
    AttachBackCoverToWedge(image = R.drawable.lotus_screw_back_cover_wedge, header = R.string.attach_back_cover_to_wedge_header, body = R.string.attach_back_cover_to_wedge_body),
    AttachBackPlateToWedge(image = R.drawable.lotus_screw_back_plate_wedge, header = R.string.attach_back_plate_to_wedge_header, body = R.string.attach_back_plate_to_wedge_body),
    ConnectWires(image = R.drawable.lotus_connect_wires, header = R.string.connect_wires_header, body = R.string.connect_wires_body),
    ConnectWiresBackPlate(image = R.drawable.lotus_connect_wires_backplate, header = R.string.connect_wires_backplate_header, body = R.string.connect_wires_backplate_body),
    /**
     * This step shares both header and body with ConnectWiresBackPlate and differs only in its
     * image.
     */
    ConnectWiresBackPlateWithWedge(image = R.drawable.lotus_connect_wires_backplate_wedge, header = R.string.connect_wires_backplate_header, body = R.string.connect_wires_backplate_body),
    ScrewInBackCover(image = R.drawable.lotus_screw_back_cover, header = R.string.screw_in_back_cover_header, body = R.string.screw_in_back_cover_body),
    ScrewInBackPlate(image = R.drawable.lotus_screw_back_plate_wiring, header = R.string.lotus_screw_in_backplate_header, body = R.string.lotus_screw_in_backplate_wiring_body),
    /**
     * This is the only step with bodyHelpLinkText.
     */
    PlaceIntoBackCover(image = R.drawable.secure_lotus_anim, header = R.string.place_into_back_cover_header, body = R.string.place_into_back_cover_body, bodyHelpLinkText = R.string.place_into_back_cover_link),
    PlaceIntoBackPlate(image = R.drawable.lotus_place_on_backplate, header = R.string.place_into_backplate_header, body = R.string.place_into_backplate_body),
    /**
     * Appending or reordering constants shifts ordinals, so any code that depends on ordinal or
     * entry order would see a different sequence.
     */
    TurnOnPower(image = R.drawable.lotus_circuitbreaker_on, header = R.string.turn_on_power_header, body = R.string.turn_on_power_body),
}
