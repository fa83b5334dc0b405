/*
 * Base fragment for local storage status screens that share one SyncModuleFlowViewModel scoped to
 * the sync module navigation graph. While started, it asks the view model for a manual status sync
 * on entry and on each local broadcast named local_storage_intent. On stop it drops the receiver
 * and cancels automatic refresh.
 */
package com.talnonex.blink.device.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.talnonex.blink.R
import com.talnonex.blink.core.view.BaseFragment

abstract class BaseLocalStorageStatusFragment<B : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragment<B>(bindingInflater) {
    override val safeThemeOverride: Boolean = true

    protected val viewModel: SyncModuleFlowViewModel by hiltNavGraphViewModels(R.id.sync_module_nav_graph)

    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.syncLocalStorageStatus(isManualSync = true, isBeforeEntering = false)
        }
    }

    override fun onStart() {
        super.onStart()
        // A sync is skipped when the screen was opened with isFromOtherStatusScreen true, or with
        // no arguments at all; removing the flag below makes any later start, such as returning
        // from the background, sync again.
        if (arguments != null && !requireArguments().getBoolean("isFromOtherStatusScreen")) {
            viewModel.syncLocalStorageStatus(isManualSync = true, isBeforeEntering = false)
        }
        arguments?.remove("isFromOtherStatusScreen")
        val broadcastFilter = IntentFilter("local_storage_intent")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                notificationReceiver,
                broadcastFilter
            )
        }
    }

    override fun onStop() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(notificationReceiver) }
        viewModel.cancelAutoRefresh()
        super.onStop()
    }
}
