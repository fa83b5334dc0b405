/*
 * Renders the device-choice screen as a vertically scrolling column: a hint cell asking the user
 * to select a device, a divider, then one option row per category in list order. Each row shows
 * the category's title, description and image. A click on a row passes that category to the owning
 * fragment's onClick.
 */
package com.talnonex.blink.device.onboard.choose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talnonex.blink.device.onboard.ItemAddDeviceOption
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.divider.Divider
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R

class AddDeviceOptionsContent(
    private val addDeviceItems: List<DeviceOnboardingCategory>,
    private val fragment: ChooseDeviceFragment
) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HintCell(
                testTag = "HintCell:add-device-options",
                text = { Text(stringResource(R.string.select_a_device)) }
            )
            Divider()
            addDeviceItems.forEach {
                // The test tag joins the fragment's screen name and the category name with a
                // hyphen. The click lambda is remembered per fragment and ordinal, so
                // recomposition reuses it instead of creating a new one.
                ItemAddDeviceOption(
                    tag = "${fragment.screenName}-${it.name}",
                    title = it.title,
                    description = it.description,
                    image = it.image,
                    onClick = remember(fragment, it.ordinal) { { fragment.onClick(it) } }
                )
            }
        }
    }

}
