/*
 * Renders a scrollable filter screen for a clip list with three stacked parts: a start/end date
 * range, devices grouped under system headers, and checkable event-type rows. The class only reads
 * the immutable `ClipListFilterUiState` it is built with and reports each tap through the
 * constructor callbacks. Check marks therefore change only when the caller applies the toggle and
 * recomposes with a new state. `Content()` is the single entry point and calls the section
 * builders in a fixed order. The private row helpers at the end supply the icons, spacer slots and
 * labels that each row reuses.
 */
package com.talnonex.blink.video.clip.filter

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.talnonex.blink.R
import com.talnonex.blink.video.clip.ClipListFilterUiState
import com.talnonex.blink.video.clip.ClipTag
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.RightIconCellCheckable
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader

/**
 * Holds one state snapshot plus the callbacks; because every field is a `val`, a changed filter
 * needs a new instance or a recomposition with new arguments. The toggle callbacks receive the tag
 * or device to flip, not a target value.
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
        // The whole screen scrolls as one column, so a long device list pushes the event types
        // further down instead of being clipped.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order matters for the dividers: the date section ends with one, each system
            // header is wrapped in two, and the event section opens with one.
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

        // `formatDateForDisplay` is called on a nullable receiver, because the safe call turns a
        // missing `dateFilter` into a null timestamp rather than skipping the call.
        IconValueCell(
            "IconValueCell:start-date",
            icon = {
                Image(
                    painter = painterResource(R.drawable.ic_calendar_range),
                    contentDescription = stringResource(R.string.accessibility_empty)
                )
            },
            title = {
                Text(
                    text = stringResource(R.string.start_date)
                )
            },
            value = uiState.dateFilter?.startTimestamp.formatDateForDisplay(),
            trailing = { ChevronContent() },
            onClick = onStartDateClick
        )

        // Mirrors the start-date row but reads `endTimestamp`, opens through `onEndDateClick`, and
        // passes no trailing slot.
        IconValueCell(
            "IconValueCell:end-date",
            icon = {
                Image(
                    painter = painterResource(R.drawable.ic_calendar_range),
                    contentDescription = stringResource(R.string.accessibility_empty)
                )
            },
            title = {
                Text(
                    text = stringResource(R.string.end_date)
                )
            },
            value = uiState.dateFilter?.endTimestamp.formatDateForDisplay(),
            onClick = onEndDateClick
        )
        Divider()
    }

    @Composable
    private fun DeviceSection() {
        // `groupedDevices` is one flat list, so its order is the layout: each `SystemHeaderItem`
        // starts a group and the `DeviceFilterItem` entries after it appear beneath that header.
        uiState.groupedDevices.forEach { item ->
            when (item) {
                is SystemHeaderItem -> {
                    Divider()
                    // The identifier embeds the system name, so a system named Garage yields
                    // "SectionHeader:system-Garage".
                    SectionHeader(
                        "SectionHeader:system-" + item.systemName,
                        text = item.systemName
                    )
                    Divider()
                }

                is DeviceFilterItem -> {
                    // Keyed on both the callback and the item, so the same lambda is reused across
                    // recompositions until either changes by equality.
                    val onToggle = remember(onDeviceToggle, item) { { onDeviceToggle(item) } }
                    // A device id absent from `deviceSelections` shows unchecked. Both the row
                    // click and the checkbox call the same toggle and drop the new Boolean, so the
                    // state holder alone decides the result.
                    RightIconCellCheckable(
                        "RightIconCellCheckable:device-" + item.device.id,
                        title = { deviceLabelContent(uiState, item) },
                        rightIcon = { deviceIconContent(item) },
                        checked = uiState.deviceSelections[item.device.id] ?: false,
                        prefix = { renderBadge() },
                        onClick = onToggle,
                        onCheckedChange = { onToggle() }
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

        // Each event row reads its check from `eventTypeFilters`, and a missing tag counts as
        // false. The click and check-change lambdas both send the fixed tag and ignore the
        // Boolean, so a tap on the row or on the box produces the same single toggle. They are
        // remembered only on the callback because the tag never changes.
        RightIconCellCheckable(
            "RightIconCellCheckable:person",
            title = { personLabelContent(uiState) },
            rightIcon = { personIconContent() },
            checked = uiState.eventTypeFilters[ClipTag.PERSON] ?: false,
            prefix = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            hasBottomDivider = false,
            onClick = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.PERSON) } },
            onCheckedChange = remember(onEventTypeToggle) { { _: Boolean -> onEventTypeToggle(ClipTag.PERSON) } }
        )
        // The vehicle row appears only while `vehicleDetectionEnabled` is true. When it is hidden,
        // any `VEHICLE` entry in `eventTypeFilters` stays as it is but cannot be changed from this
        // screen.
        if (uiState.vehicleDetectionEnabled) RightIconCellCheckable(
            "RightIconCellCheckable:vehicle",
            title = { vehicleLabelContent(uiState) },
            rightIcon = { vehicleIconContent() },
            checked = uiState.eventTypeFilters[ClipTag.VEHICLE] ?: false,
            prefix = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            hasBottomDivider = false,
            onClick = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.VEHICLE) } },
            onCheckedChange = remember(onEventTypeToggle) { { _: Boolean -> onEventTypeToggle(ClipTag.VEHICLE) } }
        )
        RightIconCellCheckable(
            "RightIconCellCheckable:doorbell",
            title = { doorbellLabelContent(uiState) },
            rightIcon = { doorbellIconContent() },
            checked = uiState.eventTypeFilters[ClipTag.DOORBELL] ?: false,
            prefix = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            hasBottomDivider = false,
            onClick = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.DOORBELL) } },
            onCheckedChange = remember(onEventTypeToggle) { { _: Boolean -> onEventTypeToggle(ClipTag.DOORBELL) } }
        )
        RightIconCellCheckable(
            "RightIconCellCheckable:motion",
            title = { motionLabelContent(uiState) },
            rightIcon = { motionIconContent() },
            checked = uiState.eventTypeFilters[ClipTag.MOTION] ?: false,
            prefix = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            hasBottomDivider = false,
            onClick = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.MOTION) } },
            onCheckedChange = remember(onEventTypeToggle) { { _: Boolean -> onEventTypeToggle(ClipTag.MOTION) } }
        )
        RightIconCellCheckable(
            "RightIconCellCheckable:live-view",
            title = { liveViewLabelContent(uiState) },
            rightIcon = { liveViewIconContent() },
            checked = uiState.eventTypeFilters[ClipTag.LIVE_VIEW] ?: false,
            prefix = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            hasBottomDivider = false,
            onClick = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.LIVE_VIEW) } },
            onCheckedChange = remember(onEventTypeToggle) { { _: Boolean -> onEventTypeToggle(ClipTag.LIVE_VIEW) } }
        )
        // This is the only event row with `hasBottomDivider = true`, which closes the list beneath
        // the last entry.
        RightIconCellCheckable(
            "RightIconCellCheckable:photo-capture",
            title = { photoCaptureLabelContent(uiState) },
            rightIcon = { photoCaptureIconContent() },
            checked = uiState.eventTypeFilters[ClipTag.PHOTO_CAPTURE] ?: false,
            prefix = {
                RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
            },
            hasBottomDivider = true,
            onClick = remember(onEventTypeToggle) { { onEventTypeToggle(ClipTag.PHOTO_CAPTURE) } },
            onCheckedChange = remember(onEventTypeToggle) { { _: Boolean -> onEventTypeToggle(ClipTag.PHOTO_CAPTURE) } }
        )
    }

    // region row content

    @Composable
    private fun ChevronContent() {
        // Decorative only: the null description keeps screen readers from announcing the chevron.
        Image(
            painter = painterResource(R.drawable.icon_chevron_right),
            contentDescription = null
        )
    }

    /**
     * An empty slot of icon size, so the rows' text lines up.
     */
    @Composable
    private fun RightIconCellCheckableStartSlot(@DrawableRes placeholder: Int) {
        // The drawable fills the start slot at icon size, and the null description keeps that
        // spacer silent for accessibility.
        Image(
            painter = painterResource(placeholder),
            contentDescription = null
        )
    }

    /**
     * Used as the device rows' prefix so those rows get the same start slot as the event-type rows
     * and their titles line up.
     */
    @Composable
    private fun renderBadge() {
        RightIconCellCheckableStartSlot(R.drawable.llc2_bell_regular_24_ctas_button_opacity_0_icon_default)
    }

    @Composable
    private fun deviceIconContent(item: DeviceFilterItem) {
        // Every device row shows the same camera drawable, whatever the item.
        Image(
            painter = painterResource(R.drawable.camera),
            contentDescription = null
        )
    }

    /**
     * The device's name; screen readers also hear whether it is selected.
     */
    @Composable
    private fun deviceLabelContent(uiState: ClipListFilterUiState, item: DeviceFilterItem) {
        // `== true` maps a missing or false entry to false, matching the `?: false` used for the
        // checkbox, so the spoken selected state agrees with the visible check.
        val selected = uiState.deviceSelections[item.device.id] == true
        Text(
            text = item.device.name,
            modifier = Modifier.semantics { this.selected = selected }
        )
    }

    /**
     * The image comes from the tag's own `imageId`, so adding a tag needs no new drawable wiring
     * here.
     */
    @Composable
    private fun tagIconContent(tag: ClipTag) {
        Image(
            painter = painterResource(tag.imageId),
            contentDescription = null
        )
    }

    /**
     * Label text comes from `tag.stringId`, and the same semantics approach as the device label
     * marks the row as selected for accessibility.
     */
    @Composable
    private fun tagLabelContent(uiState: ClipListFilterUiState, tag: ClipTag) {
        // A tag absent from `eventTypeFilters` reads as not selected, which matches the unchecked
        // box in `EventTypesSection`.
        val selected = uiState.eventTypeFilters[tag] == true
        Text(
            text = stringResource(tag.stringId),
            modifier = Modifier.semantics { this.selected = selected }
        )
    }

    /**
     * Each of these one-line wrappers binds a fixed tag to the shared icon or label helper, so the
     * row lambdas above can pass a helper without repeating the tag.
     */
    @Composable
    private fun personIconContent() = tagIconContent(ClipTag.PERSON)

    @Composable
    private fun personLabelContent(uiState: ClipListFilterUiState) = tagLabelContent(uiState, ClipTag.PERSON)

    @Composable
    private fun vehicleIconContent() = tagIconContent(ClipTag.VEHICLE)

    @Composable
    private fun vehicleLabelContent(uiState: ClipListFilterUiState) = tagLabelContent(uiState, ClipTag.VEHICLE)

    @Composable
    private fun doorbellIconContent() = tagIconContent(ClipTag.DOORBELL)

    @Composable
    private fun doorbellLabelContent(uiState: ClipListFilterUiState) = tagLabelContent(uiState, ClipTag.DOORBELL)

    @Composable
    private fun motionIconContent() = tagIconContent(ClipTag.MOTION)

    @Composable
    private fun motionLabelContent(uiState: ClipListFilterUiState) = tagLabelContent(uiState, ClipTag.MOTION)

    @Composable
    private fun liveViewIconContent() = tagIconContent(ClipTag.LIVE_VIEW)

    @Composable
    private fun liveViewLabelContent(uiState: ClipListFilterUiState) = tagLabelContent(uiState, ClipTag.LIVE_VIEW)

    @Composable
    private fun photoCaptureIconContent() = tagIconContent(ClipTag.PHOTO_CAPTURE)

    /**
     * Same label pattern for `PHOTO_CAPTURE`, the row that carries the closing bottom divider.
     */
    @Composable
    private fun photoCaptureLabelContent(uiState: ClipListFilterUiState) =
        tagLabelContent(uiState, ClipTag.PHOTO_CAPTURE)

    // endregion
}
