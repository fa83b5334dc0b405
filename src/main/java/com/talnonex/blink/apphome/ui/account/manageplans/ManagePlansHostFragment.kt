/*
 * Hosts the manage-plans screen inside the home activity with its own toolbar. It hides the
 * activity's bottom navigation while its view exists and shows it again when the view is
 * destroyed. The toolbar becomes the support action bar, and its navigation icon triggers the
 * activity's back handling.
 */
package com.talnonex.blink.apphome.ui.account.manageplans

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.FragmentManagePlansHostBinding
import com.talnonex.blink.fragments.BaseFragment

class ManagePlansHostFragment : BaseFragment(R.layout.fragment_manage_plans_host) {
    val binding: FragmentManagePlansHostBinding by viewBinding(FragmentManagePlansHostBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val themedContext = ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar)
        val localInflater = inflater.cloneInContext(themedContext)
        return localInflater.inflate(R.layout.fragment_manage_plans_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the host is not a HomeAppActivity, setup stops here and leaves the bottom
        // navigation and toolbar as they are.
        with((activity as? HomeAppActivity ?: return)) {
            hideBottomNavigationBar()

            // mutate gives the icon its own drawable state, so the tint does not spread to other
            // users of the same drawable.
            binding.toolbar.navigationIcon?.mutate()?.setTint(getColor(R.color.blink_content_constant_base))
            setSupportActionBar(binding.toolbar)

            binding.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Restores the bottom navigation hidden in onViewCreated before the view is torn down; a host
     * of another activity type is skipped.
     */
    override fun onDestroyView() {
        (activity as? HomeAppActivity)?.showBottomNavigationBar()
        super.onDestroyView()
    }
}
