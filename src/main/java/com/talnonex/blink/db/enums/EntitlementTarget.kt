/*
 * Plain constants with no attached string, so their names are the only text form; OTHER closes the
 * list.
 */
package com.talnonex.blink.db.enums

/**
 * Possible targets of an entitlement.
 */
@Suppress("EnumEntryName")
enum class EntitlementTarget {

    ACCOUNT,

    SM1,
    SM2,
    SM3,

    WHITE,

    XT,

    XT2,

    OWL,

    CATALINA,

    SEDONA,

    SUPERIOR,

    HAWK,

    CHICKADEE,

    SONORAN,

    LOTUS,

    TULIP,

    OTHER;

}
