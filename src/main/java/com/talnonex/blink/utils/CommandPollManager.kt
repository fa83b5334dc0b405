/*
 * Tracks the one command poll running for each network id, in an in-memory map that lasts as long
 * as the process. Callers register a poll with either addCurrentCommandPoll overload. Before
 * starting another command they ask isSystemBusy, which can also show a snackbar naming the
 * running command. When the poll ends they call removeCommandPollForNetwork. The per-camera checks
 * read the same single entry and match only when its camera id and type fit.
 */
package com.talnonex.blink.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.talnonex.blink.R
import kotlin.jvm.JvmStatic

/**
 * Only allows one command poll at a time to be executed for each Network/Sync Module.
 * NOTE: A system is either busy due to a polling command or it isn't... a poll on one camera keeps all cameras
 * on that Sync Module busy.
 */
object CommandPollManager {

    // One poll can be allocated per network
    @JvmStatic
    fun getCurrentCommandPoll(networkId: Long?): CurrentCommandPoll? {
        // A null id only finds an entry stored under a null key, which the methods here never
        // write, so it returns null.
        return networkCommandPolls[networkId]
    }

    @JvmStatic
    fun addCurrentCommandPoll(networkId: Long, currentCommandPoll: CurrentCommandPoll) {
        // Replaces any poll already held for the network without checking. Call isSystemBusy first
        // to keep one poll per network.
        networkCommandPolls[networkId] = currentCommandPoll
    }

    fun addCurrentCommandPoll(
        networkId: Long,
        commandId: Long,
        type: CommandPollingType,
        cameraId: Long? = null
    ) {
        addCurrentCommandPoll(networkId, CurrentCommandPoll(commandId, type, cameraId))
    }

    @JvmStatic
    fun removeCommandPollForNetwork(networkId: Long) {
        // Leaves the key in place with a null value rather than removing it. Lookups then return
        // null, so the network counts as idle.
        networkCommandPolls.put(networkId, null)
    }

    @JvmStatic
    fun isSystemBusy(networkId: Long, systemBusyView: View? = null): Boolean {
        val currentCommandPoll = getCurrentCommandPoll(networkId)
        // With no poll, the view is ignored and nothing is shown.
        if (currentCommandPoll != null) {
            // Command is in progress for network
            showSystemBusyMessage(systemBusyView, currentCommandPoll.type)
            return true
        }
        return false
    }

    @JvmStatic
    fun isThumbnailCommandPollingActiveForCamera(networkId: Long, cameraId: Long): Boolean {
        val currentCommandPoll = getCurrentCommandPoll(networkId)
        // Matches only a Thumbnail poll whose camera id equals the given one. A thumbnail poll on
        // another camera of the same network returns false here, though isSystemBusy would still
        // report that network busy.
        if (currentCommandPoll != null &&
            currentCommandPoll.cameraId != null &&
            currentCommandPoll.cameraId == cameraId &&
            currentCommandPoll.type == CommandPollingType.Thumbnail) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isEnableDisableCommandPollingActiveForCamera(networkId: Long, cameraId: Long): Boolean {
        val currentCommandPoll = getCurrentCommandPoll(networkId)
        if (currentCommandPoll != null &&
            currentCommandPoll.cameraId != null &&
            currentCommandPoll.cameraId == cameraId &&
            (currentCommandPoll.type == CommandPollingType.Enable ||
                    currentCommandPoll.type == CommandPollingType.Disable)) {
            return true
        }
        return false
    }

    private fun showSystemBusyMessage(view: View?, commandType: CommandPollingType) {
        if (view == null) {
            return
        }
        // The duration is a custom length of 3000 milliseconds rather than one of the Snackbar
        // length constants.
        Snackbar
            .make(
                view,
                getCommandPollingErrorMessageResourceId(commandType),
                3000
            )
            .show()
    }

    private fun getCommandPollingErrorMessageResourceId(commandType: CommandPollingType): Int {
        // The when is used as a value with no else, so every CommandPollingType needs a branch
        // here; adding a type without one will not compile.
        return when (commandType) {
            CommandPollingType.Arm -> R.string.arm_in_progress
            CommandPollingType.Disarm -> R.string.disarm_in_progress
            CommandPollingType.Enable -> R.string.enable_in_progress
            CommandPollingType.Disable -> R.string.disable_in_progress
            CommandPollingType.Thumbnail -> R.string.snapshot_in_progress
            CommandPollingType.LiveView -> R.string.liveview_in_progress
            CommandPollingType.Other -> R.string.default_system_busy
            CommandPollingType.FloodlightOn -> R.string.turning_on_lights_try_again
            CommandPollingType.FloodlightOff -> R.string.turning_off_lights_try_again
        }
    }

    /**
     * Keys are nullable so getCurrentCommandPoll can take a nullable id directly. Values are
     * nullable because removal stores null.
     */
    private val networkCommandPolls = HashMap<Long?, CurrentCommandPoll?>()
}
