/*
 * Builds the chime-type prompt screen from onboarding resources: a scrolling body of radio cells
 * and a bottom button bar. Cells are matched to chime types by list position. Tapping a cell calls
 * the fragment's view model with that type. The radio mark follows uiState.chimeType, so a new
 * selection shows only after the state updates.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.device.onboard.OnboardingDescriptionArea
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.button.module.VerticalButtonModule
import com.quarolor.android.safex.base.cell.IconValueCellRadioItem
import com.quarolor.android.safex.base.divider.Divider

/**
 * The prompt and one radio cell per chime type; the resources list the mechanical chime first and
 * the digital one second.
 */
@Composable
internal fun MechanicalDigitalPromptBody(
    screenResources: OnboardingScreenResources,
    fragment: MechanicalDigitalPromptFragment,
    uiState: MechanicalDigitalPromptUiState
) {
    // The whole column scrolls, so the description and every cell stay reachable on short screens;
    // rememberScrollState keeps the offset across recompositions.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Divider()
        screenResources.OnboardingDescriptionArea(fragment.screenName)
        // zip stops at the shorter list, so three resource items still give two cells, one item
        // gives only the mechanical cell, and null items give none. A digital cell gets a test tag
        // like IconValueCellRadioItem:<screenName>:DIGITAL.
        screenResources.items?.zip(listOf(ChimeType.MECHANICAL, ChimeType.DIGITAL))?.forEach { (cell, chimeType) ->
            IconValueCellRadioItem(
                testTag = "IconValueCellRadioItem:${fragment.screenName}:${chimeType.name}",
                onSelect = { fragment.viewModel.selectChimeType(chimeType) },
                title = { Text(cell.text?.let { stringResource(it) } ?: "") },
                description = cell.subText?.let { stringResource(it) },
                selected = uiState.chimeType == chimeType,
                onClick = { fragment.viewModel.selectChimeType(chimeType) },
            )
        }
    }
}

/**
 * Continue alone, or Continue with the chime type help link when the resources give an alternate
 * button text.
 */
@Composable
internal fun MechanicalDigitalPromptButtonBar(
    screenResources: OnboardingScreenResources,
    fragment: MechanicalDigitalPromptFragment,
    uiState: MechanicalDigitalPromptUiState
) {
    // Only nullness is checked, so an empty alternate text still picks the two-button layout.
    if (screenResources.altButtonText != null) {
        VerticalButtonModule {
            MechanicalDigitalPromptButtonsWithAlt(screenResources, fragment, uiState)
        }
    } else {
        StickyButtonModule {
            MechanicalDigitalPromptBackgroundButton(screenResources, fragment, uiState)
        }
    }
}
