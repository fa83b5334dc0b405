package com.talnonex.blink.video.clip.item

/**
 * The header above the rows of one day: [date] as shown, [events] the number of clips that day.
 */
class HeaderItem(val date: String, val events: Int, val isToday: Boolean) :
    ClipListItem(date.hashCode().toLong(), null)
