/*
 * Wires the support link once the view is created: each tap calls openUrl with UrlKey.SUPPORT, so
 * the address comes from that key, not from this screen. The fragment keeps no other state.
 */
package com.talnonex.blink.device.camera.mini.status

import android.os.Bundle
import android.view.View
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentWiredCameraOfflineBinding
import dagger.hilt.android.AndroidEntryPoint

/** CameraOfflineActivity's help for an offline wired (Wi-Fi powered) camera; the link opens customer support. */
@AndroidEntryPoint
class WiredCameraOfflineFragment : Hilt_WiredCameraOfflineFragment<FragmentWiredCameraOfflineBinding>(FragmentWiredCameraOfflineBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customerSupportLink.setOnClickListener {
            openUrl(UrlKey.SUPPORT)
        }
    }
}
