/*
 * Gson maps the v2 zones response into this class, and every field is nullable because any key may
 * be absent. The class overrides equals and hashCode because a data class would otherwise compare
 * the IntArray zone mask by reference. Both overrides treat the mask by content and compare the
 * other fields with their own equality.
 */
package com.talnonex.blink.device.camera.zone.api

import com.google.gson.annotations.SerializedName

/**
 * Response of the v2 zones endpoint.
 */
data class ZoneV2Response(
    @SerializedName("zone_mask")
    val zoneMask: IntArray?,
    @SerializedName("privacy_zones")
    val privacyZonesSpan: List<PrivacyZoneSpan>?,
    @SerializedName("basic_zone_rows")
    val basicZoneRows: Int?,
    @SerializedName("basic_zone_columns")
    val basicZoneColumns: Int?,
    @SerializedName("sub_zone_rows")
    val subZoneRows: Int?,
    @SerializedName("sub_zone_columns")
    val subZoneColumns: Int?,
    @SerializedName("use_analytics_for_motion")
    val useVideoAnalysisForMotion: Boolean?
) {

    // The zone mask is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZoneV2Response

        // Two null masks match, a null and a non-null mask do not, and two non-null masks match
        // only if they are equal element by element.
        if (zoneMask != null) {
            if (other.zoneMask == null) return false
            if (!zoneMask.contentEquals(other.zoneMask)) return false
        } else if (other.zoneMask != null) return false
        // List equality checks each PrivacyZoneSpan through its data-class equals, in order.
        if (privacyZonesSpan != other.privacyZonesSpan) return false
        if (basicZoneRows != other.basicZoneRows) return false
        if (basicZoneColumns != other.basicZoneColumns) return false
        if (subZoneRows != other.subZoneRows) return false
        if (subZoneColumns != other.subZoneColumns) return false
        if (useVideoAnalysisForMotion != other.useVideoAnalysisForMotion) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with contentEquals, and each null field
        // contributes 0.
        var result = zoneMask?.contentHashCode() ?: 0
        result = 31 * result + (privacyZonesSpan?.hashCode() ?: 0)
        result = 31 * result + (basicZoneRows ?: 0)
        result = 31 * result + (basicZoneColumns ?: 0)
        result = 31 * result + (subZoneRows ?: 0)
        result = 31 * result + (subZoneColumns ?: 0)
        result = 31 * result + (useVideoAnalysisForMotion?.hashCode() ?: 0)
        return result
    }
}
