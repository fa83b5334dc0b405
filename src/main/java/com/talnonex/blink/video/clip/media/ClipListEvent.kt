/*
 * Lets clip list entries share an optional time label and a size.
 */
package com.talnonex.blink.video.clip.media

interface ClipListEvent {
    val time: String?
    val size: Int
}
