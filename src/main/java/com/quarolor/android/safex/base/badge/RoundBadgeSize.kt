package com.quarolor.android.safex.base.badge

/**
 * Describes the size and font size for [RoundBadge].
 */
public enum class RoundBadgeSize(internal val badgeSize: Int, internal val fontSize: Int) {
    Size16(16, 8),
    /**
     * Size20 and Size24 share font size 12; only the badge grows.
     */
    Size20(20, 12),
    Size24(24, 12);
}
