/*
 * Room type converters that turn enum columns into stored values and back, mostly as the
 * constant's name in text and, for message priority, as a number. Readers match names without
 * regard to case. When nothing matches, most readers return a default constant, three throw and
 * three return null. The EnumAndString readers keep the raw stored text next to the resolved
 * constant, and their writers store that raw text, so an unrecognized value goes back to the
 * database unchanged rather than as the fallback's name. The methods share no state and can be
 * called in any order.
 */
package com.talnonex.blink.db

import androidx.room.TypeConverter
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.subscription.SubscriptionBannerType
import com.talnonex.blink.db.accessories.AccessoryTarget
import com.talnonex.blink.db.accessories.BatteryStatus
import com.talnonex.blink.db.accessories.PowerType
import com.talnonex.blink.db.enums.CycleAction
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.db.enums.EntitlementTarget
import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.db.enums.SubscriptionTarget
import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.db.enums.SyncModuleSubType
import com.talnonex.blink.db.enums.SyncModuleType
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.video.clip.media.CvDetectionType

import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions")
object EnumConverters {
    @TypeConverter
    @JvmStatic
    fun fromLocalStorageState(value: LocalStorageState): String = value.name

    /**
     * Matching ignores case, so stored "unavailable" resolves to UNAVAILABLE. A null column or any
     * text that matches no constant also yields UNAVAILABLE.
     */
    @TypeConverter
    @JvmStatic
    fun toLocalStorageState(value: String?) = LocalStorageState.values()
        .firstOrNull { it.name.equals(value, true) }
        ?: LocalStorageState.UNAVAILABLE

    @TypeConverter
    @JvmStatic
    fun fromSmType(value: SyncModuleType) = value.name

    /**
     * A null or unknown type reads as SM1. Saving the entity again then stores "SM1", and the
     * original text is lost, unlike the wrapped converters below.
     */
    @TypeConverter
    @JvmStatic
    fun toSmType(value: String?) = SyncModuleType.values().firstOrNull { it.name.equals(value, true) }
        ?: SyncModuleType.SM1

    @TypeConverter
    @JvmStatic
    fun fromSmSubType(value: SyncModuleSubType) = value.name

    /**
     * A null or unknown subtype reads as NONE and is written back as "NONE".
     */
    @TypeConverter
    @JvmStatic
    fun toSmSubType(value: String?) = SyncModuleSubType.values().firstOrNull { it.name.equals(value, true) }
        ?: SyncModuleSubType.NONE

    @TypeConverter
    @JvmStatic
    fun fromSubscriptionType(value: EnumAndString<SubscriptionType>): String = value.rawValue

    /**
     * The parameter is a non-null String, so Room uses this reader only for non-null columns. For
     * example, stored "XYZ" that matches no name gives EnumAndString(OTHER, "XYZ"), and
     * fromSubscriptionType writes "XYZ" back, not "OTHER".
     */
    @TypeConverter
    @JvmStatic
    fun toSubscriptionType(value: String) = SubscriptionType.values().firstOrNull { it.name.equals(value, true) }
        .let { EnumAndString(it ?: SubscriptionType.OTHER, value) }

    @TypeConverter
    @JvmStatic
    fun fromSubscriptionTarget(value: EnumAndString<SubscriptionTarget>): String = value.rawValue

    /**
     * Follows the same pattern as toSubscriptionType: an unmatched target becomes OTHER while the
     * raw text is kept for writing back.
     */
    @TypeConverter
    @JvmStatic
    fun toSubscriptionTarget(value: String) = SubscriptionTarget.values().firstOrNull { it.name.equals(value, true) }
        .let { EnumAndString(it ?: SubscriptionTarget.OTHER, value) }

    @TypeConverter
    @JvmStatic
    fun fromCycleStateWrapped(value: EnumAndString<CycleState>): String = value.rawValue

    @TypeConverter
    @JvmStatic
    fun toCycleStateWrapped(value: String): EnumAndString<CycleState> =
        CycleState.values().firstOrNull { it.name.equals(value, true) }
            .let { EnumAndString(it ?: CycleState.OTHER, value) }

    @TypeConverter
    @JvmStatic
    fun fromCycleActionWrapped(value: EnumAndString<CycleAction>): String = value.rawValue

    @TypeConverter
    @JvmStatic
    fun toCycleActionWrapped(value: String): EnumAndString<CycleAction> =
        CycleAction.values().firstOrNull { it.name.equals(value, true) }
            .let { EnumAndString(it ?: CycleAction.OTHER, value) }

    @TypeConverter
    @JvmStatic
    fun fromEntitlementTarget(value: EntitlementTarget): String = value.name

    /**
     * This plain reader discards the raw text, so an unknown target saved through
     * fromEntitlementTarget becomes "OTHER". The wrapped pair keeps the original text instead.
     */
    @TypeConverter
    @JvmStatic
    fun toEntitlementTarget(value: String?): EntitlementTarget =
        EntitlementTarget.values().firstOrNull { it.name.equals(value, true) }
            ?: EntitlementTarget.OTHER

    @TypeConverter
    @JvmStatic
    fun fromEntitlementTargetWrapped(value: EnumAndString<EntitlementTarget>): String = value.rawValue

    @TypeConverter
    @JvmStatic
    fun toEntitlementTargetWrapped(value: String): EnumAndString<EntitlementTarget> =
        EntitlementTarget.values().firstOrNull { it.name.equals(value, true) }
            .let { EnumAndString(it ?: EntitlementTarget.OTHER, value) }

    @TypeConverter
    @JvmStatic
    fun fromEntitlementName(value: EntitlementName): String = value.name

    @TypeConverter
    @JvmStatic
    fun toEntitlementName(value: String?): EntitlementName =
        EntitlementName.values().firstOrNull { it.name.equals(value, true) } ?: EntitlementName.OTHER

    @TypeConverter
    @JvmStatic
    fun fromEntitlementNameWrapped(value: EnumAndString<EntitlementName>): String = value.rawValue

    @TypeConverter
    @JvmStatic
    fun toEntitlementNameWrapped(value: String): EnumAndString<EntitlementName> =
        EntitlementName.values().firstOrNull { it.name.equals(value, true) }
            .let { EnumAndString(it ?: EntitlementName.OTHER, value) }

    @TypeConverter
    @JvmStatic
    fun fromEntitlementStatus(value: EntitlementStatus): String = value.name

    @TypeConverter
    @JvmStatic
    fun toEntitlementStatus(value: String?): EntitlementStatus =
        EntitlementStatus.entries.firstOrNull { it.name.equals(value, true) } ?: EntitlementStatus.ACTIVE

    @TypeConverter
    @JvmStatic
    fun toActionStyle(value: String?) =
        Message.ActionStyle.entries.firstOrNull { it.name.equals(value, true) } ?: Message.ActionStyle.NONE

    @TypeConverter
    @JvmStatic
    fun fromActionStyle(value: Message.ActionStyle) = value.name

    @TypeConverter
    @JvmStatic
    fun toMessagePriority(value: Long?) =
        Message.Priority.entries.firstOrNull { value != null && it.value == value } ?: Message.Priority.UNKNOWN

    @TypeConverter
    @JvmStatic
    fun fromMessagePriority(value: Message.Priority) = value.value

    @TypeConverter
    @JvmStatic
    fun toSubscriptionBannerType(value: String?) =
        SubscriptionBannerType.entries.firstOrNull { it.name.equals(value, true) } ?: SubscriptionBannerType.NONE

    @TypeConverter
    @JvmStatic
    fun fromSubscriptionBannerType(value: SubscriptionBannerType) = value.name

    @TypeConverter
    @JvmStatic
    fun toNoMediaReasonWrapped(value: String?): EnumAndString<NoMediaReason> =
        if (value == null) NoMediaReason.NONE.let { EnumAndString(it, it.name) }
        else
            NoMediaReason.entries.firstOrNull { it.name.equals(value, true) }
                .let { EnumAndString(it ?: NoMediaReason.OTHER, value) }

    @TypeConverter
    @JvmStatic
    fun fromNoMediaReasonWrapped(value: EnumAndString<NoMediaReason>): String = value.rawValue

    @TypeConverter
    @JvmStatic
    fun fromPowerType(value: PowerType) = value.name

    @TypeConverter
    @JvmStatic
    fun fromBatteryStatus(value: BatteryStatus) = value.name

    @TypeConverter
    @JvmStatic
    fun fromAccessoryTarget(value: AccessoryTarget) = value.name

    @TypeConverter
    @JvmStatic
    fun fromLotusDoorbellMode(value: LotusDoorbellMode?) = value?.name

    @TypeConverter
    @JvmStatic
    fun fromEventName(value: EventName?) = value?.name

    @TypeConverter
    @JvmStatic
    fun fromEventDataKey(value: EventDataKey?) = value?.name

    @TypeConverter
    @JvmStatic
    fun toCvMotionTag(value: String) =
        CvDetectionType.values().firstOrNull { it.name.equals(value, true) } ?: CvDetectionType.UNKNOWN

    @TypeConverter
    @JvmStatic
    fun fromCvMotionTag(value: CvDetectionType) = value.name

    @TypeConverter
    @JvmStatic
    fun toPowerType(value: String?) = PowerType.values().firstOrNull { it.name.equals(value, true) }
        ?: error("$value is unrecognized as a ${PowerType::class.java}")

    @TypeConverter
    @JvmStatic
    fun toBatteryStatus(value: String?) = BatteryStatus.values().firstOrNull { it.name.equals(value, true) }
        ?: error("$value is unrecognized as a ${BatteryStatus::class.java}")


    @TypeConverter
    @JvmStatic
    fun toAccessoryTarget(value: String?) = AccessoryTarget.values().firstOrNull { it.name.equals(value, true) }
        ?: error("$value is unrecognized as a ${AccessoryTarget::class.java}")

    @TypeConverter
    @JvmStatic
    fun toLotusDoorbellMode(value: String?) = LotusDoorbellMode.values().firstOrNull { it.name.equals(value, true) }

    @TypeConverter
    @JvmStatic
    fun toEventName(value: String?) = EventName.values().firstOrNull { it.name.equals(value, true) }

    @TypeConverter
    @JvmStatic
    fun toEventDataKey(value: String?) = EventDataKey.values().firstOrNull { it.name.equals(value, true) }
}
