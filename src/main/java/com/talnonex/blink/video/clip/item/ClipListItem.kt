package com.talnonex.blink.video.clip.item

/**
 * A row of the clip list. [id] tells rows apart; [time] is the creation time of the clip or event
 * the row stands for, when it has one.
 */
abstract class ClipListItem(val id: Long, val time: String?)
