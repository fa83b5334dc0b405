/*
 * Shows at most one row, a sync module tile whose icon reflects whether the module is usable and
 * whose tap opens that module's options screen. The row count depends only on whether a sync
 * module is set, so updateSyncModule decides if anything appears. The update methods only store
 * values, so callers must notify the adapter afterwards for a change to be drawn.
 */
package com.talnonex.blink.apphome.ui.systems.system

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.R
import com.talnonex.blink.common.device.syncmodule.setting.SyncModuleOptionsActivity
import com.talnonex.blink.databinding.HomeScreenSyncModuleBinding
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.models.SystemCamera

class SystemFragmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cameraList: List<SystemCamera>? = null
    /**
     * Null means the list is empty.
     */
    private var syncModule: SyncModule? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeScreenSyncModuleBinding.inflate(inflater, parent, false)
        return SyncModuleViewHolder(binding)
    }

    /**
     * Payloads are ignored, so any partial change rebinds the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        syncModule?.let {
            (holder as SyncModuleViewHolder).bind(it)
        }
    }

    override fun getItemId(position: Int): Long {
        // The module's id when one is set, e.g. 42 gives 42; Long.MAX_VALUE otherwise.
        return syncModule?.id ?: Long.MAX_VALUE
    }

    override fun getItemCount(): Int {
        return if (syncModule == null) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        return SyncModuleViewHolder.VIEW_TYPE
    }

    fun updateCameras(newCameras: List<SystemCamera>?) {
        cameraList = newCameras
    }

    fun updateSyncModule(newSyncModule: SyncModule?) {
        syncModule = newSyncModule
    }

    class SyncModuleViewHolder(
        val binding: HomeScreenSyncModuleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 2
        }

        fun bind(syncModule: SyncModule) {
            with(binding) {
                val status = syncModule.status
                // Either condition shows offline, e.g. status "online" with onboarded false still
                // gets the offline icon.
                if (status == "offline" || !syncModule.onboarded) {
                    syncModuleIcon.setImageResource(R.drawable.systemstatusoffline)
                } else {
                    syncModuleIcon.setImageResource(R.drawable.systemstatusonline)
                }
                // Each bind replaces the listener, so a tap uses the network id of the module
                // bound last.
                root.setOnClickListener {
                        val intent = SyncModuleOptionsActivity.newIntent(
                            root.context,
                            syncModule.networkId
                        )
                        root.context.startActivity(intent)
                    }
                }
            }
        }
    }
