/*
 * Contract for views that hold and remove several AbsBadge instances.
 */
package com.quarolor.android.safe.badge

interface MultipleBadge : BadgeCompatible {
    fun addBadge(badge: AbsBadge)
    fun addBadges(badges: Collection<AbsBadge>)
    fun removeBadge(badge: AbsBadge)
    fun removeAllBadges()
}
