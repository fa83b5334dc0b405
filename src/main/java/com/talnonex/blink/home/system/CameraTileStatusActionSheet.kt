/*
 * Shows a sheet listing a camera's current status problems and reports what the user saw and did
 * to the event tracker. The navigation arguments carry a CameraTileStatusPayload. onViewCreated
 * turns it into a header row plus one tappable cell per status and hands the rows to the adapter
 * exposed through provideAdapter. It also logs a status event. Tapping a cell either opens the
 * low-batteries screen or opens a help URL, depending on the status. Cancelling the sheet logs a
 * dismiss event.
 */
package com.talnonex.blink.home.system

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.HomeNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.home.system.tracking.CameraOperationSource
import com.talnonex.blink.home.system.tracking.CameraStatusEvent
import com.talnonex.blink.home.system.tracking.CameraTileButton
import com.talnonex.blink.home.system.tracking.CameraTileButtonPressEvent
import com.talnonex.blink.home.system.tracking.FloodlightStatusEvent
import com.quarolor.android.safe.databinding.ColorRes
import com.quarolor.android.safe.databinding.IconRes
import com.quarolor.android.safe.databinding.TextRes
import com.quarolor.android.safe.databinding.TextVal
import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingViewHolder
import com.quarolor.android.safe.databindingdelegatekit.IconValueCellDelegate
import com.quarolor.android.safe.databindingdelegatekit.IconValueCellItem
import com.quarolor.android.safe.databindingdelegatekit.RichActionSheetHeaderDelegate
import com.quarolor.android.safe.databindingdelegatekit.RichActionSheetHeaderItem
import com.quarolor.android.safe.databindingdelegatekit.SafeDataBindingItem
import com.quarolor.android.safe.recycler.adapter.Adapter
import com.quarolor.safe.recycler.adapter.DataBindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects eventTracker when the fragment attaches, so the field is set before onViewCreated
 * and onCancel use it.
 */
@AndroidEntryPoint
class CameraTileStatusActionSheet : Hilt_CameraTileStatusActionSheet() {
    /**
     * Parsed on first access from the fragment's arguments bundle, so the sheet must be opened
     * through navigation with a payload.
     */
    private val args: CameraTileStatusActionSheetArgs by navArgs()
    @Inject lateinit var eventTracker: EventTracker

    /**
     * Created on first access and bound to viewLifecycleOwner, so it must not be touched before
     * the view exists. The header delegate renders the title row and the icon-value delegate
     * renders each status row.
     */
    private val sheetAdapter: Adapter<SafeDataBindingItem, DataBindingViewHolder> by lazy {
        DataBindingAdapter<SafeDataBindingItem>(lifecycleOwner = viewLifecycleOwner)
            .addDelegate(RichActionSheetHeaderDelegate())
            .addDelegate(IconValueCellDelegate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows keep payload order: the header is always first, then one cell per status. An empty
        // status list leaves only the header.
        val items = mutableListOf<SafeDataBindingItem>()

        items.add(RichActionSheetHeaderItem(TextVal(resources.getString(R.string.device_status)), TextVal(args.payload.cameraName)))

        items.addAll(
            args.payload.statusUpdates.map { status ->
                IconValueCellItem(
                    text = TextRes(status.title),
                    subText = TextRes(status.description),
                    icon = IconRes(status.icon),
                    iconTint = status.iconTint?.let { ColorRes(it) },
                    buttonText = status.buttonText?.let { TextRes(it) },
                    onClick = View.OnClickListener { view ->
                        when (status) {
                            // The lookup reads the class name from a fragment destination, falling
                            // back to a dialog destination. Example: on the first tap the names
                            // match and the low-batteries screen opens. If a second tap arrives
                            // after the current destination has changed, the names differ and
                            // nothing happens.
                            CameraTileStatus.CAMERA_BATTERY_LOW -> {
                                // navigate only while this sheet is the current destination
                                if (javaClass.name == findNavController().currentDestination
                                        ?.let { it as? FragmentNavigator.Destination }
                                        ?.className ?: (findNavController().currentDestination
                                            ?.let { it as? DialogFragmentNavigator.Destination })
                                            ?.className
                                ) {
                                    // Passes the camera name and the singular and plural generic
                                    // device name resources through to the low-batteries screen.
                                    findNavController().navigate(
                                        HomeNavGraphDirections.navigateToLowBatteriesFragment(
                                            (args.payload.cameraName),
                                            args.payload.genericDeviceNameRes,
                                            args.payload.genericDeviceNamePluralRes
                                        )
                                    )
                                }
                            }
                            // Battery and wired poor-WiFi statuses share one help page. Any status
                            // not matched in this when falls to else, and tapping its cell does
                            // nothing.
                            CameraTileStatus.POOR_WIFI_SIGNAL_BATTERY, CameraTileStatus.POOR_WIFI_SIGNAL_WIRED ->
                                openUrl(UrlKey.IMPROVING_WIFI_PERFORMANCE)
                            CameraTileStatus.POOR_SM_SIGNAL -> openUrl(UrlKey.IMPROVING_CAMERA_CONNECTIVITY)
                            // The cell has no separate icon tap, so the no-thumbnail help opens
                            // from the row.
                            CameraTileStatus.NO_THUMBNAIL_AVAILABLE -> openUrl(UrlKey.NON_MEDIA_EVENT_DETAILS)
                            else -> {}
                        }
                    },

                    )
            }
        )

        // The rows are set once per view creation and are not changed afterwards while the sheet
        // is shown.
        sheetAdapter.setItems(items)

        // Logged on each onViewCreated call. lowBattery and thumbnailNotAvailable are Unit when
        // the status is present and null otherwise, because the let block returns nothing.
        eventTracker(
            CameraStatusEvent(
                deviceId = args.payload.cameraId,
                source = CameraOperationSource.STATUS_PILL,
                lowBattery = CameraTileStatus.CAMERA_BATTERY_LOW.takeIf { args.payload.statusUpdates.contains(it) }?.let {  },
                floodlightStatus = when {
                    // Branch order decides precedence: a payload holding both
                    // FLOODLIGHT_BATTERY_LOW and FLOODLIGHT_OFFLINE reports LOW_BATTERY.
                    args.payload.statusUpdates.contains(CameraTileStatus.FLOODLIGHT_BATTERY_LOW) -> {
                        FloodlightStatusEvent.LOW_BATTERY
                    }
                    args.payload.statusUpdates.contains(CameraTileStatus.FLOODLIGHT_OFFLINE) -> {
                        FloodlightStatusEvent.OFFLINE
                    }
                    else -> null
                },
                thumbnailNotAvailable = CameraTileStatus.NO_THUMBNAIL_AVAILABLE
                    .takeIf { args.payload.statusUpdates.contains(it) }?.let {  }
            )
        )
    }

    /**
     * Returns the same lazy adapter that onViewCreated fills.
     */
    override fun provideAdapter(): Adapter<SafeDataBindingItem, DataBindingViewHolder> = sheetAdapter

    /**
     * Runs when the dialog is cancelled, such as by a back press or an outside tap.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The source pair tags the dismissal as coming from the camera status pill dialog.
        eventTracker(
            CameraTileButtonPressEvent(
                deviceId = args.payload.cameraId,
                button = CameraTileButton.HOME_ACTION_SHEET_DISMISSED,
                EventDataKey.SOURCE to SystemDialog.CAMERA_STATUS_PILL.tag
            )
        )
    }
}
