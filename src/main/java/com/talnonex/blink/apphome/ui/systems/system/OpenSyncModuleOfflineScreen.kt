/*
 * Launches the sync module offline activity for the view model's network id; the fragment must be
 * attached, as requireActivity throws otherwise.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.common.device.syncmodule.status.SyncModuleOfflineActivity

internal class OpenSyncModuleOfflineScreen(private val fragment: SystemFragment) {
    fun run() {
        val context = fragment.requireActivity()
        val intent = SyncModuleOfflineActivity.newIntent(context, fragment.viewModel.networkId)
        fragment.startActivity(intent)
    }
}
