/*
 * Models a Wi-Fi access point decoded via kotlinx.serialization, keeping signal and channel as
 * strings and sorting strongest signal first.
 */
package com.talnonex.blink.device.wifi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessPoint(
        val ssid: String,
        @Serializable(RelaxedStringSerializer::class)
        val encryption: String? = null,
        val quality: String? = null,
        val signal: String,
        val channel: String,
        @SerialName("mac_address") val macAddress: String,
) : Comparable<AccessPoint>, java.io.Serializable {
    // Serialized, but kept out of equals, hashCode, toString and copy
    private val encryptionNone: String = "none"

    /**
     * Parses signal as an integer; a non-numeric value such as "n/a" gives -9999, so it sorts
     * last.
     */
    fun getSignalNum(): Int = try {
        signal.toInt()
    } catch (e: Exception) {
        -9999
    }

    /**
     * Null encryption counts as secure, because only a case-insensitive "none" matches.
     */
    fun isSecure() = !encryptionNone.equals(encryption, ignoreCase = true)

    override fun compareTo(other: AccessPoint): Int {
        val thisSignal = getSignalNum()
        val otherSignal = other.getSignalNum()
        // Descending order: signals -50 and -70 give -1, so -50 sorts first.
        return if (otherSignal == thisSignal) 0 else if (thisSignal > otherSignal) -1 else 1
    }
}
