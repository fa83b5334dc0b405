/*
 * Renders a scrollable benefits list: a description area at the top, then a divider and section
 * header, then one row per benefit. Its output depends only on its parameters and holds no state
 * of its own beyond scroll position. cloudStorageDuration is formatted into the first row's label.
 * smartDetection picks which detection row appears. onActionTextClick is handed straight to the
 * description area, so this composable never runs it itself.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.ImageIconCell
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader

/**
 * Lists the Plus plan benefits, and every row shows not_available_icon as its trailing icon.
 * title and description go only to the DescriptionArea at the top.
 */
@Composable
fun PlusPlanBenefits(
    cloudStorageDuration: Int,
    smartDetection: Boolean,
    onActionTextClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    description: @Composable (() -> Unit)? = null
) {
    // verticalScroll with rememberScrollState keeps the scroll offset across recompositions, so
    // the list can be taller than the screen and keeps its place when parameters change.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each slot falls back through the Elvis operator: a null title becomes the
        // explore_all_benefits string, and a null description becomes the fixed sentence below.
        DescriptionArea(
            title = title ?: { Text(stringResource(id = R.string.explore_all_benefits)) },
            subText = description ?: {
                // This fallback body is shown only when the caller passes no description lambda.
                Text(
                    text = "Unlock more from your Blink subscription with " +
                            "the Blink Plus Benefit. Subscribe to Blink Plus to activate " +
                            "available benefits in your app"
                )
            },
            onActionTextClick = onActionTextClick,
            testTag = "DescriptionArea:plus-plan-benefits",
        )
        // The divider and header separate the introduction from the benefit rows that follow.
        Divider()
        SectionHeader(
            text = stringResource(id = R.string.plus_plan_includes_colon),
            testTag = "SectionHeader:plus-plan-includes",
        )
        // cloudStorageDuration is passed as a format argument to stringResource, so its value
        // fills the placeholder in the resource text; for example, 30 would appear as 30 in the
        // label.
        IconValueCell(
            title = {
                Text(
                    text = stringResource(
                        id = R.string.plus_plan_benefits_unlimited_cloud_storage,
                        cloudStorageDuration
                    )
                )
            },
            icon = {
                Icon(painter = painterResource(id = R.drawable.ic_fled_gbadge), contentDescription = null)
            },
            trailing = {
                Icon(painter = painterResource(id = R.drawable.not_available_icon), contentDescription = null)
            },
            showDivider = true,
            testTag = "IconValueCell:unlimited-cloud-storage",
        )
        // The icon resource here comes from the common module's R class rather than this module's
        // R.
        IconValueCell(
            title = {
                Text(text = stringResource(id = R.string.plus_plan_benefits_unlimited_devices))
            },
            icon = {
                Icon(painter = painterResource(id = com.talnonex.blink.common.R.drawable.ic_eco_mode), contentDescription = null)
            },
            trailing = {
                Icon(painter = painterResource(id = R.drawable.not_available_icon), contentDescription = null)
            },
            showDivider = true,
            testTag = "IconValueCell:unlimited-devices",
        )
        // Exactly one of these two rows is emitted. Both use the same icons and divider setting
        // and differ only in their label and test tag, so row positions stay the same either way.
        if (smartDetection) {
            IconValueCell(
                title = {
                    Text(text = stringResource(id = R.string.plus_plan_benefits_smart_detection))
                },
                icon = {
                    Icon(painter = painterResource(id = R.drawable.ic_fled_eye), contentDescription = null)
                },
                trailing = {
                    Icon(painter = painterResource(id = R.drawable.not_available_icon), contentDescription = null)
                },
                showDivider = true,
                testTag = "IconValueCell:smart-detection",
            )
        } else {
            IconValueCell(
                title = {
                    Text(text = stringResource(id = R.string.plus_plan_benefits_person_detection))
                },
                icon = {
                    Icon(painter = painterResource(id = R.drawable.ic_fled_eye), contentDescription = null)
                },
                trailing = {
                    Icon(painter = painterResource(id = R.drawable.not_available_icon), contentDescription = null)
                },
                showDivider = true,
                testTag = "IconValueCell:person-detection",
            )
        }
        // The moments row uses ImageIconCell, which takes a full image plus an endIcon instead of
        // an icon and trailing slot. It passes no showDivider argument.
        ImageIconCell(
            image = {
                Image(painter = painterResource(id = R.drawable.owl_crying), contentDescription = null)
            },
            title = {
                Text(text = stringResource(id = R.string.plus_plan_benefits_moments))
            },
            endIcon = {
                Icon(painter = painterResource(id = R.drawable.not_available_icon), contentDescription = null)
            },
            testTag = "IconValueCell:moments",
        )
        // Like the rows above, this row sets showDivider to true, so a divider follows it before
        // the final row.
        IconValueCell(
            title = {
                Text(text = stringResource(id = R.string.plus_plan_benefits_extended_live_view))
            },
            icon = {
                Icon(painter = painterResource(id = R.drawable.ic_fled_p_manual), contentDescription = null)
            },
            trailing = {
                Icon(painter = painterResource(id = R.drawable.not_available_icon), contentDescription = null)
            },
            showDivider = true,
            testTag = "IconValueCell:extended-live-view",
        )
        // showDivider is not passed on this last row, so the cell's own default applies instead of
        // the explicit true used by the earlier IconValueCell rows.
        IconValueCell(
            title = {
                Text(text = "& more!")
            },
            icon = {
                Icon(painter = painterResource(id = R.drawable.caret_circle_right), contentDescription = null)
            },
            trailing = {
                Icon(painter = painterResource(id = R.drawable.not_available_icon), contentDescription = null)
            },
            testTag = "IconValueCell:more",
        )
    }

}
