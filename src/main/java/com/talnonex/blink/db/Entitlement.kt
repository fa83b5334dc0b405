/*
 * Defines the Room row for one entitlement feature, keyed by target, target id and feature name,
 * and builds it from an API entitlement paired with one of its features.
 */
package com.talnonex.blink.db

import androidx.room.Entity
import com.talnonex.blink.api.retrofit.EntitlementFeature
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.db.enums.EntitlementTarget
import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.api.retrofit.Entitlement as RetrofitEntitlement

@Entity(
    primaryKeys = ["target", "targetId", "name"]
)
data class Entitlement(
    val target: EnumAndString<EntitlementTarget>,
    val targetId: Long,
    val name: EnumAndString<EntitlementName>,
    val status: EntitlementStatus,
    val isSubscriptionRequired: Boolean
) {
    /**
     * Target and id come from the API entitlement, while name, status and subscription flag come
     * from the feature, so an entitlement with several features yields several rows sharing target
     * and targetId.
     */
    constructor(
        entitlement: RetrofitEntitlement,
        feature: EntitlementFeature
    ) : this(
        target = EnumConverters.toEntitlementTargetWrapped(entitlement.target),
        targetId = entitlement.targetId,
        name = EnumConverters.toEntitlementNameWrapped(feature.name),
        status = feature.status,
        isSubscriptionRequired = feature.isSubscriptionRequired
    )
}
