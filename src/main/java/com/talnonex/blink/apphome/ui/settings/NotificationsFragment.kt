/*
 * Shows the notifications screen, inflated under the no-action-bar theme, with a back button and
 * one options entry. On Android 8.0 and later, tapping the entry opens the system's notification
 * settings for this app. On older versions it opens NotificationSettingsActivity instead. Setup
 * runs in onViewCreated, which also logs a screen view through NotificationsViewModel.
 */
package com.talnonex.blink.apphome.ui.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.hamburgermenu.NotificationSettingsActivity
import com.talnonex.blink.databinding.FragmentNotificationsV2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications_v2) {
    private val binding by viewBinding(FragmentNotificationsV2Binding::bind)
    private val viewModel: NotificationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Theme wrapping matches HelpFragment, so both settings screens resolve the same theme
        // attributes.
        return inflater.cloneInContext(
            ContextThemeWrapper(
                activity,
                R.style.Blink_Theme_NoActionBar
            )
        ).inflate(R.layout.fragment_notifications_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.navigationIcon?.mutate()
            ?.setTint(requireContext().getColor(R.color.blink_content_constant_base))
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.notificationOptions.setOnClickListener {
            // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26 (O), so older devices take
            // the in-app branch.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    // EXTRA_APP_PACKAGE tells the system screen which app's channels and toggles
                    // to show.
                    putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
                }
            } else {
                Intent(context, NotificationSettingsActivity::class.java)
            }

            startActivity(intent)
            // The same slide-in transition follows either intent.
            activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        }
        // Logged on each view creation, including returns from the back stack.
        viewModel.trackScreenView()
    }
}
