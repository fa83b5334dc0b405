/*
 * Maps raw sync module type strings to constants and derives a subtype from each constant.
 */
package com.talnonex.blink.db.enums

@Deprecated(message = "Use device modules")
enum class SyncModuleType(val type: String) {
    SM1("sm1"),
    SM2("sm2"),
    /**
     * Shares "sm2" with SM2, so get("sm2") always finds SM2, the earlier entry.
     */
    SM2_BILLY("sm2"),
    SM3("sm3"),
    SM3_LITE("kalahari"),
    ;

    companion object {
        @JvmStatic
        fun get(type: String?): SyncModuleType? {
            // Null or unknown input returns null.
            return entries.find { it.type == type }
        }
    }
}

/**
 * SM2_BILLY gives BILLY, SM2 gives VINNIE, and every other type gives NONE.
 */
fun subType(smType: SyncModuleType): SyncModuleSubType {
    return when (smType) {
        SyncModuleType.SM2_BILLY -> SyncModuleSubType.BILLY
        SyncModuleType.SM2 -> SyncModuleSubType.VINNIE
        else -> SyncModuleSubType.NONE
    }
}
