package com.talnonex.blink.video.clip.item

import kotlinx.coroutines.flow.StateFlow

/**
 * The row at the end of the cloud list that shows after how many days clips are deleted.
 */
class AutoDeleteItem(val selectedAutoDeleteDayOption: StateFlow<Int>) : ClipListItem(Long.MIN_VALUE, null)
