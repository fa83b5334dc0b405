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
import com.quarolor.android.safex.base.button.ButtonColorStyle
import com.quarolor.android.safex.base.button.PrimaryButton
import com.quarolor.android.safex.base.button.SecondaryButton
import com.quarolor.android.safex.base.button.module.VerticalButtonModule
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
     * Read from the fragment arguments on first use, so it must not be touched before those
     * arguments are set.
     */
    private val args by navArgs<LowBatteriesFragmentArgs>()
    /**
     * Also passed to both click events, so analytics are reported under the same screen name.
     */
    override val screenName = "low_batteries"
    @Composable
    override fun ComposeContent() {
        return Screen(
            deviceName = args.deviceName,
            genericDeviceName = stringResource(id = args.genericDeviceNameRes),
            genericDeviceNamePlural = stringResource(id = args.genericDeviceNamePluralRes).lowercase(Locale.ROOT),
            onBack = {
                // Only navigate up while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) findNavController().navigateUp()
            },
            onLearn = {
                openUrl(UrlKey.LOTUS_OFFLINE_REMOVE_BACKPLATE)
                ItemClickEvent(itemClickType = "learn_about_replacing_batteries",
                    screenName = screenName).track()
            },
            onBuy = {
                openUrl(UrlKey.BUY_MORE_BATTERIES)
                ItemClickEvent(itemClickType = "buy_new_batteries",
                    screenName = screenName).track()
            })
    }

    /**
     * Uses literal strings and no callbacks, so it renders without navigation arguments or string
     * resources.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        Screen(
            deviceName = "Front Door Camera",
            genericDeviceName = "camera",
            genericDeviceNamePlural = "cameras")
    }

    companion object
}

/**
 * deviceName fills the top bar and the device-specific texts, genericDeviceName the title and
 * offline label, and pluralDevice only the callout card.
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
    // The scaffold and the section header both use backgroundDeep, so the header blends into the
    // page instead of forming a band.
    SafeScaffold(
        containerColor = SafeTheme.colors.backgroundDeep,
        topBar = {
            TopAppBar(
                title = deviceName,
                navigationIcon = {
                    NavigateUpButton(
                        onClick = onBackPress,
                        contentDescription = stringResource(R.string.back)
                    )
                }
            )
        },
        bottomBar = {
            VerticalButtonModule {
                // The button never shows a loading state: inProgress is fixed to false and
                // loadingWhenProgressing is off, so every tap calls onBuyNewBatteriesPress
                // directly.
                PrimaryButton(
                    colorStyle = ButtonColorStyle.Primary,
                    loadingWhenProgressing = false,
                    inProgress = false,
                    onClick = onBuyNewBatteriesPress,
                    buttonItemTag = BUY_NEW_BATTERIES,
                    label = stringResource(R.string.buy_new_batteries)
                )
                SecondaryButton(
                    onClick = onLearnMorePress,
                    loadingWhenProgressing = false,
                    buttonItemTag = LEARN_ABOUT_REPLACING,
                    label = stringResource(R.string.learn_about_replacing_batteries)
                )
            }
        },
        content = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each component's first argument is a "Type:name" identifier string, kept unique
                // within this screen.
                DescriptionArea(
                    "DescriptionArea:low_batteries",
                    titleText = { descriptionAreaTitle(genericDeviceName) },
                    labelText = { descriptionAreaText(deviceName) },
                    bodyText = { descriptionAreaBody() },
                )
                Divider()
                SectionHeader(
                    "SectionHeader:issues",
                    modifier = Modifier.background(SafeTheme.colors.backgroundDeep),
                    headingText = stringResource(id = R.string.you_may_experience_issues_such_as_colon))
                // Only this first cell sets spacedIcons; the other two use the default spacing.
                IconValueCell(
                    "IconValueCell:clips_may_not_record",
                    mainText = { clipsIconValueLabel() },
                    valueText = { clipsIconValueSubtitle() },
                    mainIcon = { clipsIconValueTrailing() },
                    spacedIcons = true,
                    showDivider = true
                )
                IconValueCell(
                    "IconValueCell:difficulty_live_view",
                    mainText = { difficultyIconValueLabel() },
                    valueText = { difficultyLiveViewSubtitle(deviceName) },
                    mainIcon = { difficultyIconValueTrailing() },
                    showDivider = true
                )
                // Last cell of the section: no divider below it
                IconValueCell(
                    "IconValueCell:may_go_offline",
                    mainText = { mayGoOfflineLabel(genericDeviceName) },
                    valueText = { mayGoOfflineSubtitle(deviceName) },
                    mainIcon = { offlineIconValueTrailing() },
                    isLastItem = true
                )
                // The callout sits after the list inside the scrolling column, padded by
                // spacing_1_5x, and its primaryMuted fill sets it apart from the cells.
                CalloutCard(
                    "CalloutCard:battery_info",
                    icon = { calloutIcon() },
                    content = { calloutContent(pluralDevice) },
                    trailingIcon = { calloutTrailing() },
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_1_5x)),
                    backgroundColor = SafeTheme.colors.primaryMuted
                )
            }
        }
    )
}

/**
 * Button tags; each value matches the name of the string resource used for that button's label.
 */
private const val BUY_NEW_BATTERIES = "buy_new_batteries"

private const val LEARN_ABOUT_REPLACING = "learn_about_replacing_batteries"
