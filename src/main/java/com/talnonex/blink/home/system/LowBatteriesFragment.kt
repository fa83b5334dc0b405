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
