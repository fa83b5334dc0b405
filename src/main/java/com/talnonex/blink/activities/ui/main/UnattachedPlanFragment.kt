/*
 * Shows a screen with two buttons: done leaves through the host activity's back handling, and
 * learn more opens a link looked up by a fixed entry.
 */
package com.talnonex.blink.activities.ui.main

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentUnattachedPlanBinding
import com.talnonex.blink.fragments.BaseFragment
import com.talnonex.blink.utils.url.BlinkUrl
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager

class UnattachedPlanFragment: BaseFragment(R.layout.fragment_unattached_plan) {
    private val binding by viewBinding(FragmentUnattachedPlanBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.done.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.learnMoreButton.setOnClickListener {
            // The link is looked up again on every tap, and requireContext throws if the fragment
            // is no longer attached when the tap arrives.
            val url: BlinkUrl = UrlManager.getUrl(BlinkUrlEntry.ATTACH_PLAN_AFTER_LINKING)
            url.open(requireContext())
        }
    }
}
