/*
 * Shows the clip list filter screen in Compose and connects its controls and date pickers to a
 * ClipListViewModel shared across the bottom-navigation graph. On every resume the view model is
 * asked for a filter snapshot. Device, tag and date choices then go to the view model, Apply
 * commits them, and closing calls resetFilters before leaving. Start and end dates come from a
 * platform DatePickerDialog whose bounds depend on the current date filter.
 */
package com.talnonex.blink.video.clip.filter

import android.app.DatePickerDialog
import android.icu.util.Calendar
import android.icu.util.TimeZone
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.util.getOffset
import com.talnonex.blink.common.util.localUtcStartOfDayTimestamp
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.video.clip.ClipListFilterUiState
import com.talnonex.blink.video.clip.ClipListViewModel
import com.talnonex.blink.video.clip.ClipTag
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@AndroidEntryPoint
class ClipListFilterFragment : Hilt_ClipListFilterFragment() {
    override val screenName = "clip_list_filter"

    /**
     * Scoped to the nav graph rather than to this fragment, so the clip list and this screen read
     * and change the same filter state.
     */
    private val viewModel: ClipListViewModel by hiltNavGraphViewModels(R.id.bottom_navigation_nav_graph)

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.clipListFilterUiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so recomposition does not restart the effect, but generateFilterSnapshot
        // still runs on each resume. The API requires onPauseOrDispose, and it does nothing here.
        LifecycleResumeEffect(Unit){
            viewModel.generateFilterSnapshot()
            onPauseOrDispose {  }
        }
        Screen(
            uiState = uiState.value,
            dismiss = { dismiss() },
            onDeviceClicked = viewModel::onSelectDevice,
            onTagClicked = viewModel::onSelectTag,
            onApply = {
                viewModel.applyFilters()
                val navController = findNavController()
                // Only navigate up while this fragment is still the current destination
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this.javaClass.name == currentClassName) {
                    // If the current destination is neither a fragment nor a dialog destination,
                    // currentClassName is null and nothing is popped.
                    findNavController().navigateUp()
                }
            },
            onClearAll = {
                viewModel.clearFilters()
                viewModel.applyFilters()
            },
            onStartDatePicked = {
                showDatePicker(true, uiState.value.dateFilter)
            },
            onEndDatePicked = {
                showDatePicker(false, uiState.value.dateFilter)
            }
        )
    }

    /**
     * The filter screen: date, devices and event types, with apply and clear at the bottom.
     */
    @Composable
    private fun Screen(
        uiState: ClipListFilterUiState,
        dismiss: () -> Unit,
        onDeviceClicked: (DeviceFilterItem) -> Unit,
        onTagClicked: (ClipTag) -> Unit,
        onApply: () -> Unit,
        onClearAll: () -> Unit,
        onStartDatePicked: () -> Unit,
        onEndDatePicked: () -> Unit,
    ) {
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.clip_list_filter_title),
                    onNavigateUp = null,
                    onCloseButtonClick = dismiss,
                )
            },
            buttonModule = {
                StickyButtonModule(content = { ClipListFilterButtonsContent(uiState, onApply, onClearAll).invoke() })
            },
        ) {
            ClipListFilterScreenContent(
                uiState,
                onStartDatePicked,
                onEndDatePicked,
                onTagClicked,
                onDeviceClicked
            ).Content()
        }
    }

    /**
     * Closing without applying calls resetFilters, records the close under the same name with both
     * the tracker and the item-click logger, and then leaves the screen.
     */
    private fun dismiss() {
        viewModel.resetFilters()
        eventTracker.track(TrackingEvent.ButtonPress("clip_list_close_filter"))
        eventTracker(ItemClickEvent("clip_list_close_filter"))
        val navController = findNavController()
        // Only navigate up while this fragment is still the current destination
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (this.javaClass.name == currentClassName) {
            findNavController().navigateUp()
        }
    }

    private fun showDatePicker(isStart: Boolean, dateFilterItem: DateFilterItem?) {

        // With no date filter the dialog opens on today. Otherwise it opens on the stored start or
        // end timestamp, read in UTC so the calendar day matches the one that was stored.
        val currentDate = when (dateFilterItem) {
            null -> LocalDateTime.now()
            else -> when (isStart) {
                true -> LocalDateTime.ofInstant(Instant.ofEpochMilli(dateFilterItem.startTimestamp), ZoneId.of("UTC")) ?: LocalDateTime.now()
                false -> LocalDateTime.ofInstant(Instant.ofEpochMilli(dateFilterItem.endTimestamp), ZoneId.of("UTC")) ?: LocalDateTime.now()
            }
        }

        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
                    set(year, month, dayOfMonth)
                }
                viewModel.onSetDate(isStart, calendar.timeInMillis.localUtcStartOfDayTimestamp)
            },
            currentDate.year,
            currentDate.monthValue - 1,
            currentDate.dayOfMonth,
        ).apply {
            // Only the end picker gets a lower bound, derived from the chosen start date through
            // getOffset, so the end cannot be picked before the start.
            if (dateFilterItem != null && isStart.not()) { datePicker.minDate = dateFilterItem.startTimestamp.getOffset }
            datePicker.maxDate = determineMaxDate(isStart, dateFilterItem)
        }.show()
    }

    /**
     * The start picker is capped at the chosen end date when a filter exists. In every other case
     * the upper bound is the current time, so future days cannot be picked; for example, the end
     * picker on a day with no filter stops at today.
     */
    private fun determineMaxDate(isStart: Boolean, dateFilterItem: DateFilterItem?): Long =
        when {
            isStart && dateFilterItem != null -> {
                dateFilterItem.endTimestamp.getOffset
            }
            else -> {
                Calendar.getInstance().timeInMillis
            }
        }

    companion object
}
