/*
 * Debug info screen: once the view exists, it sets the toolbar title and fills a vertical list
 * with label and value rows. Labels come from string resources and values from DebugInfoViewModel.
 * The pairs go to DebugInfoAdapter in insertion order. Git revision and branch rows are added only
 * when BuildConfig.DEV_BUILD is false.
 */
package com.talnonex.blink.activities.debug.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.talnonex.blink.BuildConfig
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentDebugInfoBinding
import com.talnonex.blink.fragments.BaseFragment
import kotlin.Pair

class DebugInfoFragment : BaseFragment(R.layout.fragment_debug_info) {
    /**
     * The binding is created from requireView(), so it is valid only after onViewCreated and
     * before the view is destroyed.
     */
    private val binding by viewBindingFragment<FragmentDebugInfoBinding> { fragment ->
        FragmentDebugInfoBinding.bind(fragment.requireView())
    }

    private var debugInfoAdapter: DebugInfoAdapter? = null
    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes.
     */
    private val viewModel: DebugInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navBar.toolbar.title = getString(R.string.debug_menu)
        setUpDebugInfo()
    }

    private fun setUpDebugInfo() {
        binding.infoList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // List order is display order: app version, build number, tier, Walnut version, then user
        // email.
        val list =  mutableListOf<Pair<String, String>>(
            Pair(getString(R.string.app_version), viewModel.appVersion),
            Pair(getString(R.string.app_build_number), viewModel.appBuildNumber),
            Pair(getString(R.string.current_tier), viewModel.getRegionOverrideString()),
            Pair(getString(R.string.about_walnut_label), viewModel.getWalnutVersion()),
            Pair(getString(R.string.user_email), viewModel.username)
        )

        // Non-dev builds get two extra rows, seven in total instead of five.
        if(!BuildConfig.DEV_BUILD) {
            list.add(Pair(getString(R.string.about_git_revision_label), viewModel.gitSha))
            list.add(
                Pair(
                    getString(R.string.about_git_branch_label),
                    viewModel.gitBranch
                )
            )
        }

        // The list is fixed here; later data changes would need a new adapter or a notify call.
        debugInfoAdapter = DebugInfoAdapter(list)
        binding.infoList.adapter = debugInfoAdapter
    }
}
