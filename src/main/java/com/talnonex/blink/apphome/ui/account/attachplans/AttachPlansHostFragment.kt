/*
 * Hosts the attach-plans screen inside HomeAppActivity. When its view is created, it gives the
 * activity's action bar to its own toolbar, shows the title in a separate text view and hides the
 * bottom navigation bar. When the view is destroyed, it shows the bar again. Under any other
 * activity, none of this setup runs.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentAttachPlansHostBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachPlansHostFragment : Hilt_AttachPlansHostFragment(R.layout.fragment_attach_plans_host) {

    val binding by viewBinding(FragmentAttachPlansHostBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, the fragment is not offered menu events, so the up arrow handling
        // below would never run.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? HomeAppActivity)?.run {
            setSupportActionBar(binding.attachPlansToolbarContainer.toolbar)

            // The built-in title is cleared so that it does not show alongside hackTitle.
            supportActionBar?.title = null
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            binding.attachPlansToolbarContainer.hackTitle.setText(R.string.blink_plans)

            hideBottomNavigationBar()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * This undoes hideBottomNavigationBar from onViewCreated, so other screens get the bar back.
     */
    override fun onDestroyView() {
        (activity as? HomeAppActivity)?.showBottomNavigationBar()

        super.onDestroyView()
    }
}
