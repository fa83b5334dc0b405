/*
 * Shows the help screen: a toolbar with a back button and four entries, inflated under the
 * no-action-bar theme. onCreateView builds the layout through a theme wrapper. onViewCreated then
 * hooks the binding to the view model, sets the click handlers and logs a screen view. Contact
 * support and legal notices open in-app activities with a slide-in transition. Help articles and
 * the community forum open URLs resolved through UrlManager.
 */
package com.talnonex.blink.apphome.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.customersupport.CustomerSupportActivity
import com.talnonex.blink.activities.hamburgermenu.LegalNoticesActivity
import com.talnonex.blink.databinding.FragmentHelpBinding
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment(R.layout.fragment_help) {
    /**
     * Binds the view returned by onCreateView, so it is usable only while the fragment's view
     * exists.
     */
    private val binding by viewBinding(FragmentHelpBinding::bind)
    private val viewModel: HelpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cloned inflater resolves theme attributes against Blink_Theme_NoActionBar instead of
        // the host activity's theme; attach is false because the fragment adds the view itself.
        return inflater.cloneInContext(
            ContextThemeWrapper(
                activity,
                R.style.Blink_Theme_NoActionBar
            )
        ).inflate(R.layout.fragment_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mutate() keeps the tint from changing drawable state shared with other uses of the same
        // icon.
        binding.toolbar.navigationIcon?.mutate()?.setTint(requireContext().getColor(R.color.blink_content_constant_base))
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Layout data bindings follow the view's lifecycle, so they stop observing when the view
        // is destroyed even if the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.contactSupport.setOnClickListener {
            startActivity(CustomerSupportActivity.newIntent(requireActivity()))
            // Called right after startActivity so the transition applies to this launch.
            activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        }

        binding.helpArticles.setOnClickListener {
            // The clicked view's context is used to open the URL.
            UrlManager.getUrl(BlinkUrlEntry.SUPPORT)
                .open(it.context)
        }

        binding.communityForum.setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.COMMUNITY_FORUM)
                .open(it.context)
        }

        binding.legalAndCompliance.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    LegalNoticesActivity::class.java
                )
            )
            activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        }

        // Runs on every onViewCreated, so returning from the back stack logs another view.
        viewModel.trackScreenView()
    }
}
