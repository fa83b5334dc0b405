/*
 * Shows a screen for an offline sync module, with a support link and a button that opens the
 * module's page in the home activity. Callers build the launch intent with newIntent, which stores
 * the network id under EXTRA_NETWORK_ID. On each click, the button handler reads that id back, or
 * falls back to the last network id. It then looks up that network's sync module and starts a
 * deeplink to it.
 */
package com.talnonex.blink.common.device.syncmodule.status

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.ActivitySyncModuleOfflineBinding
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleTableRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SyncModuleOfflineActivity : Hilt_SyncModuleOfflineActivity() {

    @Inject
    lateinit var networkRepository: NetworkRepository

    @Inject
    lateinit var syncModuleRepository: SyncModuleTableRepository

    private lateinit var binding: ActivitySyncModuleOfflineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySyncModuleOfflineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.customerSupportLink.setOnClickListener {
            openUrl(UrlKey.SUPPORT)
        }

        binding.syncModuleStatusButton.setOnClickListener { view ->
            lifecycleScope.launch {
                // The fallback is an argument to getLongExtra, so getLastNetworkId runs on every
                // click, even when the extra is present.
                val networkId = intent.getLongExtra(
                    EXTRA_NETWORK_ID,
                    networkRepository.getLastNetworkId()
                )

                // If the network has no sync module, the click does nothing.
                syncModuleRepository.getSyncModuleForNetwork(networkId)?.let {
                    val deeplink = HomeAppActivity.newSyncModuleDeeplink(view.context, networkId, it.id)
                    deeplink.putExtra("is_secure_deeplink", true)
                    startActivity(deeplink)
                }
            }
        }
    }

    companion object {
        const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"

        fun newIntent(context: Context, networkID: Long) = Intent(
            context,
            SyncModuleOfflineActivity::class.java
        ).putExtra(
            EXTRA_NETWORK_ID,
            networkID
        )
    }
}
