/*
 * Contract for a view holding at most one badge, where null means none.
 */
package com.quarolor.android.safe.badge

interface SingleBadge : BadgeCompatible {
    var badge: AbsBadge?
}
