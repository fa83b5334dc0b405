/*
 * Shows the screen for granting customer support access to the account and turns the view model's
 * results into dialogs. The view model is handed to the layout binding, so layout expressions can
 * read and change its state. The toolbar's up button navigates only while this screen is the
 * current destination, and the area's button opens a URL. An unlock expiry event shows a success
 * dialog with the formatted date; a lock error event logs the error and shows a failure dialog.
 */
package com.talnonex.blink.settings

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentGrantCustomerSupportAccessBinding
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GrantCustomerSupportAccessFragment :
    Hilt_GrantCustomerSupportAccessFragment(
        FragmentGrantCustomerSupportAccessBinding::inflate,
    ) {

    override val screenName: String = "grant_customer_support_access"
    override val safeThemeOverride = true

    private val viewModel: GrantCustomerSupportAccessViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the listeners and observers below, so layout expressions already have the
        // view model when the view first binds.
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener {
            // Only navigate up while this fragment is the current destination
            val navController = findNavController()
            // Destinations may be plain fragments or dialog fragments, so both navigator types are
            // checked; any other destination type yields null.
            val currentClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            // A null class name or another screen's class fails this check, so an up tap after
            // navigation has already left this screen is ignored.
            if (javaClass.name == currentClassName) {
                navController.navigateUp()
            }
        }

        binding.grantCsAccessArea.setOnButtonClickListener {
            openUrl(UrlKey.GRANT_CUSTOMER_SUPPORT_ACCESS)
        }

        // The value is in epoch milliseconds and is shown as a numeric date including the year, in
        // the device's locale format.
        viewModel.unlockExpirationTime.observe(viewLifecycleOwner) { unlockExpirationTime ->
            val expiryTime = DateUtils.formatDateTime(
                context,
                unlockExpirationTime,
                DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR,
            )

            // Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
            // activity.
            DialogFragment.newBuilder().apply {
                title(R.string.account_access_is_granted)
                description(R.string.tiv_unlocked_message, expiryTime)
                addPrimaryButton(Button.Builder().apply { setTextRes(R.string.ok) }.build())
                setDismissOnClick(true)
            }.build().show(childFragmentManager)
        }

        // Fires when the repository write fails; by then the view model has already reverted the
        // toggle.
        viewModel.lockError.observe(viewLifecycleOwner) {
            Timber.e(it, "Could not change TIV lock status")

            DialogFragment.newBuilder().apply {
                title(R.string.account_access_failed)
                description(R.string.tiv_set_status_failure)
                addPrimaryButton(Button.Builder().apply { setTextRes(R.string.ok) }.build())
                setDismissOnClick(true)
            }.build().show(childFragmentManager)
        }
    }
}
