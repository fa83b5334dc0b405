/*
 * Keys for ItemClickEvent's property map. Each key is reported under its camelCase propertyName,
 * so OPTION appears as "option".
 */
package com.talnonex.blink.common.log.event

/**
 * Property types for [ItemClickEvent].
 */
enum class ItemClickProperty(override val propertyName: String) : EventProperty {
    BANNER_TYPE("bannerType"),
    DAYS_REMAINING("daysRemaining"),
    DESTINATION("destination"),
    /**
     * Always paired with a non-null String, because itemName cannot be null.
     */
    ITEM_NAME("itemName"), // mandatory
    ITEM_STATE("itemState"),
    /**
     * Always present, because itemType defaults to BUTTON and reports "button".
     */
    ITEM_TYPE("itemType"), // mandatory
    ONLINE_STATUS("onlineStatus"),
    OPTION("option"),
    RESULT("result"),
    SOURCE("source"),
    VALUE("value"),
    DATE_SELECTED("dateSelected"),
    NUM_DAYS("numDays"),
    STORAGE_TYPE("storageType")
}
