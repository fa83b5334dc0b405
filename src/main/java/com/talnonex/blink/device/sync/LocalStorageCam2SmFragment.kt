/*
 * Shows the sync module's local-storage camera screen, driven by a view model shared across the
 * sync module navigation graph. On view creation it binds the view model and the list item layout,
 * sends toolbar navigation to the activity's back dispatcher, and observes storage messages to
 * fill or clear a banner container. The learn button opens a URL and records the press twice.
 */
package com.talnonex.blink.device.sync

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.databinding.FragmentLocalStorageCam2smBinding
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * One key names both the tracking event and the click event, so the two records stay matched.
 */
private const val LEARN_BUTTON_PRESS = "cam_2_sm_learn_button_press"

@AndroidEntryPoint
class LocalStorageCam2SmFragment :
    Hilt_LocalStorageCam2SmFragment<FragmentLocalStorageCam2smBinding>(FragmentLocalStorageCam2smBinding::inflate) {
    /**
     * Scoping to the nav graph shares one instance with the graph's other fragments.
     */
    private val viewModel: SyncModuleFlowViewModel by hiltNavGraphViewModels(R.id.sync_module_nav_graph)

    override val screenName = "cam_2_sm_cameras"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // 4 is the data binding variable id used by the list item layout
        binding.localStorageCameraBinding =
            ItemBinding.of(4, R.layout.list_item_local_storage_camera)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Observing with viewLifecycleOwner ties updates to the view, so the binding is not
        // touched after the view is destroyed.
        viewModel.localStorageMessage.observe(viewLifecycleOwner) { localStorageMessage ->
            when (localStorageMessage) {
                LocalStorageMessage.BACKING_UP -> {
                    SyncModuleUtils.showBackupInProgressTwizzler(binding.twizzlerContainer)
                }
                LocalStorageMessage.ALMOST_FULL -> {
                    SyncModuleUtils.showAlmostFullTwizzler(binding.twizzlerContainer)
                }
                else -> {
                    // Any other message clears the container, so a banner from an earlier message
                    // does not remain.
                    binding.twizzlerContainer.removeAllViews()
                }
            }
        }
        binding.localClipStorageDescriptionArea.setOnButtonClickListener {
            openUrl(UrlKey.LOCAL_STORAGE_OPERATION)
            // Two separate calls record the same press, one as a tracking event and one as an item
            // click.
            eventTracker(TrackingEvent.ButtonPress(LEARN_BUTTON_PRESS))
            eventTracker(ItemClickEvent(LEARN_BUTTON_PRESS))
        }
        binding.localClipStorageDevicesList.addSafeDividers()
    }
}
