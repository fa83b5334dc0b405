package com.talnonex.blink.models

/**
 * A Wi-Fi network as the older onboarding screens list it (the device's scan, see
 * device.wifi.AccessPoint.toLegacyAccessPoint). Signal is in dBm as text.
 */
class AccessPoint(
    var ssid: String? = null,
    var encryption: String? = null,
    var quality: String? = null,
    var signal: String? = null,
) : Comparable<AccessPoint>, java.io.Serializable {

    /**
     * A missing or non-numeric signal yields -9999, the weakest.
     */
    fun getSignalInInt(): Int = signal?.toIntOrNull() ?: -9999

    /**
     * Only "none", in any case, is open; a missing encryption counts as secure.
     */
    fun isSecure(): Boolean = !"none".equals(encryption, ignoreCase = true)

    /**
     * Strongest signal first.
     */
    override fun compareTo(other: AccessPoint): Int = other.getSignalInInt().compareTo(getSignalInInt())
}
