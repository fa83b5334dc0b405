/*
 * Lists the accessory kinds, each with a tag equal to its Gson wire name, and lets the enum travel
 * through Android Parcels.
 */
package com.talnonex.blink.db.accessories

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/** Enum used to differentiate between different device types for accessories.
 */
enum class AccessoryType(val tag: String): Parcelable {
    /**
     * Gson reads and writes each constant by its SerializedName string, which matches the
     * constant's tag.
     */
    @SerializedName("light_accessory")
    LIGHT_ACCESSORY("light_accessory"),

    @SerializedName("pan_tilt_accessory")
    PAN_TILT_ACCESSORY("pan_tilt_accessory"),

    @SerializedName("battery_extension_pack_accessory")
    BATTERY_EXTENSION_PACK_ACCESSORY("battery_extension_pack_accessory"),

    @SerializedName("solar")
    SOLAR_MOUNT("solar"),

    @SerializedName("storm")
    STORM("storm"),

    @SerializedName("rosie")
    ROSIE("rosie");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant's name, not its tag, because createFromParcel rebuilds it with
        // valueOf, which looks up by name.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessoryType> = object : Parcelable.Creator<AccessoryType> {
            override fun createFromParcel(parcel: Parcel): AccessoryType =
                AccessoryType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AccessoryType?> =
                arrayOfNulls<AccessoryType>(size)

        }

        /**
         * Compares the tag exactly and case-sensitively; an unmatched string yields null rather
         * than a fallback constant.
         */
        fun get(type: String): AccessoryType? = values().firstOrNull { it.tag == type }

        fun from(type: String): AccessoryType? = get(type)
    }
}
