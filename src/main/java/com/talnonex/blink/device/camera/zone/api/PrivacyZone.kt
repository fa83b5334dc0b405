/*
 * Converts between a privacy zone held as float edges and the integer cell counts of
 * PrivacyZoneSpan, using the micro column and row totals of the attached GridSize. The span
 * constructor divides cell offsets by those totals, and toPrivacyZoneSpan multiplies back and
 * rounds. An all-zero zone marks "no area"; it is produced by the grid-only constructor and by
 * reset, and isNotEmpty tests for it. Parcelling writes the four edges and then the GridSize, and
 * CREATOR must read them back in that same order.
 */
package com.talnonex.blink.device.camera.zone.api

import android.os.Parcel
import android.os.Parcelable
import com.talnonex.blink.device.camera.zone.GridSize
import kotlin.math.roundToInt
import kotlinx.parcelize.parcelableCreator

/**
 * Float-based counterpart of [com.talnonex.blink.device.camera.zone.api.PrivacyZoneSpan].
 * Edges are stored as fractions of the micro grid given by [gridSize].
 */
data class PrivacyZone(
    var left: Float,
    var top: Float,
    var right: Float,
    var bottom: Float,
    var gridSize: GridSize
) :
    Parcelable {

    constructor(gridSize: GridSize) : this(0f, 0f, 0f, 0f, gridSize)
    constructor(privacyZoneSpan: PrivacyZoneSpan, size: GridSize) : this(size) {
        this.gridSize = size

        // PrivacyZoneSpan counts micro grid cells; convert them to fractions of the grid.
        left = privacyZoneSpan.leftmostZone.toFloat() / gridSize.totalMicroColumns
        // The right edge is the offset plus the spanned cells; with 16 micro columns, x=4 and w=8
        // give left 0.25 and right 0.75.
        right = (privacyZoneSpan.leftmostZone + privacyZoneSpan.horizontallySpannedZones).toFloat() / gridSize.totalMicroColumns
        top = privacyZoneSpan.topmostZone.toFloat() / gridSize.totalMicroRows
        bottom = (privacyZoneSpan.topmostZone + privacyZoneSpan.verticallySpannedZones).toFloat() / gridSize.totalMicroRows
    }

    /**
     * True if any edge is nonzero, so a zone starting at the top-left corner with a nonzero right
     * or bottom still counts as present.
     */
    fun isNotEmpty(): Boolean {
        return left != 0f
                || right != 0f
                || top != 0f
                || bottom != 0f
    }

    fun toPrivacyZoneSpan(): PrivacyZoneSpan {
        // Convert the fractions back to whole micro grid cells.
        val x = (left * gridSize.totalMicroColumns).roundToInt()
        val y = (top * gridSize.totalMicroRows).roundToInt()
        // Width is the difference of the two rounded edges, so x + w always equals the rounded
        // right edge; with 16 columns, 0.25 and 0.75 give x=4 and w=12-4=8.
        val w = (right * gridSize.totalMicroColumns).roundToInt() - x
        val h = (bottom * gridSize.totalMicroRows).roundToInt() - y

        return PrivacyZoneSpan(x, y, w, h)
    }

    /**
     * Reset the zone to have no area.
     */
    fun reset(size: GridSize) {
        left = 0f
        top = 0f
        right = 0f
        bottom = 0f
        gridSize = size
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(left)
        dest.writeFloat(top)
        dest.writeFloat(right)
        dest.writeFloat(bottom)
        // The GridSize goes last; createFromParcel reads four floats first and then the grid, so
        // both orders must stay in step.
        gridSize.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrivacyZone> {
        override fun createFromParcel(parcel: Parcel): PrivacyZone {
            // Arguments are evaluated in order, so the reads consume left, top, right and bottom
            // exactly as writeToParcel wrote them.
            return PrivacyZone(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcelableCreator<GridSize>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PrivacyZone?> {
            return arrayOfNulls(size)
        }
    }
}
