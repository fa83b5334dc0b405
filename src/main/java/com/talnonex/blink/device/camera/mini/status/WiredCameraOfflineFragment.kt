package com.talnonex.blink.device.camera.mini.status

import android.os.Bundle
import android.view.View
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentWiredCameraOfflineBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * What to check when a wired (Wi-Fi) camera is offline; shown by CameraOfflineActivity.
 */
@AndroidEntryPoint
class WiredCameraOfflineFragment :
    Hilt_WiredCameraOfflineFragment<FragmentWiredCameraOfflineBinding>(FragmentWiredCameraOfflineBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraConnectionDropped.setText(R.string.camera_offline_connection_dropped)
        binding.damageUsbPowerCord.setText(R.string.camera_offline_damaged_usb_cord)
        binding.contactCustomerSupport.setText(R.string.contact_customer_support)
        binding.customerSupportLink.setText(R.string.camera_offline_support_link)
        binding.customerSupportLink.setOnClickListener {
            openUrl(UrlKey.DEVICE_SUPPORT)
        }
    }
}
