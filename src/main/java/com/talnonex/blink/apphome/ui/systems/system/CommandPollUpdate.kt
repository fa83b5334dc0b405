package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.CommandPolling
import com.talnonex.blink.models.Commands

/**
 * Pairs the on-going commands with the current polling state.
 */
data class CommandPollUpdate(val commands: Commands, val commandPolling: CommandPolling)
