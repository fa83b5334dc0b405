/*
 * Shows the storage switcher dialog and shares ClipListViewModel, scoped to the bottom navigation
 * graph, so a storage choice made here reaches the clip list that opened it. The close button and
 * each storage row log a tracking event and an item click event, then dismiss. Tapping a row that
 * is not already selected asks the view model to switch to that row's network id. Tapping the
 * selected row only dismisses.
 */
package com.talnonex.blink.video.clip.storage

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.addCloseButton
import com.talnonex.blink.databinding.DialogSelectStorageBinding
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.video.clip.ClipListViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

private const val CLOSE_BUTTON_NAME = "clip_list_close_storage_switcher"

private const val SELECT_STORAGE_BUTTON_NAME = "clip_list_select_storage"

/**
 * The destination reported with the select event is CLOUD or LOCAL_STORAGE, chosen by the option's
 * isCloudStorage.
 */
private const val CLOUD = "cloud"

private const val LOCAL_STORAGE = "local_storage"

@AndroidEntryPoint
class SelectStorageDialogFragment :
    Hilt_SelectStorageDialogFragment<DialogSelectStorageBinding>(DialogSelectStorageBinding::inflate) {

    override val screenName: String = "clip_list_storage_switcher"
    override val safeThemeOverride = true
    /**
     * hiltNavGraphViewModels returns the instance stored for the bottom navigation graph, so this
     * dialog and the other screens in that graph work on one view model.
     */
    private val viewModel: ClipListViewModel by hiltNavGraphViewModels(R.id.bottom_navigation_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.toolbar.addCloseButton(R.color.blink_content_backup) {
            eventTracker.track(TrackingEvent.ButtonPress(CLOSE_BUTTON_NAME))
            eventTracker.invoke(ItemClickEvent(CLOSE_BUTTON_NAME))
            dismiss()
        }

        // Data binding variable ids: 25 is the storage option item, 10 its click handler
        binding.storageItemBinding = ItemBinding.of<StorageOption>(25, R.layout.list_item_storage_option)
            .bindExtra(10) { option: StorageOption ->
                if (!option.isSelected) {
                    // Selection is keyed by networkId. An option built without one carries the
                    // default 0L.
                    viewModel.selectStorageOption(option.networkId)
                    eventTracker.track(
                        TrackingEvent.ButtonPress(
                            SELECT_STORAGE_BUTTON_NAME,
                            EventDataKey.DESTINATION to if (option.isCloudStorage) CLOUD else LOCAL_STORAGE
                        )
                    )
                    eventTracker.invoke(
                        ItemClickEvent(
                            SELECT_STORAGE_BUTTON_NAME,
                            destination = if (option.isCloudStorage) CLOUD else LOCAL_STORAGE
                        )
                    )
                }
                // This runs for every tap, including a tap on the already selected option, so the
                // dialog always closes after a choice.
                dismiss()
            }
    }
}
