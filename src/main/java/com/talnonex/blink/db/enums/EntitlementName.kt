/*
 * Constants naming entitlements; they hold no attached string, so their declared names are their
 * only text form.
 */
package com.talnonex.blink.db.enums

enum class EntitlementName {

    LV_RECORDING,
    SNAPSHOTS,
    LS_SM_BACKUP,
    LS_CAM2SM,
    CLOUD_STORAGE,
    ADVANCED_SCHEDULING,
    LOTUS_SUPPORT,
    STORM_SUPPORT,
    LV_EXTENDED,
    CV_DETECTION,
    CUSTOM_SNOOZE,
    AUTO_UPDATE_THUMBNAIL,
    OTHER;
}
