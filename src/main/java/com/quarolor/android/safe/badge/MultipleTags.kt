/*
 * Like MultipleBadge, but tags must be BaseBadge views, not any AbsBadge.
 */
package com.quarolor.android.safe.badge

interface MultipleTags {
    fun addTag(tag: BaseBadge)
    fun addTags(tags: Collection<BaseBadge>)
    fun removeTag(tag: BaseBadge)
    fun removeAllTags()
}
