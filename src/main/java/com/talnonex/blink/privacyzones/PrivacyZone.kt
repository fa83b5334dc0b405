/*
 * Holds a rectangle as fractions of the frame and converts it to and from PrivacyZoneSpan, which
 * counts cells on a grid of MICROZONES_X by MICROZONES_Y. Values travel through a Parcel as four
 * floats in the order left, top, right, bottom.
 */
package com.talnonex.blink.privacyzones

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

/**
 * A data class converting between view-presented values and server-request values
 */
data class PrivacyZone(var left: Float, var top: Float, var right: Float, var bottom: Float) : Parcelable {

    /**
     * Must read the floats in the same order that writeToParcel writes them, or the edges get
     * swapped.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat()) {
    }

    constructor() : this(0f, 0f, 0f, 0f)

    constructor(privacyZoneSpan: PrivacyZoneSpan) : this() {
        left = privacyZoneSpan.leftmostZone / MICROZONES_X.toFloat()
        // For example, leftmost zone 5 spanning 4 zones gives left 5/20 = 0.25 and right 9/20 =
        // 0.45.
        right = (privacyZoneSpan.leftmostZone + privacyZoneSpan.horizontallySpannedZones) / MICROZONES_X.toFloat()
        top = privacyZoneSpan.topmostZone / MICROZONES_Y.toFloat()
        bottom = (privacyZoneSpan.topmostZone + privacyZoneSpan.verticallySpannedZones) / MICROZONES_Y.toFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(left)
        parcel.writeFloat(top)
        parcel.writeFloat(right)
        parcel.writeFloat(bottom)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isNotEmpty(): Boolean {
        // A zone counts as empty only when all four edges are exactly 0, as after reset or the
        // no-argument constructor.
        return left != 0f || right != 0f || top != 0f || bottom != 0f
    }

    fun toPrivacyZoneSpan(): PrivacyZoneSpan {
        // Edges are rounded to the nearest cell, and the spans are differences of rounded edges.
        // For example, left 0.27 becomes 5.4, which rounds to 5. Right 0.48 becomes 9.6, which
        // rounds to 10. That gives a span of 5.
        val leftZone = (left * MICROZONES_X).roundToInt()
        val topZone = (top * MICROZONES_Y).roundToInt()
        val horizontalSpan = (right * MICROZONES_X).roundToInt() - leftZone
        val verticalSpan = (bottom * MICROZONES_Y).roundToInt() - topZone
        return PrivacyZoneSpan(leftZone, topZone, horizontalSpan, verticalSpan)
    }

    fun reset() {
        left = 0f
        top = 0f
        right = 0f
        bottom = 0f
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrivacyZone> {
            override fun createFromParcel(parcel: Parcel): PrivacyZone {
                return PrivacyZone(parcel)
            }

            override fun newArray(size: Int): Array<PrivacyZone?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * How many microzones are in a privacy zone in the horizontal
         */
        const val MICROZONES_X = 20

        /**
         * How many microzones are in a privacy zone in the vertical
         */
        const val MICROZONES_Y = 15
    }
}
