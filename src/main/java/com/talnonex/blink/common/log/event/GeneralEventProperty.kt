/*
 * Shared property keys, each mapped to the camelCase name that EventStreamBlinkEvent.properties()
 * emits; ErrorEvent uses ERROR.
 */
package com.talnonex.blink.common.log.event

enum class GeneralEventProperty(override val propertyName: String) : EventProperty {
    COMMAND_ID("commandId"),
    CAMERA_ID("cameraId"),
    CAMERA_CATEGORY("cameraCategory"),
    CAMERA_TYPE("cameraType"),
    DOORBELL_MODE("doorbellMode"),
    ERROR("error"),
    NETWORK_TYPE("networkType"),
    STARTED_FROM("startedFrom"),
    /**
     * The name of SYNC_MODULE_SUBTYPE capitalizes Type, which the constant does not.
     */
    SYNC_MODULE_SUBTYPE("syncModuleSubType"),
    SYNC_MODULE_TYPE("syncModuleType"),
    TIER("tier");
}
