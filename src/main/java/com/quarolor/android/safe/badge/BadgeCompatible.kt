/*
 * Marker with no members, extended by SingleBadge and MultipleBadge.
 */
package com.quarolor.android.safe.badge

interface BadgeCompatible
