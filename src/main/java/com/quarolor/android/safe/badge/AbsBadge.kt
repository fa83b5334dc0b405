/*
 * Marker type with no members, implemented by BaseBadge and RoundBadge.
 */
package com.quarolor.android.safe.badge

interface AbsBadge
