/*
 * Gives the battery camera's offline help its single action: after the view is created, taps on
 * the support link call openUrl with UrlKey.SUPPORT, the same key the wired camera's screen uses.
 */
package com.talnonex.blink.device.camera.wireless.status

import android.os.Bundle
import android.view.View
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentWirelessCameraOfflineBinding
import dagger.hilt.android.AndroidEntryPoint

/** CameraOfflineActivity's help for an offline battery-powered camera; the link opens customer support. */
@AndroidEntryPoint
class WirelessCameraOfflineFragment : Hilt_WirelessCameraOfflineFragment<FragmentWirelessCameraOfflineBinding>(FragmentWirelessCameraOfflineBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customerSupportLink.setOnClickListener {
            openUrl(UrlKey.SUPPORT)
        }
    }
}
