@file:JvmName("ItemClickPropertyKt")

package com.talnonex.blink.common.log.event

/**
 * Maps true/false to [ItemOnlineStatus.ONLINE] and [ItemOnlineStatus.OFFLINE].
 */
val Boolean.asItemOnlineStatus: ItemOnlineStatus
    get() = if (this) ItemOnlineStatus.ONLINE else ItemOnlineStatus.OFFLINE

/**
 * Maps true/false to [ItemResult.SUCCESS] and [ItemResult.FAILURE].
 */
val Boolean.asItemResult: ItemResult
    get() = if (this) ItemResult.SUCCESS else ItemResult.FAILURE

/**
 * Maps true/false to [ItemState.ON] and [ItemState.OFF].
 */
val Boolean.asItemState: ItemState
    get() = if (this) ItemState.ON else ItemState.OFF

/**
 * Maps true/false to [ItemValue.ENABLED] and [ItemValue.DISABLED].
 */
val Boolean.asItemValue: ItemValue
    get() = if (this) ItemValue.ENABLED else ItemValue.DISABLED
