package com.talnonex.blink.video.clip.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.video.clip.ClipListFilterUiState
import com.talnonex.blink.video.clip.ClipTag
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.RightIconCellCheckable
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader

/**
 * Stateless renderer: every value shown comes from uiState and every action goes out through a
 * callback, so the caller owns the filter state and must pass a new uiState for changes to appear.
 */
class ClipListFilterScreenContent(
    private val uiState: ClipListFilterUiState,
    private val onStartDateClick: () -> Unit,
    private val onEndDateClick: () -> Unit,
    private val onEventTypeToggle: (ClipTag) -> Unit,
    private val onDeviceToggle: (DeviceFilterItem) -> Unit
) {

    @Composable
    fun Content() {
        // Scrollable because the device list grows with the number of systems and devices and can
        // be taller than the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sections stack in this order. EventTypesSection opens with its own Divider to
            // separate it from the last device row.
            DateSection()
            DeviceSection()
            EventTypesSection()
        }
    }

    @Composable
    private fun DateSection() {
        SectionHeader(
            "SectionHeader:date",
            text = stringResource(R.string.date)
        )
        Divider()

        // When dateFilter is absent, null is passed to the formatter for both the start and end
        // values.
        IconValueCell(
            "IconValueCell:start-date",
            iconContent = {
                Image(
                    painter = painterResource(R.drawable.ic_calendar_range),
                    contentDescription = stringResource(R.string.accessibility_empty)
                )
            },
            labelContent = {
                Text(
                    text = stringResource(R.string.start_date)
                )
            },
            valueText = formatDateForDisplay(uiState.dateFilter?.startTimestamp),
            showRightChevron = true,
            onClick = onStartDateClick
        )

        // Only the end date cell draws a divider, which closes the date section.
        IconValueCell(
            "IconValueCell:end-date",
            iconContent = {
                Image(
                    painter = painterResource(R.drawable.ic_calendar_range),
                    contentDescription = stringResource(R.string.accessibility_empty)
                )
            },
            labelContent = {
                Text(
                    text = stringResource(R.string.end_date)
                )
            },
            valueText = formatDateForDisplay(uiState.dateFilter?.endTimestamp),
            showDivider = true,
            onClick = onEndDateClick
        )
    }

    @Composable
    private fun DeviceSection() {
        // groupedDevices is a flat list. Each SystemHeaderItem is drawn as a header between
        // dividers, and the DeviceFilterItem rows that follow appear under it, so grouping depends
        // entirely on list order.
        uiState.groupedDevices.forEach { item ->
            when (item) {
                is SystemHeaderItem -> {
                    Divider()
                    // The tag is built from the system name, so two systems with the same name
                    // would share a tag.
                    SectionHeader(
                        "SectionHeader:system-" + item.systemName,
                        text = item.systemName
                    )
                    Divider()
                }

                is DeviceFilterItem -> {
                    // A device with no entry in deviceSelections is shown unchecked. The toggle
                    // lambda is remembered per item and callback, so each row keeps the same
                    // lambda across recompositions until either one changes.
                    RightIconCellCheckable(
                        "RightIconCellCheckable:device-" + item.device.id,
                        iconContent = { deviceIconContent(item) },
                        labelContent = { deviceLabelContent(uiState, item) },
                        textPrimary = true,
                        checked = uiState.deviceSelections[item.device.id] ?: false,
                        iconContentStart = { renderBadge() },
                        onCheckedChange = remember(onDeviceToggle, item) { { onDeviceToggle(item) } }
                    )
                }
            }
        }
    }

    @Composable
    private fun EventTypesSection() {
        Divider()

        SectionHeader(
            "SectionHeader:event-types",
            text = stringResource(R.string.event_types)
        )
        Divider()

        // Each event-type row reads its checked state from eventTypeFilters and treats a missing
        // tag as unchecked. The toggle lambda is keyed only on the callback because each row's tag
        // is fixed.
        RightIconCellCheckable(
            "RightIconCellCheckable:person",
            iconContent = { personIconContent() },
            labelContent = { personLabelContent(uiState) },
            textPrimary = true,
            checked = uiState.eventTypeFilters[ClipTag.PERSON] ?: false,
            iconContentStart = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            onCheckedChange = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.PERSON) } }
        )
        // The vehicle row is left out entirely when vehicle detection is off. Any VEHICLE entry in
        // eventTypeFilters then cannot be seen or changed here.
        if (uiState.vehicleDetectionEnabled) RightIconCellCheckable(
            "RightIconCellCheckable:vehicle",
            iconContent = { vehicleIconContent() },
            labelContent = { vehicleLabelContent(uiState) },
            textPrimary = true,
            checked = uiState.eventTypeFilters[ClipTag.VEHICLE] ?: false,
            iconContentStart = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            onCheckedChange = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.VEHICLE) } }
        )
        RightIconCellCheckable(
            "RightIconCellCheckable:doorbell",
            iconContent = { doorbellIconContent() },
            labelContent = { doorbellLabelContent(uiState) },
            textPrimary = true,
            checked = uiState.eventTypeFilters[ClipTag.DOORBELL] ?: false,
            iconContentStart = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            onCheckedChange = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.DOORBELL) } }
        )
        RightIconCellCheckable(
            "RightIconCellCheckable:motion",
            iconContent = { motionIconContent() },
            labelContent = { motionLabelContent(uiState) },
            textPrimary = true,
            checked = uiState.eventTypeFilters[ClipTag.MOTION] ?: false,
            iconContentStart = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            onCheckedChange = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.MOTION) } }
        )
        RightIconCellCheckable(
            "RightIconCellCheckable:live-view",
            iconContent = { liveViewIconContent() },
            labelContent = { liveViewLabelContent(uiState) },
            textPrimary = true,
            checked = uiState.eventTypeFilters[ClipTag.LIVE_VIEW] ?: false,
            iconContentStart = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            onCheckedChange = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.LIVE_VIEW) } }
        )
        // This is the last row, and its divider closes the list.
        RightIconCellCheckable(
            "RightIconCellCheckable:photo-capture",
            iconContent = { photoCaptureIconContent() },
            labelContent = { photoCaptureLabelContent(uiState) },
            showDivider = true,
            checked = uiState.eventTypeFilters[ClipTag.PHOTO_CAPTURE] ?: false,
            iconContentStart = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            onCheckedChange = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.PHOTO_CAPTURE) } }
        )
    }
}
