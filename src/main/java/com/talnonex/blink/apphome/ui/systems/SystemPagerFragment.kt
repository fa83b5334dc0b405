/*
 * Shows one pager page and one tab per network, plus a button that starts adding a device. The
 * pages are first filled from a synchronous repository read, then replaced whenever the view
 * model's network LiveData emits; an empty emission instead reveals a container holding a
 * no-devices screen. Each page selection stores the network id in the view model, and a switch
 * event is tracked only when an earlier, non-zero id changes to a different one. On resume the
 * pager moves to the repository's last network id, and if the activity intent asks for it, the
 * fragment navigates to the Wi-Fi change flow and removes the intent extras.
 */
package com.talnonex.blink.apphome.ui.systems

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.apphome.ui.popup.showTooltip
import com.talnonex.blink.apphome.ui.popup.TooltipViewModel
import com.talnonex.blink.apphome.ui.systems.system.SystemFragment
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.OnboardingSource
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.isInDarkMode
import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.databinding.FragmentSystemPagerBinding
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.home.NoDevicesHomescreenFragment
import com.talnonex.blink.utils.NetworkInfo
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SystemPagerFragment :
    Hilt_SystemPagerFragment<FragmentSystemPagerBinding>(
        FragmentSystemPagerBinding::inflate
    ) {
    /**
     * Scoped to this fragment; it provides the networks LiveData and keeps currentSelectedNetwork
     * for the page callback.
     */
    private val systemPagerViewModel: SystemPagerViewModel by viewModels()
    /**
     * Activity-scoped, so the popup state outlives this fragment's view.
     */
    private val popupViewModel: HomescreenPopupViewModel by activityViewModels()
    private val tooltipViewModel: TooltipViewModel by activityViewModels()
    @Inject
    lateinit var networkRepository: NetworkRepository
    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository
    @Inject
    lateinit var featureResolver: FeatureResolver
    @Inject
    lateinit var syncManager: SyncManager

    /**
     * Builds one SystemFragment per network. Item ids are network ids, so after
     * notifyDataSetChanged the adapter keeps fragments whose id is still listed and drops the
     * rest, instead of matching by position.
     */
    class ViewPagerFragmentAdapter(fragmentManager: FragmentManager, lifecycleManager: Lifecycle):
        FragmentStateAdapter(fragmentManager, lifecycleManager) {

        /**
         * Until this is set, getItemCount reports 0 and no page is created.
         */
        var list: List<NetworkInfo>? = null

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // createFragment is only called for positions below getItemCount, so the list is
            // non-null here; the id is asserted non-null.
            return SystemFragment.newInstance(list?.get(position)?.id!!)
        }

        override fun getItemId(position: Int): Long {
            // -1 is returned only while the list is null, and containsItem(-1) is then false.
            return list?.get(position)?.id ?: -1L
        }

        override fun containsItem(itemId: Long): Boolean {
            return list?.any { networkInfo -> networkInfo.id == itemId } ?: false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPagerFragmentAdapter = ViewPagerFragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Read synchronously so pages and tabs exist before the first LiveData emission. It is a
        // var because the observer reassigns it, and the tab lambda reads the captured variable,
        // so tab titles follow the latest list.
        var list : List<NetworkInfo> = networkRepository.getAllNetworksAsList()
        viewPagerFragmentAdapter.list = list
        binding.viewpager.adapter = viewPagerFragmentAdapter
        binding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        val pageMarginPx = resources.getDimension(
            R.dimen.systems_margin_while_animating
        ).toInt()
        // Inserts this margin between neighbouring pages while a swipe animates.
        binding.viewpager.setPageTransformer(MarginPageTransformer(pageMarginPx))

        val tabMediator =
            TabLayoutMediator(
                binding.tabs, binding.viewpager
            ) { tab, position ->
                tab.text = list[position].name
            }
        // The mediator re-reads titles through the lambda when the adapter reports a data change,
        // so list and adapter must be updated together.
        tabMediator.attach()

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment itself survives.
        systemPagerViewModel.networks.observe(viewLifecycleOwner, Observer {
            if (binding.viewpager.adapter != null) {
//                if the network list is empty then show fragment with same no device composable as device list
                if (it.isNotEmpty()) {
                    // Both the captured list and the adapter's list are replaced, keeping tab
                    // titles and pages in step before the data change is announced.
                    list = it.map { element ->
                        NetworkInfo(element)
                    }

                    (binding.viewpager.adapter as ViewPagerFragmentAdapter).list = list
                    (binding.viewpager.adapter as ViewPagerFragmentAdapter).notifyDataSetChanged()
                    // Hides the empty-state container so the pager is visible again after networks
                    // appear.
                    binding.noSystemsFragmentContainer.isGone = true
                } else {
                    binding.noSystemsFragmentContainer.isVisible = true
                    // The no-devices fragment is added only when none is present, so repeated
                    // empty emissions reuse the existing one.
                    if (childFragmentManager.findFragmentById(R.id.no_systems_fragment_container) == null) {
                        childFragmentManager.beginTransaction()
                            .replace(R.id.no_systems_fragment_container, NoDevicesHomescreenFragment())
                            .commit()
                    }
                }
            }
        })

        // This local shadows the property; distinctUntilChanged stops a repeated ADD_DEVICE state
        // from showing the tooltip twice.
        val tooltipViewModel =
            this.tooltipViewModel.displayState.asLiveData()
                .distinctUntilChanged()
        tooltipViewModel.observe(viewLifecycleOwner) { tooltipState ->
            if (tooltipState == TooltipState.ADD_DEVICE) {
                // Posting delays the tooltip until queued layout work has run, so the anchor
                // button is laid out; the isShown check skips it if the view has since left the
                // screen.
                binding.root.post {
                    if (view.isShown) {
                        showAddDeviceTooltip(tooltipState = tooltipState!!)
                    }
                }
            }
        }

        binding.viewpager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reads the adapter's current list rather than a captured one, and returns early
                // for a missing list or an out-of-range position.
                val list = (binding.viewpager.adapter as ViewPagerFragmentAdapter).list ?: return
                val networkInfo = list.getOrNull(position) ?: return
//                if you have network already selected and that is changing then that is a system switch event
                val buttonPressName = BUTTON_PRESS_SWITCH_SYSTEMS
                // 0 means nothing was selected yet, so the first selection is not tracked.
                // Example: current 5, new 7 tracks a switch and stores 7; current 0, new 7 only
                // stores 7.
                if (systemPagerViewModel.currentSelectedNetwork != 0L && systemPagerViewModel.currentSelectedNetwork != networkInfo.id) {
                    eventTracker.track(TrackingEvent.ButtonPress(buttonPressName))
                    eventTracker.invoke(ItemClickEvent(buttonPressName))
                }
                systemPagerViewModel.currentSelectedNetwork = networkInfo.id
            }
        })

        binding.addDeviceButton.setOnClickListener {
            // The feature check and the navigation run in a coroutine tied to this fragment's
            // lifecycle.
            lifecycleScope.launch {
                if (featureResolver.invoke(Feature.MODULAR_ONBOARDING)) {
                    val navController = findNavController()
                    val destinationClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Navigation happens only while this fragment is the current destination, so a
                    // later tap after navigation has moved on does nothing.
                    if (this@SystemPagerFragment.javaClass.name == destinationClassName) {
                        requireActivity().supportFragmentManager.primaryNavigationFragment?.let {
                            it.findNavController().apply {
                                val graph =
                                    this.graph.findNode(R.id.device_onboarding_nav_graph) as NavGraph
                                // Changes the start destination of the onboarding graph instance
                                // so the flow opens at add_device_fragment.
                                graph.setStartDestination(R.id.add_device_fragment)
                                val navDirections = SecondaryMainNavGraphDirections.navigateToDeviceOnboarding(
                                    true,
                                    OnboardingSource.HOME_SCREEN,
                                    null,
                                    null
                                )
                                navigate(navDirections)
                            }
                        }
                    }
                } else {
                    // When the feature is off, the separate add-device activity is started
                    // instead.
                    val intent = AddDeviceFlowActivity.newIntent(it.context)
                    requireContext().startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display.
        popupViewModel.determineForcedHomescreenPopupSync()

        val context = requireActivity()
        val isInDarkMode = context.isInDarkMode()

        // Keep the indicator light status bar for light mode, on not dark mode:
        if (!isInDarkMode) {
            // This assignment replaces every other system UI flag with just the light status bar
            // flag; in dark mode the flags are left as they are.
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // 0 means no last network is stored. Example: page ids [3, 8] with last id 8 give index 1,
        // and the pager jumps there without animation; an id not found gives -1 and is skipped.
        val lastNetworkId = networkRepository.getLastNetworkId()
        if (lastNetworkId != 0L) {
            val index: Int? = (binding.viewpager.adapter as? ViewPagerFragmentAdapter)?.list?.indexOfFirst { networkInfo -> networkInfo.id == lastNetworkId }
            if (index != null && index >= 0 && index!= binding.viewpager.currentItem) {
                binding.viewpager.setCurrentItem(index, false)
            }
        }
        val intent = activity?.intent
        if (intent != null && intent.getBooleanExtra("open_change_wifi_flow", false)) {
            // The value under EXTRA_DEVICE_ID_ADDED is passed as the network id argument, or -1
            // when absent.
            val networkId = intent.getLongExtra("EXTRA_DEVICE_ID_ADDED", -1L)
            val baseClass = javaClass.name
            val navController = findNavController()
            val validatedStackClass =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            // Same current-destination guard as the add button, so the flow is not opened from
            // another screen.
            if (baseClass == validatedStackClass) {
                requireActivity().supportFragmentManager.primaryNavigationFragment?.let {
                    val navDirections = SecondaryMainNavGraphDirections.navigateToConnectToWifi(networkId, OnboardingSource.DEVICE_OFFLINE_SCREEN)
                    it.findNavController().navigate(navDirections)
                }
            }

            // Clear the extras consumed above
            intent.removeExtra("EXTRA_NETWORK_ID")
            intent.removeExtra("EXTRA_DEVICE_ID_ADDED")
            // Removing this flag is what stops the next onResume on the same intent from opening
            // the Wi-Fi flow again.
            intent.removeExtra("open_change_wifi_flow")
        }
    }

    private fun showAddDeviceTooltip(tooltipState: TooltipState) {
        val tooltipAnchor = binding.addDeviceButton
        // Shown through the activity's fragment manager and anchored to the add-device button.
        requireActivity().supportFragmentManager.showTooltip(
            tooltipAnchor,
            tooltipState
        )
    }

    companion object {
        /**
         * This name is sent both to the tracker and to the item-click event.
         */
        private const val BUTTON_PRESS_SWITCH_SYSTEMS = "switch_systems"
    }

}
