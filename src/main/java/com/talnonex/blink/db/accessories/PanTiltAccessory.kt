/*
 * Room entity for a pan-tilt accessory, built from either of two sync models, Accessory or Rosie.
 * Both secondary constructors match the server target name to an AccessoryTarget constant ignoring
 * case, and throw IllegalStateException through error() when nothing matches. They convert the
 * server target id to a local camera id with the OWL mask and always store the ROSIE subtype tag.
 */
package com.talnonex.blink.db.accessories

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraTypeMask
import com.talnonex.blink.device.pantilt.PanTiltSubType
import com.talnonex.blink.utils.sync.Accessory
import com.talnonex.blink.utils.sync.Rosie
import org.threeten.bp.OffsetDateTime

/**
 * The unique index on panTiltTargetId allows at most one pan-tilt accessory per target, so
 * inserting a second row for the same target fails.
 */
@Entity(
    tableName = "pan_tilt_accessories",
    indices = [
        Index(value = ["panTiltTargetId"], unique = true),
    ]
)
data class PanTiltAccessory(
    @PrimaryKey val id: Long,
    val serial: String,
    val connected: Boolean,
    val calibrated: Boolean,
    val target: AccessoryTarget,
    @ColumnInfo(name = "panTiltTargetId")
    val targetId: Long,
    val createdAt: OffsetDateTime,
    val isNewStateChange: Boolean,
    val subtype: String,
    val revision: String
) {
    /**
     * Accessory's nullable connected and calibrated values become false when null, as do those of
     * a missing panTiltAccessory.
     */
    constructor(
        panTiltAccessory: Accessory,
        isNew: Boolean
    ) : this(
        panTiltAccessory.id,
        panTiltAccessory.serial,
        panTiltAccessory.connected == true,
        panTiltAccessory.panTiltAccessory?.calibrated == true,
        // Server target names are matched case-insensitively
        AccessoryTarget.values().firstOrNull {
            // Any casing of a constant's name matches, so the lowercase and uppercase spellings
            // resolve to the same target.
            it.name.equals(panTiltAccessory.target, ignoreCase = true)
        } ?: error("${panTiltAccessory.target} is unrecognized as a ${AccessoryTarget::class.java}"),
        Camera.convertServerToLocalId(panTiltAccessory.targetId, CameraTypeMask.OWL),
        panTiltAccessory.createdAt,
        isNew,
        PanTiltSubType.ROSIE.tag,
        panTiltAccessory.revision,
    )

    /**
     * Rosie supplies no revision, so the fixed string "UNKNOWN" is stored in its place.
     */
    constructor(
        rosie: Rosie,
        isNew: Boolean
    ) : this(
        rosie.id,
        rosie.serial,
        rosie.connected,
        rosie.calibrated,
        AccessoryTarget.values().firstOrNull {
            it.name.equals(rosie.target, ignoreCase = true)
        } ?: error("${rosie.target} is unrecognized as a ${AccessoryTarget::class.java}"),
        Camera.convertServerToLocalId(rosie.targetId, CameraTypeMask.OWL),
        rosie.createdAt,
        isNew,
        PanTiltSubType.ROSIE.tag,
        "UNKNOWN"
    )
}
