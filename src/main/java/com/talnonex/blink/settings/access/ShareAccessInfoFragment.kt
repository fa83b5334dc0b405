/*
 * Shows a share-access screen with a title, a close action and a Continue button. The fragment
 * hands Screen its two callbacks: close steps up one destination, and Continue opens the email
 * entry screen. Each callback navigates only while this fragment is still the current destination.
 * Screen is an extension on the empty companion with no-op defaults, so the preview can render it
 * without a fragment or navigation.
 */
package com.talnonex.blink.settings.access

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar

@AndroidEntryPoint
class ShareAccessInfoFragment : Hilt_ShareAccessInfoFragment() {
    override val screenName = "share_your_access"

    @Composable
    override fun ComposeContent() {
        // The close action is wired to onBackPress, so closing only steps up with navigateUp
        // rather than jumping to a fixed destination.
        Screen(
            onBackPress = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Only navigate while this fragment is still the current destination
                if (javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            onContinuePress = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Only navigate while this fragment is still the current destination
                if (javaClass.name == currentClassName) {
                    // Opens ShareAccessEmailFragment through the generated action. Repeated taps
                    // are dropped, because after the first navigation the current class name no
                    // longer matches.
                    findNavController().navigate(ShareAccessInfoFragmentDirections.navigateToShareAccessEmailFragment())
                }
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen()
        }
    }

    /**
     * Empty companion that exists so Screen can be declared as its extension and called as
     * ShareAccessInfoFragment.Screen.
     */
    companion object
}

/**
 * Stateless: all behaviour comes from the two callbacks, which default to no-ops so Preview can
 * call Screen() with no arguments.
 */
@Composable
fun ShareAccessInfoFragment.Companion.Screen(
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit = {},
    onContinuePress: () -> Unit = {},
) {

    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.share_blink_access),
                actions = {
                    TopAppBar.ActionButton(
                        "TopAppBar.ActionButton:exit",
                        icon = painterResource(id = R.drawable.close),
                        contentDescription = stringResource(R.string.cancel),
                        onClick = { onBackPress() },
                    )
                }
            )
        },
        buttonModule = {
            StickyButtonModule {
                // The first argument is the test tag; Continue only invokes onContinuePress and
                // leaves navigation to the fragment.
                ButtonModule.ButtonBackgroundPrimary(
                    "ButtonBackgroundPrimary:continue",
                    onClick = { onContinuePress() },
                    text = stringResource(R.string.continue_),
                )
            }
        }
    ) {

    }
}
