/*
 * Represents one item click as a loggable event. The constructor fields hold the raw values, and
 * properties turns them into a map keyed by ItemClickProperty, with each enum field reduced to its
 * string code. Optional fields that are not set stay in the map with a null value rather than
 * being left out. That map is built once, when the object is constructed. itemName and itemType
 * are never null, and itemType defaults to BUTTON.
 */
package com.talnonex.blink.common.log.event

/**
 * User clicks on an item in the app.
 */
data class ItemClickEvent(
    val itemName: String,
    val bannerType: BannerType? = null,
    val daysRemaining: Int? = null,
    val destination: String? = null,
    val itemState: ItemState? = null,
    val itemType: ItemType = ItemType.BUTTON,
    val onlineStatus: ItemOnlineStatus? = null,
    val optionType: String? = null,
    val result: ItemResult? = null,
    val source: String? = null,
    val value: ItemValue? = null,
    val dateSelected: DateType? = null,
    val numDays: Int? = null,
    val storageType: StorageType? = null,
) : EventStreamBlinkEvent {

    /**
     * Every instance carries the same event name, whatever arguments are passed.
     */
    override val name: EventName = EventName.ITEM_CLICK

    /**
     * A fixed string, independent of the property values it is sent with.
     */
    override fun version(): String = "1.0.1"

    /**
     * Assigns property types to their associated values. Mandatory properties cannot be null when accessed.
     */
    override val properties: Map<EventProperty, Any?> = mapOf(
        ItemClickProperty.ITEM_NAME to itemName,  // mandatory
        ItemClickProperty.BANNER_TYPE to bannerType?.type,
        ItemClickProperty.DAYS_REMAINING to daysRemaining,
        ItemClickProperty.DESTINATION to destination,
        ItemClickProperty.ITEM_STATE to itemState?.state,
        ItemClickProperty.ITEM_TYPE to itemType.type,  // mandatory
        ItemClickProperty.ONLINE_STATUS to onlineStatus?.status,
        ItemClickProperty.OPTION to optionType,
        ItemClickProperty.RESULT to result?.result,
        ItemClickProperty.SOURCE to source,
        ItemClickProperty.VALUE to value?.value,
        ItemClickProperty.DATE_SELECTED to dateSelected?.type,
        ItemClickProperty.NUM_DAYS to numDays,
        ItemClickProperty.STORAGE_TYPE to storageType?.type,
    )
}
