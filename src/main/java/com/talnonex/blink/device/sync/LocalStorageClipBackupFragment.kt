/*
 * Builds the clip backup screen for local storage cameras from a view model shared across the sync
 * module navigation graph. A live message observer keeps a banner container in step with backup
 * progress or near-full storage. The last backup status is read once when the view is created. A
 * success result adds a badge with the last backup time to the description area. Failed results
 * fill a callout card, with wording that switches between SD and USB depending on
 * `smSupportsMicroSd()`.
 */
package com.talnonex.blink.device.sync

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.databinding.FragmentLocalStorageClipBackupBinding
import com.quarolor.android.safe.badge.Badge
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Used as the key for both the button-press and item-click events, so the two logs share one name.
 */
private const val LEARN_BUTTON_PRESS = "clip_backup_learn_button_press"

@AndroidEntryPoint
class LocalStorageClipBackupFragment :
    Hilt_LocalStorageClipBackupFragment(FragmentLocalStorageClipBackupBinding::inflate) {
    override val safeThemeOverride: Boolean
        get() = true

    override val screenName = "clip_backup_cameras"

    /**
     * Scoped to the `sync_module_nav_graph` back stack entry, so other screens in that graph see
     * the same instance and state.
     */
    private val viewModel: SyncModuleFlowViewModel by hiltNavGraphViewModels(R.id.sync_module_nav_graph)

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.localStorageCameraBinding =
            ItemBinding.of(4, R.layout.list_item_local_storage_camera)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Tied to `viewLifecycleOwner` so updates stop when the view is destroyed; any message
        // other than BACKING_UP or ALMOST_FULL clears the container.
        viewModel.localStorageMessage.observe(viewLifecycleOwner) { message ->
            when (message) {
                LocalStorageMessage.BACKING_UP -> SyncModuleUtils.showBackupInProgressTwizzler(
                    binding.twizzlerContainer
                )

                LocalStorageMessage.ALMOST_FULL -> SyncModuleUtils.showAlmostFullTwizzler(
                    binding.twizzlerContainer
                )

                else -> binding.twizzlerContainer.removeAllViews()
            }
        }
        // One press opens the learn URL and records two tracking events.
        binding.clipBackupDescriptionArea.setOnButtonClickListener {
            openUrl(UrlKey.LOCAL_STORAGE_OPERATION)
            eventTracker(TrackingEvent.ButtonPress(LEARN_BUTTON_PRESS))
            eventTracker(ItemClickEvent(LEARN_BUTTON_PRESS))
        }

        binding.clipBackupDevicesList.addSafeDividers()

        // Read once rather than observed: if the status is null at view creation, nothing below
        // runs and no callout or badge is set; later status changes are not shown here.
        val localStorageStatus = viewModel.localStorageStatus.value ?: return

        val lastBackupTime = localStorageStatus.lastBackupCompletedTime
        // Every non-success result gets the failed heading, including GENERAL and null, and
        // `lastBackupTime` is formatted as given even when null.
        if (localStorageStatus.lastBackupResult != LastBackupResult.SUCCESS) {
            binding.clipBackupFailedCalloutCard.text =
                getString(R.string.backup_failed_colon_x, lastBackupTime)
        }

        // Picks the callout sub text; for example, MEMORY_FULL when `smSupportsMicroSd()` returns
        // true shows `backup_failed_memory_full_sd`, otherwise `backup_failed_memory_full_usb`.
        when (localStorageStatus.lastBackupResult) {
            LastBackupResult.SUCCESS -> {
                // A success without a completion time adds no badge.
                if (lastBackupTime != null) {

                    val color = ContextCompat.getColor(view.context, R.color.blink_content_base)
                    val badge = Badge(view.context).apply {
                        text = getString(R.string.last_backup_colon_x, lastBackupTime)
                        setTextColor(color)
                        setColor(R.color.blink_content_muted)
                    }

                    binding.clipBackupDescriptionArea.addTag(badge)
                }
            }

            LastBackupResult.SM_OFFLINE -> {
                binding.clipBackupFailedCalloutCard.subText =
                    getString(R.string.backup_failed_sm_offline)
            }

            LastBackupResult.NO_USB, LastBackupResult.USB_REMOVED -> {
                if (viewModel.smSupportsMicroSd()) {
                    binding.clipBackupFailedCalloutCard.subText =
                        getString(R.string.backup_failed_no_sd)
                } else {
                    binding.clipBackupFailedCalloutCard.subText =
                        getString(R.string.backup_failed_no_usb)
                }
            }

            LastBackupResult.MEMORY_FULL -> {
                if (viewModel.smSupportsMicroSd()) {
                    binding.clipBackupFailedCalloutCard.subText =
                        getString(R.string.backup_failed_memory_full_sd)
                } else {
                    binding.clipBackupFailedCalloutCard.subText =
                        getString(R.string.backup_failed_memory_full_usb)
                }
            }

            LastBackupResult.USB_EJECTED -> {
                if (viewModel.smSupportsMicroSd()) {
                    binding.clipBackupFailedCalloutCard.subText =
                        getString(R.string.backup_failed_sd_ejected)
                } else {
                    binding.clipBackupFailedCalloutCard.subText =
                        getString(R.string.backup_failed_usb_ejected)
                }
            }

            // These results keep only the heading text set above, with no sub text.
            LastBackupResult.GENERAL, null -> {
                // do nothing
            }
        }
    }

}
