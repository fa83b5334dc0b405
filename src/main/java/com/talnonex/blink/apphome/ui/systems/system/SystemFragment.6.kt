package com.talnonex.blink.apphome.ui.systems.system

import android.os.Parcelable
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.databinding.SystemFragmentBinding
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.home.system.CameraTile
import com.talnonex.blink.utils.SyncManager
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.parcelable.OnDismissListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemFragment :
    Hilt_SystemFragment<SystemFragmentBinding>(),
    SyncManager.Companion.HomeScreenUpdateListener,
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener,
    com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClickListener,
    OnDismissListener {

    // Adds a Compose view hosting the camera tile more-actions sheet to the fragment's root view.
    private fun setupCameraTileMoreActionSheet() {
        val composeView =
            ComposeView(requireContext()).apply {
                // Disposes the composition when the fragment's view lifecycle is destroyed rather
                // than on detach, so the sheet lives exactly as long as this fragment's view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    BlinkTheme {
                        CameraTileMoreActionSheet()
                    }
                }
            }
        (view as? ViewGroup)?.addView(composeView)
    }

    /**
     * The tile is recorded before its actions load and the sheet is shown.
     */
    fun showCameraTileMoreActionSheet(cameraTile: CameraTile) {
        setCurrentCameraTile(cameraTile)
        actionSheetViewModel.loadCameraActions(cameraTile.cameraId, cameraTile.networkId)
        setActionSheetVisible(true)
    }

    fun hideActionSheet() {
        setCurrentCameraTile(null)
        setActionSheetVisible(false)
    }

    /**
     * A null or non-accessory payload skips the accessory update, but the home screen is still
     * reported free for the next popup on every dismissal.
     */
    override fun onDismiss(dialogId: Int, payload: Parcelable?) {
        (payload as? NewAccessory)?.let { viewModel.accessoryStatePopupDismissed(it) }
        popupViewModel.onHomescreenAvailableForPopup()
    }

    companion object {
        /**
         * Readers of these arguments must use the same "EXTRA_NETWORK_ID" key.
         */
        fun newInstance(networkId: Long): SystemFragment = SystemFragment().apply {
            arguments = bundleOf("EXTRA_NETWORK_ID" to networkId)
        }
    }
}
