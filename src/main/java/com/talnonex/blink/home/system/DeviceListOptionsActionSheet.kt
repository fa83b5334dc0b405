/*
 * Shows an action sheet of device-list options for one system: a header, snooze or unsnooze rows
 * chosen from a list of statuses, and a fixed rearrange row. The sheet's own view model emits that
 * status list, and each emission rebuilds every row and passes them to the adapter. A row tap
 * navigates, opens an info dialog, or hands the request to the shared homescreen view model. Most
 * taps log a SystemButtonPressEvent carrying viewModel.networkId, and every tap dismisses the
 * sheet. Cancelling the sheet logs a separate dismissal event.
 */
package com.talnonex.blink.home.system

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.HomeNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.home.HomescreenActionsViewModel
import com.talnonex.blink.home.system.tracking.SystemButton
import com.talnonex.blink.home.system.tracking.SystemButtonPressEvent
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
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.recycler.adapter.Adapter
import com.quarolor.safe.recycler.adapter.DataBindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceListOptionsActionSheet : Hilt_DeviceListOptionsActionSheet() {

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Scoped to this fragment, so networkId and the status stream belong to this sheet alone and
     * go away with it.
     */
    private val viewModel: DeviceListOptionsActionSheetViewModel by viewModels()
    /**
     * Scoping to home_nav_graph shares this instance with the graph's other destinations, so
     * showUnsnoozeAllDialog still reaches a live owner after dismiss() closes the sheet.
     */
    private val homescreenActionsViewModel: HomescreenActionsViewModel by hiltNavGraphViewModels(R.id.home_nav_graph) // Do not change the scope of this view model!

    /**
     * Lazy defers reading viewLifecycleOwner until first use; reading it before the view exists
     * throws. The two delegates match the only two item types that onViewCreated adds.
     */
    private val sheetAdapter by lazy {
        DataBindingAdapter<SafeDataBindingItem>(lifecycleOwner = viewLifecycleOwner)
            .addDelegate(RichActionSheetHeaderDelegate())
            .addDelegate(IconValueCellDelegate())
    }

    /**
     * Returns the one lazy adapter, so the base class and setItems work on the same instance.
     */
    override fun provideAdapter(): Adapter<SafeDataBindingItem, DataBindingViewHolder> = sheetAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundResource(R.color.blink_background_surface)

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. For example, a
        // list of [SNOOZE_ALL_ENABLED] gives three rows (header, snooze, rearrange), and an empty
        // list gives two (header, rearrange).
        viewModel.showDeviceListOptionsDialog.observe(viewLifecycleOwner) {
            val items : MutableList<SafeDataBindingItem> = mutableListOf()

            val header = RichActionSheetHeaderItem(title = TextVal(getString(R.string.device_list_options)))
            items.add(header)

            // Rows follow the order of the emitted statuses, and a repeated status adds a repeated
            // row.
            for (state in it) {
                when (state) {
                    // The guard compares this class's name with the current destination's class
                    // name, reading it from either a fragment or a dialog destination. If another
                    // screen is already on top, for example after a double tap, navigation is
                    // skipped, but the event is still logged and the sheet still dismissed.
                    DeviceListOptionStatus.SNOOZE_ALL_ENABLED -> {
                        items.add(IconValueCellItem(
                            text = TextRes(R.string.snooze_all_devices),
                            textColor = ColorRes(R.color.blink_content_base),
                            icon = IconRes(R.drawable.snooze_outline),
                            iconTint = ColorRes(R.color.blink_primary_base),
                            onClick = {
                                // only navigate while this sheet is still the current destination
                                val navController = findNavController()
                                val currentClassName =
                                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                                if (javaClass.name == currentClassName) {
                                    // Opens snooze settings for this network with
                                    // setApplyToAll(true), so the screen covers all devices rather
                                    // than a single one.
                                    findNavController().navigate(
                                        HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(
                                            viewModel.networkId, 0L
                                        ).setApplyToAll(true)
                                    )
                                }
                                // record snooze all cameras button tap
                                eventTracker.invoke(
                                    SystemButtonPressEvent(
                                        systemId = viewModel.networkId,
                                        button = SystemButton.HOME_SYSTEM_SNOOZE_ALL
                                    )
                                )
                                dismiss()
                            }
                        ))
                    }
                    // Disabled state uses the disabled colour for both text and icon. A tap
                    // explains why snooze is unavailable instead of navigating, and this branch
                    // logs no tracking event.
                    DeviceListOptionStatus.SNOOZE_ALL_DISABLED -> {
                        items.add(IconValueCellItem(
                            text = TextRes(R.string.snooze_all_devices),
                            textColor = ColorRes(R.color.blink_content_disabled),
                            icon = IconRes(R.drawable.snooze_outline),
                            iconTint = ColorRes(R.color.blink_content_disabled),
                            onClick = {
                                DialogFragment.newBuilder()
                                    .title(R.string.notification_snooze_unavailable)
                                    .description(R.string.notification_snooze_unavailable_description)
                                    .addPrimaryButton(Button.Builder()
                                        .setTextRes(R.string.got_it)
                                        .build())
                                    .setDismissOnButtonClick(true)
                                    .build()
                                    .show(parentFragmentManager)
                                dismiss()
                            }
                        ))
                    }
                    // Unsnooze does not navigate. It asks the nav-graph-scoped view model to show
                    // its confirmation dialog, then logs the tap and dismisses.
                    DeviceListOptionStatus.UNSNOOZE_ALL_ENABLED -> {
                        items.add(IconValueCellItem(
                            text = TextRes(R.string.un_snooze_all_devices),
                            textColor = ColorRes(R.color.blink_content_base),
                            icon = IconRes(R.drawable.snooze_outline),
                            iconTint = ColorRes(R.color.blink_primary_base),
                            onClick = {
                                homescreenActionsViewModel.showUnsnoozeAllDialog(viewModel.networkId)
                                // record end snooze all cameras button tap
                                eventTracker.invoke(
                                    SystemButtonPressEvent(
                                        systemId = viewModel.networkId,
                                        button = SystemButton.HOME_SYSTEM_END_SNOOZE_ALL
                                    )
                                )
                                dismiss()
                            }
                        ))
                    }
                }
            }

            // Appended after the loop on every emission, so it is always the last row whatever
            // statuses arrive.
            items.add(IconValueCellItem(
                text = TextRes(R.string.rearrange_devices),
                textColor = ColorRes(R.color.blink_content_base),
                icon = IconRes(R.drawable.hamburger),
                iconTint = ColorRes(R.color.blink_primary_base),
                onClick = {
                    // only navigate while this sheet is still the current destination
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        // Uses the same current-destination guard as the snooze row, so a repeated
                        // tap cannot push a second all-devices screen.
                        findNavController().navigate(HomeNavGraphDirections.navigateToAllDevices(viewModel.networkId))
                    }
                    // record rearrange cameras button tap
                    eventTracker.invoke(
                        SystemButtonPressEvent(
                            systemId = viewModel.networkId,
                            button = SystemButton.HOME_REARRANGE_CAMERAS
                        )
                    )
                    dismiss()
                }
            ))

            // Hands over the complete list built for this emission, including the header and
            // rearrange row.
            sheetAdapter.setItems(items)
        }
    }

    /**
     * DialogFragment calls onCancel only when the user cancels, such as with back or an outside
     * tap, not on the dismiss() calls in the row handlers. Row taps therefore never log this
     * dismissal event, and cancels are tagged with the DEVICE_LIST source.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Record dialog dismissal
        eventTracker.invoke(
            SystemButtonPressEvent(
                systemId = viewModel.networkId,
                button = SystemButton.HOME_ACTION_SHEET_DISMISSED,
                EventDataKey.SOURCE to SystemDialog.DEVICE_LIST.tag
            )
        )
    }
}
