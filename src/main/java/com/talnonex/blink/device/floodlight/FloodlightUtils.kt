/*
 * Wires a cell to a single-choice dialog that picks a timeout in seconds, stores the choice in
 * LiveData and passes it to an optional callback. It also formats timeouts as localized text.
 */
package com.talnonex.blink.device.floodlight

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.R
import com.quarolor.android.safe.cell.IconValueCell

private const val NO_MANUAL_TIMEOUT = 65535

fun IconValueCell.initTimeoutSelector(
    title: Int,
    timeouts: List<Int>,
    timeoutLiveData: MutableLiveData<Int>,
    selectionAction: ((Int) -> Unit)? = null,
) {
    val timeoutStrings = timeouts.map { context.timeoutToString(it) }.toTypedArray()
    setOnClickListener {
        // The preselected row is indexOf the current value, which is -1 when that value is null or
        // not in the list, so no row is checked.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(timeoutStrings, timeouts.indexOf(timeoutLiveData.value)) { dialogInterface, index ->
                dialogInterface.dismiss()
                // The labels were built in the same order as timeouts, so the tapped index maps
                // straight back to its value.
                timeouts[index].let { selectedTimeout ->
                    timeoutLiveData.value = selectedTimeout
                    selectionAction?.invoke(selectedTimeout)
                }
            }.show()
    }
}

fun Context.timeoutToString(timeout: Int): String {
    return when {
        timeout == NO_MANUAL_TIMEOUT -> getString(R.string.until_i_turn_off)
        timeout < 60 -> resources.getQuantityString(R.plurals.x_seconds, timeout, timeout)
        else -> {
            // Integer division truncates, so 90 shows as 1 minute and 125 as 2 minutes.
            val minutes = timeout / 60
            resources.getQuantityString(R.plurals.x_minutes, minutes, minutes)
        }
    }
}
