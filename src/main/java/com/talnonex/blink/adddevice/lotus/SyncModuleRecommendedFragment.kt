/*
 * Shows a setup step whose heading and body are set only when the view model knows a device type.
 * Its main button returns to the serial number scan screen, or finishes the activity if that
 * screen is not on the back stack. Its alternate button navigates onward, and the area's own
 * button opens a FAQ link.
 */
package com.talnonex.blink.adddevice.lotus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.AddDeviceViewModel
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentSmRecommendedBinding
import com.quarolor.android.safe.button.module.VerticalButtonModule
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncModuleRecommendedFragment : Hilt_SyncModuleRecommendedFragment(
    FragmentSmRecommendedBinding::inflate) {

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val viewModel: AddDeviceViewModel by activityViewModels()

    override val title: String get() {
        // With a null deviceType, x_setup is filled with R.string.device instead of a short name.
        return getString(R.string.x_setup, viewModel.deviceType?.getShortName(context) ?: getString(R.string.device))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The device type value itself is unused here. It only decides whether the header and body
        // text are set, so with a null type the area keeps its layout text.
        viewModel.deviceType?.let {
            binding.smRecommendedArea.text = getString(R.string.sm_recommended_header)
            binding.smRecommendedArea.subText = getString(R.string.sm_recommended_body)
        }
        binding.smRecommendedButtons.onClickListener = object :
            VerticalButtonModule.OnVerticalButtonClickListener {

            override fun onClickMain() {
                // Popping with inclusive false leaves serialNumberScanFragment on top. The call
                // returns false when that destination is absent, and then the activity is closed
                // instead.
                if (findNavController().popBackStack(R.id.serialNumberScanFragment,
                        false).not())
                    activity?.finish()
            }

            override fun onClickAlternate() {
                findNavController().navigate(SyncModuleRecommendedFragmentDirections.actionLotusSmRecommendedToRemoveBackCoverWifi())

            }

        }

        binding.smRecommendedArea.setOnButtonClickListener { openUrl(UrlKey.LOTUS_SM_FAQ) }
    }
}
