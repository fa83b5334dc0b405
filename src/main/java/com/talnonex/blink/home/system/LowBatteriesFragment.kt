/*
 * Shows a screen about a device's low batteries. The fragment reads the device name and two string
 * resource ids from its navigation arguments and resolves them. It then passes plain strings and
 * click handlers to the Screen composable. Screen holds no state and takes all text and callbacks
 * as parameters, so the preview can render it with sample strings and no-op handlers. Both button
 * handlers open a URL and then log an ItemClickEvent whose source is the fragment's screenName,
 * and the back handler navigates up only after a destination check.
 */
package com.talnonex.blink.home.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.quarolor.android.safex.base.area.DescriptionArea
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.card.CalloutCard
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.topappbar.TopAppBar
import com.talnonex.blink.R
import unnamed.SafeTheme

@AndroidEntryPoint
class LowBatteriesFragment : Hilt_LowBatteriesFragment() {
    /**
     * Resolved lazily from the fragment's arguments on first access, which happens inside
     * ComposeContent.
     */
    private val args by navArgs<LowBatteriesFragmentArgs>()
    /**
     * Also sent as the source of both click events below.
     */
    override val screenName = "low_batteries"
    @Composable
    override fun ComposeContent() {
        // Screen resolves to the companion extension, because a class body has its companion as an
        // implicit receiver. The plural name is lowercased with Locale.ROOT, so "Cameras" becomes
        // "cameras" whatever the device locale. The back handler takes the class name from a
        // fragment or a dialog destination; if the destination is neither, the name is null and
        // nothing happens. Each button handler opens its URL before it logs, with item names equal
        // to the test tag strings at the bottom of the file.
        return Screen(
            deviceName = args.deviceName,
            genericDeviceName = stringResource(id = args.genericDeviceNameRes),
            pluralDevice = stringResource(id = args.genericDeviceNamePluralRes).lowercase(Locale.ROOT),
            onBackPress = {
                // Only navigate up while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) findNavController().navigateUp()
            },
            onLearnMorePress = {
                openUrl(UrlKey.LOTUS_OFFLINE_REMOVE_BACKPLATE)
                eventTracker(ItemClickEvent(itemName = "learn_about_replacing_batteries", source = screenName))
            },
            onBuyNewBatteriesPress = {
                openUrl(UrlKey.BUY_MORE_BATTERIES)
                eventTracker(ItemClickEvent(itemName = "buy_new_batteries", source = screenName))
            })
    }

    /**
     * Renders Screen with sample strings, while the three callbacks keep their no-op defaults.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        Screen(
            deviceName = "Front Door Camera",
            genericDeviceName = "camera",
            pluralDevice = "cameras")
    }

    /**
     * Empty companion that serves only as the receiver for the Screen extension, so the composable
     * is named through the fragment type.
     */
    companion object
}

/**
 * Lays out a scaffold with the device name as title and a back button, a bottom button module with
 * the buy and learn-more actions, and a vertically scrolling column of explanation. The optional
 * callbacks default to doing nothing.
 */
@Composable
fun LowBatteriesFragment.Companion.Screen(
    deviceName: String,
    genericDeviceName: String,
    pluralDevice: String,
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit = {},
    onLearnMorePress: () -> Unit = {},
    onBuyNewBatteriesPress: () -> Unit = {}
) {
    SafeScaffold(
        modifier = modifier,
        backgroundColor = SafeTheme.colors.backgroundDeep,
        topBar = {
            TopAppBar(
                title = deviceName,
                navigationButton = {
                    NavigateUpButton(
                        onClick = onBackPress,
                        contentDescription = stringResource(R.string.back)
                    )
                }
            )
        },
        buttonModule = {
            ButtonModule(contentPadding = PaddingValues(dimensionResource(id = R.dimen.spacing_1_5x))) {
                // Neither button shows a loading state, so every tap calls its handler directly.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = BUY_NEW_BATTERIES,
                    onClick = onBuyNewBatteriesPress,
                    text = stringResource(R.string.buy_new_batteries)
                )
                // The purchase action uses the background-primary style and learn-more the
                // foreground-primary style, each with its own test tag.
                ButtonModule.ButtonForegroundPrimary(
                    testTag = LEARN_ABOUT_REPLACING,
                    onClick = onLearnMorePress,
                    text = stringResource(R.string.learn_about_replacing_batteries)
                )
            }
        },
        content = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title fills genericDeviceName into its format string, and the subtext stacks
                // the device line, filled with deviceName, above a fixed body.
                DescriptionArea(
                    "DescriptionArea:low_batteries",
                    title = { Text(stringResource(R.string.low_batteries_title, genericDeviceName)) },
                    subText = {
                        Column {
                            Text(stringResource(R.string.low_batteries_device, deviceName))
                            Text(stringResource(R.string.low_batteries_body))
                        }
                    },
                )
                Divider()
                // Uses the same backgroundDeep as the scaffold, so the header shows the page
                // color.
                SectionHeader(
                    "SectionHeader:issues",
                    text = stringResource(id = R.string.you_may_experience_issues_such_as_colon),
                    modifier = Modifier.background(SafeTheme.colors.backgroundDeep)
                )
                // Each issue cell pairs a decorative icon with a title and description. deviceName
                // fills the last two descriptions and genericDeviceName fills the last title.
                IconValueCell(
                    "IconValueCell:clips_may_not_record",
                    title = { Text(stringResource(R.string.low_batteries_clips_may_not_record)) },
                    description = stringResource(R.string.low_batteries_clips_may_not_record_description),
                    icon = { LowBatteriesIcon(R.drawable.camera) },
                    showDivider = true
                )
                IconValueCell(
                    "IconValueCell:difficulty_live_view",
                    title = { Text(stringResource(R.string.low_batteries_difficulty_live_view)) },
                    description = stringResource(R.string.low_batteries_difficulty_live_view_description, deviceName),
                    icon = { LowBatteriesIcon(R.drawable.camera_issue) },
                    showDivider = true
                )
                // Last cell of the section: no divider below it
                IconValueCell(
                    "IconValueCell:may_go_offline",
                    title = { Text(stringResource(R.string.low_batteries_may_go_offline, genericDeviceName)) },
                    description = stringResource(R.string.low_batteries_may_go_offline_description, deviceName),
                    icon = { LowBatteriesIcon(R.drawable.battery_00) }
                )
                // Padding uses the same spacing_1_5x dimension as the button module, and
                // pluralDevice fills the callout text.
                CalloutCard(
                    "CalloutCard:battery_info",
                    subText = { Text(stringResource(R.string.low_batteries_callout, pluralDevice)) },
                    icon = { LowBatteriesIcon(R.drawable.battery_10) },
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_1_5x)),
                    color = SafeTheme.colors.primaryMuted
                )
            }
        }
    )
}

/**
 * A cell or callout icon from a drawable, tinted with the content color.
 */
@Composable
private fun LowBatteriesIcon(id: Int) {
    // contentDescription is null, so accessibility services skip the icon and read the neighboring
    // text.
    Icon(painter = painterResource(id), contentDescription = null, tint = SafeTheme.colors.contentBase)
}

/**
 * Test tag for the purchase button, with the same text as the itemName logged on its tap.
 */
private const val BUY_NEW_BATTERIES = "buy_new_batteries"

/**
 * Test tag for the learn-more button, also matching its logged itemName.
 */
private const val LEARN_ABOUT_REPLACING = "learn_about_replacing_batteries"
