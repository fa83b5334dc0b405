/*
 * Shows an expired Blink Plus trial screen and offers a row that opens the trial-alter flow to
 * renew it. The fragment hosts a Compose scaffold whose top bar and status row are the only ways
 * out. Both exits first check that this fragment is still the current navigation destination, and
 * only then act. The private composables at the bottom build the red-accented expiry title, body
 * text and icons that the description area uses.
 */
package com.talnonex.blink.settings.subscription.plus.trial

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader

import dagger.hilt.android.AndroidEntryPoint

import unnamed.SafeTheme

@AndroidEntryPoint
class RestartTrialFragment : Hilt_RestartTrialFragment() {

    override val screenName = "manage_blink_plans_restart_extended_trial"

    @Composable
    override fun ComposeContent() {
        Screen()
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Screen reaches the nav controller only inside click lambdas, so rendering it here
            // never calls findNavController.
            Screen()
        }
    }

    @Composable
    private fun Screen() {
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(id = R.string.blink_subscription_plans),
                    onNavigateUp = {
                        if (isCurrentDestination()) {
                            // Up is ignored once another destination has taken over, so a repeated
                            // tap does not pop a second entry.
                            findNavController().navigateUp()
                        }
                    },
                )
            },
            backgroundColor = SafeTheme.colors.backgroundDeep,
        ) {
            // The column scrolls vertically so the description, header and row stay reachable when
            // they are taller than the screen.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                DescriptionArea(
                    testTag = "DescriptionArea:trial-cancelled",
                    title = { ExpirationTitle() },
                    subText = { ExpirationBody() },
                    image = { ExpirationIcon() },
                )
                Divider()
                SectionHeader(
                    testTag = "SectionHeader:trial",
                    text = stringResource(id = R.string.plan_details)
                )
                // The row shows the Inactive status and is the screen's only route onward, to the
                // renew flow.
                IconValueCell(
                    testTag = "IconValueCell:status",
                    icon = { StatusIcon() },
                    description = stringResource(id = R.string.inactive),
                    title = { Text(stringResource(id = R.string.restart_blink_plus_plan_trial)) },
                    onClick = { navigateToAlterPlanTrial() },
                    trailing = { Icon(painter = painterResource(id = R.drawable.icon_chevron_right), contentDescription = null) },
                )
            }
        }
    }

    private fun navigateToAlterPlanTrial() {
        if (isCurrentDestination()) {
            // RENEW_TRIAL tells the alter-trial destination which action to perform.
            findNavController().navigate(RestartTrialFragmentDirections.navigateToAlterTrialFragment(AlterTrialAction.RENEW_TRIAL))
        }
    }

    // Navigation is only performed while this fragment is still the current destination.
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Only fragment and dialog-fragment destinations expose a class name; any other
        // destination type, or no destination, yields null and the check fails.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // After a first navigation the current class name differs, so later taps on this screen do
        // nothing.
        return javaClass.name == currentClassName
    }
}

@Composable
private fun ExpirationTitle() {
    val expirationPrefix = stringResource(id = R.string.expiration_prefix)
    val expirationTitle = stringResource(id = R.string.blink_plus_trail_expired)
    Text(
        text = buildAnnotatedString {
            append(expirationPrefix)
            // The space separates the plain prefix from the coloured title inside a single Text.
            append(" ")
            // Only the title span takes the negative colour; the prefix keeps contentBase from the
            // Text below.
            withStyle(style = SpanStyle(color = SafeTheme.colors.negativeBase)) {
                // Only the first character is uppercased, so a lowercase resource such as "trial
                // expired" shows as "Trial expired" with the rest unchanged.
                append(expirationTitle.replaceFirstChar { char -> char.uppercase() })
            }
        },
        style = SafeTheme.typography.title,
        textAlign = TextAlign.Start,
        color = SafeTheme.colors.contentBase,
    )
}

@Composable
private fun ExpirationBody() {
    val expirationBody = stringResource(id = R.string.blink_plus_trial_expired_details)
    Text(
        text = expirationBody,
        style = SafeTheme.typography.bodyNormalLight,
        textAlign = TextAlign.Start,
        color = SafeTheme.colors.contentBase,
    )
}

@Composable
private fun ExpirationIcon() {
    // contentDescription is null, so accessibility services skip the icon and the title text
    // carries the message.
    Icon(
        painter = painterResource(id = R.drawable.ic_alert),
        contentDescription = null,
        tint = SafeTheme.colors.negativeBase,
    )
}

@Composable
private fun StatusIcon() {
    // No tint is passed, so the drawable keeps the Icon's default content tint.
    Icon(
        painter = painterResource(id = R.drawable.ic_blink_plus),
        contentDescription = null,
    )
}
