package com.talnonex.blink.device.wifi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device's access-point list (api/ssids): the networks it sees, its list version and the
 * security types it names, each a map of a title to its encryption value.
 */
@Serializable
data class AccessPoints(
    @SerialName("access_points") val accessPoints: List<AccessPoint>,
    val version: String? = null,
    @SerialName("security_types") val securityTypes: ArrayList<Map<String, String>>? = null,
) : java.io.Serializable

/**
 * Maps each entry to its legacy form; version and security types pass through.
 */
fun AccessPoints.toLegacyAccessPoints(): com.talnonex.blink.models.AccessPoints {
    return com.talnonex.blink.models.AccessPoints(
        accessPoints.map { it.toLegacyAccessPoint() }.toTypedArray(),
        this.version,
        this.securityTypes
    )
}
