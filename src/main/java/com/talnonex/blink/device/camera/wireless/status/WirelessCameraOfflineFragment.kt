package com.talnonex.blink.device.camera.wireless.status

import android.os.Bundle
import android.view.View
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentWirelessCameraOfflineBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * What to try when a battery camera is offline; shown by CameraOfflineActivity.
 */
@AndroidEntryPoint
class WirelessCameraOfflineFragment :
    Hilt_WirelessCameraOfflineFragment<FragmentWirelessCameraOfflineBinding>(FragmentWirelessCameraOfflineBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraUnresponsiveText.setText(R.string.camera_offline_unresponsive)
        binding.bulletPoint1.text = "\u2022"
        binding.bulletPoint2.text = "\u2022"
        binding.bulletPoint3.text = "\u2022"
        binding.moveTheCamera.setText(R.string.camera_offline_move_camera)
        binding.powerCycleYourCamera.setText(R.string.camera_offline_power_cycle)
        binding.replaceTheBatteries.setText(R.string.camera_offline_replace_batteries)
        binding.contactCustomerSupport.setText(R.string.contact_customer_support)
        binding.customerSupportLink.setText(R.string.camera_offline_support_link)
        binding.customerSupportLink.setOnClickListener {
            openUrl(UrlKey.DEVICE_SUPPORT)
        }
    }
}
