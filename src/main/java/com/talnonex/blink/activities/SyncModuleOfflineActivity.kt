/*
 * Shows a screen for an offline sync module, with a customer support link and a button that opens
 * the sync module options screen. Callers build the launching intent with newIntent, which stores
 * a network id under EXTRA_NETWORK_ID. The status button reads that id back and forwards it to
 * SyncModuleOptionsActivity.
 */
package com.talnonex.blink.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.common.device.syncmodule.setting.SyncModuleOptionsActivity
import com.talnonex.blink.databinding.ActivitySyncModuleOfflineBinding
import com.talnonex.blink.common.util.url.BlinkUrlEntry
import com.talnonex.blink.common.util.url.UrlManager
import com.talnonex.blink.common.util.url.open
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncModuleOfflineActivity :
    Hilt_SyncModuleOfflineActivity(R.layout.activity_sync_module_offline) {

    /**
     * The binding is found through the root layout id, so it works only after the layout passed to
     * the superclass constructor is inflated, as it is in onCreate after super.
     */
    private val binding by viewBinding(
        ActivitySyncModuleOfflineBinding::bind,
        R.id.sync_module_offline_root_layout
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.customerSupportLink.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.SUPPORT).open(this)
        }

        binding.syncModuleStatusButton.setOnClickListener {
            // If the intent has no EXTRA_NETWORK_ID, for example because it was not built with
            // newIntent, the app's last network id is used instead.
            startActivity(
                SyncModuleOptionsActivity.newIntent(
                    this,
                    intent.getLongExtra(
                        EXTRA_NETWORK_ID,
                        BlinkApp.getApp().lastNetworkId
                    )
                )
            )
        }
    }

    companion object {
        const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"

        /**
         * The id is stored as a Long so that the getLongExtra call in onCreate finds it; any other
         * type would make that read return the fallback.
         */
        fun newIntent(context: Context, networkID: Long): Intent {
            val intent = Intent(context, SyncModuleOfflineActivity::class.java)
            intent.putExtra(EXTRA_NETWORK_ID, networkID)
            return intent
        }
    }
}
