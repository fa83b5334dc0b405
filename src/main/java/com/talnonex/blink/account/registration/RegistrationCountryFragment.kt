/*
 * Registration step where the user picks a country and, unless the state picks the region
 * automatically, a region, then moves on to email entry. The fragment collects RegistrationUiState
 * from a view model shared across the registration nav graph. It passes that view model's
 * selection and confirm methods into the Screen composable, and it navigates once the state
 * reports the country as confirmed. Screen holds only two saveable flags that open the country and
 * region action sheets, and it shows progress and error overlays next to a scaffold whose sticky
 * button triggers confirmation. RegionActionSheet lists the regions under a heading in a
 * scrollable lazy column.
 */
package com.talnonex.blink.account.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.R

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.country.CountryActionSheet
import com.talnonex.blink.common.country.Region
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.card.IconOutlineCard
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.shadow.LazyColumnWithShadow
import com.quarolor.android.safex.base.topappbar.TopAppBarSimple
import unnamed.SafeTheme

@AndroidEntryPoint
class RegistrationCountryFragment : Hilt_RegistrationCountryFragment() {

    /**
     * Fixed identifier this fragment supplies through the screenName property it overrides.
     */
    override val screenName: String = "registration_country"

    /**
     * Scoped to registration_nav_graph, so fragments in that graph get the same instance while the
     * graph is on the back stack, and selections made here are still there at the email step.
     */
    private val viewModel: RegistrationViewModel by hiltNavGraphViewModels(R.id.registration_nav_graph)

    @Composable
    override fun ComposeContent() {
        // Collection runs only while the lifecycle is at least STARTED, so state changes in the
        // background are picked up on return.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on the flag, so the effect restarts each time countryConfirmed changes value; the
        // if skips the run caused by the flag going back to false.
        LaunchedEffect(uiState.countryConfirmed) {
            if (uiState.countryConfirmed) {
                // Resetting before navigating means that coming back to this screen with the
                // shared view model does not fire the navigation again.
                viewModel.resetCountryConfirmed()
                // Only navigate while this fragment is still the current destination.
                val navController = findNavController()
                // Covers both fragment and dialog destinations; any other destination type yields
                // null, the comparison below fails, and nothing happens.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // The generated directions action starts from this destination, so if another
                // screen is already current, for example after a repeated confirm, the navigate
                // call is skipped rather than run from the wrong place.
                if (this@RegistrationCountryFragment.javaClass.name == currentClassName) {
                    findNavController().navigate(
                        RegistrationCountryFragmentDirections.navigateToRegistrationEmailFragment(),
                    )
                }
            }
        }

        // Selection, confirm and error callbacks go straight to the view model, and the UI updates
        // only through the uiState it emits back.
        Screen(
            uiState = uiState,
            onCountrySelected = viewModel::updateSelectedCountry,
            onRegionSelected = viewModel::updateSelectedRegion,
            onNext = viewModel::onConfirmCountry,
            onBack = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Guarded like the forward navigation, so a second back tap after leaving this
                    // screen does not pop another destination.
                    findNavController().navigateUp()
                }
            },
            onErrorDismiss = viewModel::clearError,
        )
    }

    /**
     * Empty companion that gives Screen a receiver, so it is called as
     * RegistrationCountryFragment.Screen without a fragment instance.
     */
    companion object
}

@SafeXPreview
@Composable
private fun Preview() {
    // Renders a default RegistrationUiState with every callback left as a no-op.
    BlinkTheme {
        RegistrationCountryFragment.Screen(uiState = RegistrationUiState())
    }
}

/**
 * Draws everything from uiState and reports user actions only through the callbacks. The two
 * sheet-visibility flags are its only local state.
 */
@Composable
fun RegistrationCountryFragment.Companion.Screen(
    uiState: RegistrationUiState,
    modifier: Modifier = Modifier,
    onCountrySelected: (Country) -> Unit = {},
    onRegionSelected: (Region) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
) {
    // rememberSaveable keeps an open sheet open across configuration changes. Choosing a country
    // reports it and then closes the sheet; dismissing only closes it.
    var showCountrySelector by rememberSaveable { mutableStateOf(false) }
    if (showCountrySelector) {
        CountryActionSheet(
            countries = uiState.countries,
            onSelectCountry = {
                onCountrySelected(it)
                showCountrySelector = false
            },
            onDismiss = { showCountrySelector = false }
        )
    }
    // Works like the country sheet; it is opened only from the region card, which is shown while
    // autoSelectRegion is false.
    var showRegionSelector by rememberSaveable { mutableStateOf(false) }
    if (showRegionSelector) {
        RegionActionSheet(
            regions = uiState.regions,
            selectedRegion = uiState.selectedRegion!!,
            onSelectRegion = {
                onRegionSelected(it)
                showRegionSelector = false
            },
            onDismiss = { showRegionSelector = false }
        )
    }
    // Any progress value other than Progress.None shows the overlay.
    if (uiState.progress != Progress.None) {
        Progress(progress = uiState.progress)
    }
    if (uiState.error != null) {
        // The dialog stays until the state's error becomes null; in the fragment, onErrorDismiss
        // clears it through the view model.
        BlinkCloudErrorDialog(error = uiState.error, action = onErrorDismiss)
    }
    SafeScaffold(
        topBar = {
            TopAppBarSimple(
                stringResource(R.string.create_account),
                onNavigateUpButtonClick = onBack
            )
        },
        buttonModule = {
            StickyButtonModule {
                // The button receives the whole state and reports presses through onNext, which in
                // the fragment confirms the country.
                ScreenNextButton(uiState = uiState, onNext = onNext)
            }
        }
    ) {
        // Vertical scrolling keeps the image, text and cards reachable on short screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_globe),
                contentDescription = stringResource(R.string.country_picker_prompt),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            DescriptionArea(
                title = {
                    Text(
                        text = stringResource(R.string.country_picker_prompt),
                        style = SafeTheme.typography.title
                    )
                },
                subText = {
                    Text(
                        text = stringResource(R.string.country_picker_view_state_no_country_selected),
                        style = SafeTheme.typography.bodyNormalMedium,
                        color = SafeTheme.colors.contentBase.copy(alpha = .4f)
                    )
                },
                testTag = "DescriptionArea:country-selection"
            )
            // Tapping the card opens the country sheet; the label reflects the country currently
            // held in uiState.
            IconOutlineCard(
                onClick = { showCountrySelector = true },
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.spacing_1_5x)),
                leftBadge = {
                    SafeX()
                },
                title = {
                    SelectedCountryLabel(uiState = uiState)
                },
                testTag = "IconValueCell:selected-country"
            )
            // When autoSelectRegion is true, the region card is hidden and the user cannot open
            // the region sheet from this screen.
            if (!uiState.autoSelectRegion) {
                IconOutlineCard(
                    onClick = { showRegionSelector = true },
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_1_5x),
                            vertical = dimensionResource(R.dimen.spacing_1x)
                        ),
                    leftBadge = {
                        SafeEarth()
                    },
                    title = {
                        SelectedRegionLabel(uiState = uiState)
                    },
                    rightBadge = {
                        TrailingIcon()
                    },
                    testTag = "IconValueCell:selected-region"
                )
            }
        }
    }
}

/**
 * Shows a heading item followed by one item per region, each told about the selected region and
 * passing taps to onSelectRegion.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegionActionSheet(
    regions: List<Region>,
    selectedRegion: Region,
    modifier: Modifier = Modifier,
    onSelectRegion: (Region) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The list state is created here so the same object drives the lazy column and the sheet's
    // scrolled check. For example, at the top the index and offset are both 0, so the check is
    // false; after scrolling 10 pixels into the heading the offset is 10, so it is true.
    val scrollState = rememberLazyListState()
    // The divider shows whenever the list is scrolled away from its top; index and offset both
    // read 0 at the top of the list.
    ActionSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .navigationBarsPadding(),
        hasContentScrolled = {
            scrollState.firstVisibleItemIndex != 0 || scrollState.firstVisibleItemScrollOffset != 0
        }
    ) {
        LazyColumnWithShadow(
            state = scrollState,
        ) {
            // Because the heading is the first lazy item, region i sits at lazy position i + 1,
            // while RegionListItem receives i, its index in regions.
            item {
                ListItemHeader(title = stringResource(R.string.country_picker_regions_heading))
            }
            regions.forEachIndexed { index, region ->
                item {
                    // Each item gets its own index and the full list, so any styling that depends
                    // on position within regions can be decided inside RegionListItem.
                    RegionListItem(
                        region = region,
                        selectedRegion = selectedRegion,
                        index = index,
                        regions = regions,
                        onSelectRegion = onSelectRegion
                    )
                }
            }
        }
    }
}
