/*
 * Small composables for the registration country and region step: the Next button, labels for the
 * chosen country and region, decorative icons, a section header and one row of the region list.
 * Each reads only RegistrationUiState or its own arguments and reports taps through callbacks,
 * keeping no state of its own.
 */
package com.talnonex.blink.account.registration

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.country.Region
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.asEnabled
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.cell.IconValueCell
import unnamed.SafeTheme

/**
 * Next is enabled once no progress shows and a region is known (picked by the user, or chosen
 * for them when [RegistrationUiState.autoSelectRegion] is set).
 */
@Composable
internal fun ScreenNextButton(uiState: RegistrationUiState, onNext: () -> Unit) {
    ButtonModule.ButtonBackgroundPrimary(
        "ButtonModule.ButtonBackgroundPrimary:next",
        onClick = onNext,
        text = stringResource(R.string.next),
        state = (uiState.progress == Progress.None &&
            (uiState.autoSelectRegion || uiState.selectedRegion != null)).asEnabled
    )
}

@Composable
internal fun SelectedCountryLabel(uiState: RegistrationUiState) {
    Text("${uiState.selectedCountry.flagEmoji} ${uiState.selectedCountry.name}")
}

@Composable
internal fun SelectedRegionLabel(uiState: RegistrationUiState) {
    // Shows the regions heading text until a region has been chosen.
    Text(uiState.selectedRegion?.name ?: stringResource(R.string.country_picker_regions_heading))
}

@Composable
internal fun SafeX() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it;
    // the same holds for the two icons below.
    Icon(painterResource(R.drawable.location), contentDescription = null, tint = SafeTheme.colors.primaryBase)
}

@Composable
internal fun SafeEarth() {
    Icon(painterResource(R.drawable.ic_globe), contentDescription = null, tint = SafeTheme.colors.primaryBase)
}

@Composable
internal fun TrailingIcon() {
    Icon(painterResource(R.drawable.icon_chevron_right), contentDescription = null)
}

@Composable
internal fun ListItemHeader(title: String) {
    Text(title, style = SafeTheme.typography.title)
}

/**
 * One region of the region sheet; the selected one shows as highlighted.
 */
@Composable
internal fun RegionListItem(
    region: Region,
    selectedRegion: Region,
    index: Int,
    regions: List<Region>,
    onSelectRegion: (Region) -> Unit,
) {
    IconValueCell(
        testTag = "IconValueCell:region-${region.tier}",
        title = { Text(region.name) },
        onClick = { onSelectRegion(region) },
        highlighted = region == selectedRegion,
        showDivider = index < regions.lastIndex,
    )
}
