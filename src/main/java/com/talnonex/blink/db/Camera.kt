/*
 * Holds one camera record and the id scheme that ties it to the server. A local camera id packs a
 * type mask into its top 8 bits above a 56-bit server id. The companion builds that id from a
 * server id plus a mask, a camera type string or a device target name, and splits a local id back
 * into server id and mask. Every field is a mutable var. Equality and hashing cover only a subset
 * of the fields.
 */
package com.talnonex.blink.db

import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.models.DeviceTarget
import com.talnonex.blink.utils.onboarding.DeviceType

/**
 * Only the first twelve constructor parameters are required; the rest default to values such as
 * zero signals, onboarded, an unknown revision and color, and the WIFI network tag.
 */
class Camera(
    var id: Long,
    var networkId: Long,
    var createdAt: String,
    var updatedAt: String,
    var motionCaptureEnabled: Boolean,
    var name: String,
    var type: String,
    var thumbnailUrl: String?,
    var status: String,
    var battery: String,
    var usageRate: Boolean,
    var priority: Int,
    var issues: Long = 0L,
    var wifiSignal: Int = 0,
    var lfrSignal: Int = 0,
    var isOnboarded: Boolean = true,
    var serialNumber: String? = null,
    var isLocalStorageCompatible: Boolean = false,
    var isLocalStorageEnabled: Boolean = false,
    var subscriptionId: Long? = null,
    var lotusDoorbellMode: LotusDoorbellMode? = null,
    var lotusConfigOutOfSync: Boolean? = false,
    var revision: CameraRevision = CameraRevision.UNKNOWN,
    var snoozeTimeRemaining: Int? = null,
    var color: CameraColor = CameraColor.UNKNOWN,
    var networkType: String = VideoNetworkType.WIFI.tag,
    var vo9Compatible: Boolean = false,
    var thumbnailTimestamp: Long? = null,
) {

    /**
     * Masks off the top byte of the local id, so an id of 0x0100000000000005 gives a server id of
     * 5.
     */
    val serverId: Long
        get() = getServerIdFromLocalId(this.id)

    /**
     * True for the wired-camera family whose local ids carry the OWL type mask (Mini, Hawk, Crane,
     * Superior), as decided from the camera's type string.
     */
    val isOwl: Boolean
        get() = CameraTypeMask.fromDeviceType(DeviceType.fromCameraTypeString(type)) == CameraTypeMask.OWL


    /**
     * Compares identity, id, network, timestamps, naming, signal, status and revision fields. Two
     * cameras that differ only in fields left out here are equal, such as updatedAt, color,
     * networkType, the local-storage flags or the doorbell settings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Camera

        if (id != other.id) return false
        if (networkId != other.networkId) return false
        if (createdAt != other.createdAt) return false
        if (motionCaptureEnabled != other.motionCaptureEnabled) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (thumbnailTimestamp != other.thumbnailTimestamp) return false
        if (status != other.status) return false
        if (battery != other.battery) return false
        if (usageRate != other.usageRate) return false
        if (priority != other.priority) return false
        if (issues != other.issues) return false
        if (wifiSignal != other.wifiSignal) return false
        if (lfrSignal != other.lfrSignal) return false
        if (isOnboarded != other.isOnboarded) return false
        if (serialNumber != other.serialNumber) return false
        if (revision != other.revision) return false
        if (snoozeTimeRemaining != other.snoozeTimeRemaining) return false

        return true
    }

    /**
     * Hashes a subset of the fields compared in equals, leaving out revision and
     * snoozeTimeRemaining. Equal cameras therefore still produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + networkId.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + motionCaptureEnabled.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbnailTimestamp?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + battery.hashCode()
        result = 31 * result + usageRate.hashCode()
        result = 31 * result + priority
        result = 31 * result + issues.hashCode()
        result = 31 * result + wifiSignal
        result = 31 * result + lfrSignal
        result = 31 * result + isOnboarded.hashCode()
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        return result

    }

    companion object {

        /**
         * Keeps the low 56 bits, the server id part. TARGET_OFFSET is the bit where the type mask
         * starts.
         */
        private const val SERVER_ID_MASK: Long = 0x00FFFFFFFFFFFFFFL
        private const val TARGET_OFFSET = 56


        @JvmStatic
        fun getServerIdAndMaskTypeFromLocalId(localCameraId: Long): Pair<Long, CameraTypeMask> {
            // An unsigned shift is used so a top byte with its high bit set stays positive rather
            // than sign-extending to a negative number.
            val shifted = localCameraId ushr TARGET_OFFSET
            val cameraType = when (shifted) {
                CameraTypeMask.OWL.mask -> CameraTypeMask.OWL
                CameraTypeMask.CLASSIC.mask -> CameraTypeMask.CLASSIC
                CameraTypeMask.LOTUS.mask -> CameraTypeMask.LOTUS
                else -> {
                    // Any top byte that matches none of the three masks is rejected rather than
                    // mapped to a default.
                    throw RuntimeException("Unrecognized camera type mask: $shifted")
                }
            }

            val serverId = getServerIdFromLocalId(localCameraId)
            return serverId to cameraType
        }

        /**
         * Assumes serverId fits in 56 bits. Higher bits in serverId would be ORed into the mask
         * byte and change the decoded type.
         */
        fun convertServerToLocalId(serverId: Long, mask: CameraTypeMask) =
            serverId or
                    (mask.mask shl TARGET_OFFSET)


        @JvmStatic
        fun convertServerToLocalId(serverId: Long, type: String): Long {
            // Resolves the type string to a DeviceType, maps that to a mask, and then delegates to
            // the mask overload.
            val mask = CameraTypeMask.fromDeviceType(DeviceType.fromCameraTypeString(type))
            return convertServerToLocalId(serverId, mask)
        }

        @JvmStatic
        fun convertServerIdWithTargetToLocalId(serverId: Long, deviceTarget: String?): Long {
            // Matching ignores case, and a null or unmatched target name falls back to OTHER.
            val target = DeviceTarget.values().find {
                it.name.equals(deviceTarget, true)
            } ?: DeviceTarget.OTHER

            return when (target) {
                // CAMERA ids get the CLASSIC type byte, so they match stored classic cameras.
                DeviceTarget.CAMERA -> convertServerToLocalId(serverId, CameraTypeMask.CLASSIC)
                DeviceTarget.OWL -> {
                    convertServerToLocalId(serverId, CameraTypeMask.OWL)
                }

                DeviceTarget.DOORBELL -> {
                    convertServerToLocalId(serverId, CameraTypeMask.LOTUS)
                }

                // Sync modules are rejected because they have no camera id form.
                DeviceTarget.SYNC_MODULE -> throw IllegalArgumentException("$deviceTarget is not a camera target")
                // The server id is returned as is, with no type byte added.
                DeviceTarget.OTHER -> serverId
            }
        }

        /**
         * Applying this to an id that is already a server id leaves it unchanged.
         */
        @JvmStatic
        fun getServerIdFromLocalId(localId: Long) = localId and SERVER_ID_MASK
    }

}
