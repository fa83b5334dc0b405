package com.talnonex.blink.activities.ui.liveview

import com.talnonex.walnut.Player
import timber.log.Timber

private fun Player.submitInlineLVCommand(lvCommand: LiveViewViewModel.LVCommand) {
    Timber.d("Sending inline LV command " + lvCommand.name + " : " + lvCommand.commandId)
    // Resolves to Player's own overload taking commandId, so no recursion.
    submitInlineLVCommand(lvCommand.commandId)
}
