/*
 * Lets the user choose a service region from the list held by the shared account-creation view
 * model. The chosen region's dns value is saved as the tier, and the user moves on to email entry.
 * Setup stops early, leaving the list unset, when the region manager is missing or its region
 * fetch did not succeed. The adapter's selectedId is both the preselected row and the index read
 * back on confirm.
 */
package com.talnonex.blink.createaccount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnonex.blink.R
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.databinding.FragmentRegionPickerBinding
import com.talnonex.blink.utils.RegionPickerAdaptor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegionPickerFragment :
    Hilt_RegionPickerFragment<FragmentRegionPickerBinding>(FragmentRegionPickerBinding::inflate) {

    @Inject
    lateinit var tierRepository: TierRepository

    private val regionPickerAdaptor = RegionPickerAdaptor()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (createAccountViewModel.regionManager == null ||
            !createAccountViewModel.regionManager!!.isGetRegionsSucceeded
        ) {
            return
        }

        binding.regionPickerRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.regionPickerRecyclerView.adapter = regionPickerAdaptor

        // The selected index is looked up in regions and its dns is passed to setTier inside a
        // coroutine. Navigation is issued straight away and does not wait for that save.
        binding.regionPickerConfirmButton.setOnClickListener {
            lifecycleScope.launch {
                tierRepository.setTier(
                    createAccountViewModel.regionManager?.regions?.get(
                        regionPickerAdaptor.selectedId,
                    )?.dns!!,
                )
            }
            findNavController().navigate(R.id.region_picker_to_email)
        }

        val regions = createAccountViewModel.regionManager?.regions
        // The selection lands on the index whose name equals the preferred region, and the last
        // match wins. If no name matches, the first region stays selected.
        for (i in 0 until regions?.size!!) {
            if (regions[i].regionName == createAccountViewModel.regionManager?.preferred) {
                regionPickerAdaptor.selectedId = i
            }
        }
        // The adapter displays friendly names while confirm reads regions by the same index, so
        // both lists must share one order.
        regionPickerAdaptor.setRegionList(createAccountViewModel.regionManager?.allFriendlyNames)
        regionPickerAdaptor.notifyDataSetChanged()
    }
}
