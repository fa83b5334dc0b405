/*
 * Groups media into one list event with the first item's createdAt as its time and the item count
 * as its size.
 */
package com.talnonex.blink.video.clip.media

/**
 * An empty mediaList makes first() throw when the Moment is constructed.
 */
class Moment(val mediaList: List<Media>) : ClipListEvent {
    override val time = mediaList.first().createdAt
    override val size = mediaList.size
}
