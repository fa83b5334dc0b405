package com.talnonex.blink.models

/**
 * A network the sync module sees (legacy onboarding): its name, encryption, quality and signal as
 * the device reports them. Sorts strongest signal first; only the encryption "none" is open.
 */
class AccessPoint(
    var ssid: String? = null,
    var encryption: String? = null,
    var quality: String? = null,
    var signal: String? = null,
) : Comparable<AccessPoint>, java.io.Serializable {

    /** The signal as a number; a missing or non-numeric signal gives -9999. */
    fun getSignalInInt(): Int = signal?.toIntOrNull() ?: -9999

    fun isSecure(): Boolean = !"none".equals(encryption, ignoreCase = true)

    override fun compareTo(other: AccessPoint): Int = other.getSignalInInt().compareTo(getSignalInInt())
}
