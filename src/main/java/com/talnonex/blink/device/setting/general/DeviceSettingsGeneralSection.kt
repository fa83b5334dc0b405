/*
 * Supplies the composable pieces of the device general settings screen: headers, the top bar's
 * back and Save controls, the name field and the rows of each section. Rows are SectionItem
 * lambdas built from the values passed in. Every row ignores isLast and draws its divider only
 * when hasNext is true, so the Section that orders the rows decides where dividers fall. User
 * input leaves either as Event values through onEvent or through navigation callbacks. Nothing
 * here holds state; each value is read from DeviceSettingsGeneralUiState when the row composes.
 */
package com.talnonex.blink.device.setting.general

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.device.power.BatteryDisplay
import com.talnonex.blink.device.setting.general.DeviceSettingsGeneralViewModel.Event
import com.quarolor.android.safex.base.button.TextButton
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.RightIconCell
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.textfield.TextField
import com.quarolor.android.safex.base.topappbar.TopAppBar

/**
 * One row of a [com.talnonex.blink.common.view.Section]: it gets whether it is the last row and
 * whether another row follows (a divider is drawn only then).
 */
internal typealias SectionItem = @Composable (isLast: Boolean, hasNext: Boolean) -> Unit

/**
 * Headers and fixed cells of the general settings screen.
 */
object DeviceSettingsGeneralSection {

    /**
     * Returns a lambda rather than composing, so nothing is drawn until the caller invokes it.
     */
    fun deviceSettingsGeneralTitleDeviceInfo(): @Composable () -> Unit = {
        SectionHeader(
            testTag = "SectionHeader:device-info",
            text = stringResource(R.string.device_settings_general_device_info),
        )
    }

    fun deviceSettingsGeneralTitleWifi(): @Composable () -> Unit = {
        SectionHeader(
            testTag = "SectionHeader:network",
            text = stringResource(R.string.device_settings_general_network),
        )
    }

    /**
     * The value is always the external power string; unlike the battery row, it takes no display
     * data.
     */
    fun deviceSettingsGeneralExternalPower(): SectionItem = { _, hasNext ->
        IconValueCell(
            testTag = "IconValueCell:power",
            title = { Text(stringResource(R.string.device_settings_general_power)) },
            value = stringResource(R.string.external_power),
            showDivider = hasNext,
        )
    }

    /**
     * Icons in these icon and text pairs have a null content description, so accessibility
     * services skip them and read only the matching text.
     */
    fun deviceSettingsGeneralTemperatureIcon(): @Composable () -> Unit = {
        Icon(painterResource(R.drawable.temp_sensor), contentDescription = null)
    }

    fun deviceSettingsGeneralTemperatureTrailing(): @Composable () -> Unit = {
        Text(stringResource(R.string.device_settings_general_device_temperature))
    }

    fun deviceSettingsGeneralSafetyIcon(): @Composable () -> Unit = {
        Icon(painterResource(R.drawable.nav_chevron_forward), contentDescription = null)
    }

    fun deviceSettingsGeneralSafetyTrailing(): @Composable () -> Unit = {
        Text(stringResource(R.string.device_settings_general_safety_and_compliance))
    }

    fun deviceSettingsGeneralDeleteIcon(): @Composable () -> Unit = {
        Icon(painterResource(R.drawable.delete), contentDescription = null)
    }

    fun deviceSettingsGeneralDeleteTrailing(): @Composable () -> Unit = {
        Text(stringResource(R.string.delete_device))
    }
}

/** Back arrow of the top bar: back goes through the view model (it may ask to discard edits). */
@Composable
internal fun TopAppBar.DeviceSettingsGeneralNavigation(onEvent: (Event) -> Unit) {
    NavigateUpButton(
        onClick = { onEvent(Event.BackPressed) },
        contentDescription = stringResource(R.string.back),
    )
}

/** Save action of the top bar, enabled only while there is a change and the name is not blank. */
@Composable
internal fun RowScope.DeviceSettingsGeneralActions(
    uiState: DeviceSettingsGeneralUiState,
    onEvent: (Event) -> Unit,
) {
    // The first argument is the test tag. A tap only sends Event.Save; saving happens wherever
    // that event is handled.
    TextButton(
        "TopAppBar.TextButton:save",
        onClick = { onEvent(Event.Save) },
        text = stringResource(R.string.save),
        enabledState = uiState.savedEnabled.asEnabled,
    )
}

@Composable
internal fun DeviceSettingsGeneralLastUpdated(uiState: DeviceSettingsGeneralUiState) {
    // A null lastUpdateDate is formatted as an empty string, so the label still renders with an
    // empty value in place of the date.
    Text(stringResource(R.string.last_updated_colon_x, uiState.lastUpdateDate.orEmpty()))
}

@Composable
internal fun DeviceSettingsGeneralDeviceNameField(
    uiState: DeviceSettingsGeneralUiState,
    onEvent: (Event) -> Unit,
) {
    // The field is controlled: it shows uiState.deviceName, and each keystroke only sends
    // DeviceNameChanged, so typed text appears only after the state carries it back.
    // deviceNameError is a string resource id, and null hides the supporting text.
    TextField(
        testTag = "TextField:device-name",
        text = uiState.deviceName,
        onValueChange = { onEvent(Event.DeviceNameChanged(it)) },
        supportingText = uiState.deviceNameError?.let { stringResource(it) },
        singleLine = true,
    )
}

/**
 * The icon slot stays null when batteryDisplay has no icon, leaving a text-only cell. The text
 * resource is always resolved.
 */
internal fun DeviceSettingsGeneralBattery(batteryDisplay: BatteryDisplay): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:battery",
        title = { Text(stringResource(R.string.device_settings_general_battery)) },
        icon = batteryDisplay.icon?.let { icon -> { Icon(painterResource(icon), contentDescription = null) } },
        value = stringResource(batteryDisplay.text),
        showDivider = hasNext,
    )
}

/**
 * The serial is captured when the row is built, and each click passes that same value to
 * onNavigateToBepStatus.
 */
internal fun DeviceSettingsGeneralBatteryPack(
    onNavigateToBepStatus: (String) -> Unit,
    serial: String,
): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:battery-extension-pack",
        title = { Text(stringResource(R.string.battery_extension_pack)) },
        showDivider = hasNext,
        onClick = { onNavigateToBepStatus(serial) },
    )
}

/**
 * RightIconCell names its divider flag hasBottomDivider, and hasNext drives it as in the other
 * rows.
 */
internal fun DeviceSettingsGeneralBatteryUpsell(onNavigateToBepUpsell: () -> Unit): SectionItem = { _, hasNext ->
    RightIconCell(
        testTag = "RightIconCell:battery-extension-pack-upsell",
        title = { Text(stringResource(R.string.device_settings_general_battery_extension_pack_upsell)) },
        rightIcon = { Icon(painterResource(R.drawable.nav_chevron_forward), contentDescription = null) },
        hasBottomDivider = hasNext,
        onClick = onNavigateToBepUpsell,
    )
}

/** The device's firmware (module) version. */
internal fun DeviceSettingsGeneralModule(uiState: DeviceSettingsGeneralUiState): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:firmware",
        title = { Text(stringResource(R.string.device_settings_general_firmware)) },
        value = uiState.firmwareVersion,
        showDivider = hasNext,
    )
}

/**
 * The model number comes in as a plain string rather than from uiState.
 */
internal fun DeviceSettingsGeneralModelNumber(modelNumber: String): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:model-number",
        title = { Text(stringResource(R.string.device_settings_general_model_number)) },
        value = modelNumber,
        showDivider = hasNext,
    )
}

/**
 * The value is null while configInfo is null, which leaves the cell without a value.
 */
internal fun DeviceSettingsGeneralWifiMac(uiState: DeviceSettingsGeneralUiState): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:wifi-mac-address",
        title = { Text(stringResource(R.string.device_settings_general_wifi_mac_address)) },
        value = uiState.configInfo?.wifiMacAddress,
        showDivider = hasNext,
    )
}

internal fun DeviceSettingsGeneralIcId(uiState: DeviceSettingsGeneralUiState): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:ic-id",
        title = { Text(stringResource(R.string.device_settings_general_ic_id)) },
        value = uiState.icId,
        showDivider = hasNext,
    )
}

/**
 * Reads fccId straight from uiState; like the IC id row, it has no click action.
 */
internal fun DeviceSettingsGeneralFccId(uiState: DeviceSettingsGeneralUiState): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:fcc-id",
        title = { Text(stringResource(R.string.device_settings_general_fcc_id)) },
        value = uiState.fccId,
        showDivider = hasNext,
    )
}

/**
 * The shown value is the string resource of buttonLed.description. A null buttonLed shows no
 * value, and a tap still sends ButtonLedClicked.
 */
internal fun DeviceSettingsGeneralButtonLeds(
    uiState: DeviceSettingsGeneralUiState,
    onEvent: (Event) -> Unit,
): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:button-led",
        title = { Text(stringResource(R.string.button_led)) },
        value = uiState.buttonLed?.let { stringResource(it.description) },
        showDivider = hasNext,
        onClick = { onEvent(Event.ButtonLedClicked) },
    )
}

/**
 * Works like the button LED row, but reads statusLed and sends StatusLedClicked.
 */
internal fun DeviceSettingsGeneralLeds(
    uiState: DeviceSettingsGeneralUiState,
    onEvent: (Event) -> Unit,
): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:status-led",
        title = { Text(stringResource(R.string.status_led)) },
        value = uiState.statusLed?.let { stringResource(it.description) },
        showDivider = hasNext,
        onClick = { onEvent(Event.StatusLedClicked) },
    )
}

/**
 * onChangeWifi is the click handler itself, so no Event goes through onEvent.
 */
internal fun DeviceSettingsGeneralWifi(onChangeWifi: () -> Unit): SectionItem = { _, hasNext ->
    IconValueCell(
        testTag = "IconValueCell:change-wifi",
        title = { Text(stringResource(R.string.device_settings_general_change_wifi)) },
        showDivider = hasNext,
        onClick = onChangeWifi,
    )
}

/**
 * Wi-Fi signal of the device: [display] is (signal icon, its content description). On a video
 * network (XR) configuration, the selected range is shown as the subtitle.
 */
internal fun DeviceSettingsGeneralWifiDisplay(
    display: Pair<Int, Int>,
    uiState: DeviceSettingsGeneralUiState,
): SectionItem = { _, hasNext ->
    val networks = uiState.videoNetworksConfig?.networks
    val range = when {
        // Branches are tried in order, so mcs4 wins. With mcs4 selected the subtitle is
        // R.string.xr, whatever mcs2 holds. With mcs4 unselected and mcs2 selected it is
        // R.string.xr_plus. If mcs2 is null or unselected, or there is no networks config, there
        // is no subtitle.
        networks == null -> null
        networks.mcs4.selected -> R.string.xr
        networks.mcs2?.selected == true -> R.string.xr_plus
        else -> null
    }
    RightIconCell(
        testTag = "RightIconCell:wifi-connection",
        title = { Text(stringResource(R.string.wifi)) },
        rightIcon = { Icon(painterResource(display.first), contentDescription = stringResource(display.second)) },
        subtitle = range?.let { stringResource(it) },
        hasBottomDivider = hasNext,
    )
}

/** Signal of the device's external (cellular) module: (signal icon, its content description). */
internal fun DeviceSettingsGeneralSyncModule(display: Pair<Int, Int>): SectionItem = { _, hasNext ->
    RightIconCell(
        testTag = "RightIconCell:sync-module-connection",
        title = { Text(stringResource(R.string.sync_module)) },
        rightIcon = { Icon(painterResource(display.first), contentDescription = stringResource(display.second)) },
        hasBottomDivider = hasNext,
    )
}

/**
 * A tap calls onNavigateToSelectCoverage directly, and no Event is sent.
 */
internal fun DeviceSettingsGeneralChangeNetwork(onNavigateToSelectCoverage: () -> Unit): SectionItem = { _, hasNext ->
    RightIconCell(
        testTag = "RightIconCell:camera-network",
        title = { Text(stringResource(R.string.device_settings_general_camera_network)) },
        rightIcon = { Icon(painterResource(R.drawable.nav_chevron_forward), contentDescription = null) },
        hasBottomDivider = hasNext,
        onClick = onNavigateToSelectCoverage,
    )
}
