/*
 * Fixed catalogue of device kinds, each with a numeric id, a lookup string and three capability
 * flags, plus factory lookups and display helpers. Lookups take a stored id, a server type and
 * subtype pair, or a bare type string, and map it onto an entry by comparing against each entry's
 * identifierString, which does not always match the entry name. The name helpers resolve string
 * resources through a possibly null Context, and the is* predicates group entries into overlapping
 * families.
 */
package com.talnonex.blink.utils.onboarding

import android.content.Context

import com.talnonex.blink.R
import com.talnonex.blink.common.device.IdentifyDeviceResponseOld

@Suppress("MagicNumber")
@Deprecated("Use device modules")
enum class DeviceType(
    val id: Int,
    val identifierString: String,
    val requiresSyncModule: Boolean,
    val supportsAdvancedActivityZones: Boolean,
    val shouldShowCameraPositioning: Boolean
) {
    /**
     * Unknown is built with positional flags, all false. Ids are not contiguous, so no entry has
     * id 4.
     */
    Unknown(0, "unknown", false, false, false),
    WhiteCamera(1, "white", requiresSyncModule = true, supportsAdvancedActivityZones = false, shouldShowCameraPositioning = false),
    XT(2, "xt", requiresSyncModule = true, supportsAdvancedActivityZones = false, shouldShowCameraPositioning = true),
    XT2(3, "xt2", requiresSyncModule = true, supportsAdvancedActivityZones = true, shouldShowCameraPositioning = true),
    /**
     * SyncModule is matched on its type string, not on a camera or doorbell subtype.
     */
    SyncModule(5, "sync_module", requiresSyncModule = false, supportsAdvancedActivityZones = false, shouldShowCameraPositioning = false),
    OWL(6, "owl", requiresSyncModule = false, supportsAdvancedActivityZones = false, shouldShowCameraPositioning = false),
    CatalinaOutdoor(
        7,
        "catalina",
        requiresSyncModule = true,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = true
    ),
    CatalinaIndoor(
        8,
        "catalina_indoor",
        requiresSyncModule = true,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = false
    ),
    LotusDoorbell(
        9,
        "lotus",
        requiresSyncModule = false,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = false
    ),
    Sedona(
        10,
        "sedona",
        requiresSyncModule = true,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = true
    ),

    Superior(
        11,
        "superior",
        requiresSyncModule = false,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = false
    ),

    HAWK(
        12,
        "hawk",
        requiresSyncModule = false,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = false
    ),

    /**
     * Lookups match this entry on tulip, not on its name, and CRANE and SUNDANCE below work the
     * same way.
     */
    VICEROY(
        13,
        "tulip",
        requiresSyncModule = false,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = false
    ),

    CRANE(
        14,
        "chickadee",
        requiresSyncModule = false,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = false
    ),

    SUNDANCE(
        15,
        "sonoran",
        requiresSyncModule = false,
        supportsAdvancedActivityZones = true,
        shouldShowCameraPositioning = false
    ),

    ;

    companion object {

        @JvmStatic
        fun fromId(id: Int) = values().firstOrNull { it.id == id } ?: Unknown

        @JvmStatic
        fun fromTypeSubtype(type: String?, subtype: String?): DeviceType {
            // The type is matched first: sync_module needs no subtype, camera and doorbell branch
            // on the subtype, and any other or null type gives Unknown. A subtype counts only
            // under its own type, so (camera, lotus) gives Unknown while (doorbell, tulip) gives
            // VICEROY.
            return when (type) {
                "camera" -> when (subtype) {
                    WhiteCamera.identifierString -> WhiteCamera
                    XT.identifierString -> XT
                    XT2.identifierString -> XT2
                    OWL.identifierString -> OWL
                    CatalinaOutdoor.identifierString -> CatalinaOutdoor
                    CatalinaIndoor.identifierString -> CatalinaIndoor
                    Sedona.identifierString -> Sedona
                    Superior.identifierString -> Superior
                    HAWK.identifierString -> HAWK
                    CRANE.identifierString -> CRANE
                    SUNDANCE.identifierString -> SUNDANCE
                    else -> Unknown
                }

                SyncModule.identifierString -> SyncModule
                IDENTIFY_TYPE_DOORBELL -> when (subtype) {
                    LotusDoorbell.identifierString -> LotusDoorbell
                    VICEROY.identifierString -> VICEROY
                    else -> Unknown
                }

                else -> Unknown
            }
        }

        @JvmStatic
        fun fromCameraTypeString(deviceTypeStr: String?) = when (deviceTypeStr) {
            XT.identifierString -> XT
            XT2.identifierString -> XT2
            OWL.identifierString -> OWL
            CatalinaOutdoor.identifierString -> CatalinaOutdoor
            CatalinaIndoor.identifierString -> CatalinaIndoor
            LotusDoorbell.identifierString -> LotusDoorbell
            Sedona.identifierString -> Sedona
            Superior.identifierString -> Superior
            HAWK.identifierString -> HAWK
            VICEROY.identifierString -> VICEROY
            SyncModule.identifierString -> SyncModule
            CRANE.identifierString -> CRANE
            SUNDANCE.identifierString -> SUNDANCE
            else -> WhiteCamera
        }

        @JvmStatic
        fun fromIdentifyResponse(deviceTypeResponse: IdentifyDeviceResponseOld): DeviceType {
            // Only the type and subtype of the response are used.
            return fromTypeSubtype(deviceTypeResponse.type, deviceTypeResponse.subtype)
        }

        const val IDENTIFY_TYPE_DOORBELL = "doorbell"
    }

    fun getLongName(context: Context?): String {
        // This when is exhaustive over the enum, so adding an entry fails to compile until it gets
        // a string here and in getShortName.
        val stringId = when (this) {
            Unknown -> R.string.device
            WhiteCamera -> R.string.camera
            XT -> R.string.camera
            XT2 -> R.string.camera
            SyncModule -> R.string.sync_module
            OWL -> R.string.mini_camera
            CatalinaOutdoor -> R.string.camera
            CatalinaIndoor -> R.string.camera
            LotusDoorbell -> R.string.blink_video_doorbell
            Sedona -> R.string.camera
            Superior -> R.string.wired_floodlight_camera
            HAWK -> R.string.mini_2_camera
            VICEROY -> R.string.doorbell
            CRANE -> R.string.camera
            SUNDANCE -> R.string.camera
        }

        // A null context yields an empty string rather than an error.
        return context?.getString(stringId).orEmpty()
    }

    fun getShortName(context: Context?): String {
        // The short names differ from getLongName only for LotusDoorbell, Superior and HAWK.
        val stringId = when (this) {
            Unknown -> R.string.device
            WhiteCamera -> R.string.camera
            XT -> R.string.camera
            XT2 -> R.string.camera
            SyncModule -> R.string.sync_module
            OWL -> R.string.mini_camera
            CatalinaOutdoor -> R.string.camera
            CatalinaIndoor -> R.string.camera
            LotusDoorbell -> R.string.doorbell
            Sedona -> R.string.camera
            Superior -> R.string.floodlight
            HAWK -> R.string.mini_2
            VICEROY -> R.string.doorbell
            CRANE -> R.string.camera
            SUNDANCE -> R.string.camera
        }

        return context?.getString(stringId).orEmpty()
    }

    fun isDoorbell(): Boolean = this in listOf(
        LotusDoorbell,
        VICEROY
    )

    /**
     * Every mini is also listed by isWiredCamera, which adds only Superior. isCamera lists exactly
     * the six entries built with requiresSyncModule = true.
     */
    fun isMini(): Boolean = this in listOf(
        OWL,
        HAWK,
        CRANE
    )

    /**
     * Battery-powered cameras (the ones that run through a Sync Module).
     */
    fun isCamera(): Boolean = this in listOf(
        WhiteCamera,
        XT,
        XT2,
        CatalinaOutdoor,
        CatalinaIndoor,
        Sedona
    )

    /**
     * Cameras that run on wired power: the minis and the wired floodlight.
     */
    fun isWiredCamera(): Boolean = this in listOf(
        OWL,
        HAWK,
        CRANE,
        Superior
    )

    override fun toString(): String = when (this) {
        // This produces strings such as XT camera, while WhiteCamera and every other entry print
        // the bare name.
        XT, XT2, CatalinaOutdoor, CatalinaIndoor, Sedona -> "$name camera"
        else -> name
    }
}
