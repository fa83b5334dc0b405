/*
 * A clip list entry for loading, passing Long.MAX_VALUE and null to ClipListItem.
 */
package com.talnonex.blink.video.clip.item

class LoadingItem : ClipListItem(Long.MAX_VALUE, null)
