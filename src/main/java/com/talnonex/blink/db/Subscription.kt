/*
 * Holds a subscription in the db model, built from the retrofit API Subscription through the
 * secondary constructor. Enum-like fields are kept as EnumAndString pairs. The nested cycle and
 * plan objects are converted by their own constructors, so callers never handle the API shape.
 */
package com.talnonex.blink.db

import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.db.enums.SubscriptionTarget
import com.talnonex.blink.db.enums.SubscriptionType
import org.threeten.bp.OffsetDateTime

data class Subscription(
    val id: Long,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val type: EnumAndString<SubscriptionType>,
    val target: EnumAndString<SubscriptionTarget>,
    val targetId: Long,
    val isActive: Boolean,
    val isAttached: Boolean,
    val cycle: SubscriptionCycle,
    val plan: SubscriptionPlan,

) {
    /**
     * Some names change on the way in: active and attached become isActive and isAttached. Type
     * and target conversion goes through EnumConverters.
     */
    constructor(subscription: com.talnonex.blink.api.retrofit.Subscription) : this(
        id = subscription.id,
        createdAt = subscription.createdAt,
        updatedAt = subscription.updatedAt,
        type = EnumConverters.toSubscriptionType(subscription.type),
        // A missing or unconvertible target falls back to NONE
        target = subscription.target?.let { EnumConverters.toSubscriptionTarget(it) } ?: EnumAndString(SubscriptionTarget.NONE, "NONE"),
        targetId = subscription.targetId,
        isActive = subscription.active,
        isAttached = subscription.attached,
        cycle = SubscriptionCycle(subscription.cycle),
        plan = SubscriptionPlan(subscription.plan),
    )

}
